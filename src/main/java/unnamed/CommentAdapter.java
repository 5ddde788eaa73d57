/*
 * Feeds a detail page's comment list. Each ListItem becomes either a comment row (avatar, name and
 * linked content) or a see-more row, and both are inflated from the same layout. Comment rows
 * reuse convert views through a CommentViewHolder tag, while see-more rows are built fresh every
 * time. Taps go to AvatarClickListener, NameClickListener and MoreClickListener, which read the
 * activity and page view kept here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeiboDetailPageView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

/**
 * 微博详情页评论列表的适配器
 */
public final class CommentAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Stored by reference, so items that callers append to the same list, such as a SeeMoreItem,
	 * appear in this adapter.
	 */
	ArrayList items;
	BaseActivity activity;
	final WeiboDetailPageView pageView;
	
	public CommentAdapter(WeiboDetailPageView view, BaseActivity activity, ArrayList items)
	{
		super();
		pageView = view;
		this.activity = activity;
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		ListItem item = (ListItem) items.get(position);
		
		if(item != null)
		{
			// An empty text marks a normal comment, so text must be non-null. A non-empty text is
			// rendered only when the item is a SeeMoreItem.
			if(item.text.equals(""))
			{
				CommentViewHolder viewholder; //==ViewHolder节省时间
				// See-more rows are inflated without a tag, so a recycled one fails this check. A
				// fresh comment layout is then inflated instead of casting a missing holder.
				if(convertview == null || convertview.getTag() == null || (convertview.getTag() instanceof CommentViewHolder == false))
				{
					viewholder = new CommentViewHolder(this);
					convertview = inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
					
					viewholder.avatar = (ImageView) convertview.findViewById(R.id.avatar);
					viewholder.name = (TextView) convertview.findViewById(R.id.name);
					viewholder.content = (TextView) convertview.findViewById(R.id.content);
					convertview.findViewById(R.id.more).setVisibility(View.GONE);
					
					convertview.setTag(viewholder);
				}
				else {
					viewholder = (CommentViewHolder) convertview.getTag();
				}
				
				if(!item.user.avatarUrl.equals(""))
				{
					viewholder.avatar.setVisibility(View.VISIBLE);
					// The avatar size is 32 dp converted to pixels. The same value goes into the
					// sized image URL and the loader, so the requested image matches the view.
					int avatarSize = DensityUtil.dpToPx(activity, 32.0F);
					activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity, item.user.avatarUrl, avatarSize, avatarSize), viewholder.avatar, activity.iconBitmap, avatarSize, avatarSize, null, 0);
					// Listeners are recreated on every bind because the holder is recycled. Each
					// new listener captures the current item, so a reused row never opens the
					// previous user.
					viewholder.avatar.setOnClickListener(new AvatarClickListener(this, item));
				}
				else {
					viewholder.avatar.setVisibility(View.GONE);
				}
				
				if(!item.user.name.equals(""))
				{
					viewholder.name.setVisibility(View.VISIBLE);
					viewholder.name.setText(item.user.name);
					viewholder.name.setOnClickListener(new NameClickListener(this, item));
				}
				else 
				{
					viewholder.name.setVisibility(View.GONE);
				}
				
				if(item.innerItems != null && item.innerItems.size() != 0)
				{
					viewholder.content.setVisibility(View.VISIBLE);
					// Content shows only when the item has inner items, which renderTextLinks
					// turns into linked text inside the content view.
					WeiboDetailPageView.renderTextLinks(pageView, item.innerItems, viewholder.content);
				}
				else 
				{
					viewholder.content.setVisibility(View.GONE);
				}
			}
			else if(item instanceof SeeMoreItem) //显示查看更多 
			{
				convertview = inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
				
				TextView tmp = (TextView) convertview.findViewById(R.id.more);
				tmp.setTextColor(pageView.getResources().getColor(R.color.listsummarycolor));
				tmp.setVisibility(View.VISIBLE);
				
				convertview.findViewById(R.id.avatar).setVisibility(View.GONE);
				convertview.findViewById(R.id.name).setVisibility(View.GONE);
				convertview.findViewById(R.id.content).setVisibility(View.GONE);
				
				tmp.setText(item.text);
				// The whole row is clickable and starts loading more comments.
				convertview.setOnClickListener(new MoreClickListener(this));
			}
		}
		return convertview;
	}

}
