/*
 * Adapter for the goods list of an MListView. It binds each GoodsItem's image, title and promotion
 * price into a listitem_shop_b row, and a click opens the item's action. Rows are built in
 * getItemView, which overrides BaseListAdapter. MListUpdateTask can replace the item list and then
 * call notifyDataSetChanged.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.MListView;
import com.pelnolin.client32078094878.R;

import java.util.List;

public final class MListAdapter extends BaseListAdapter 
{
	private LayoutInflater inflater;
	/**
	 * Package-visible so MListUpdateTask can assign the merged list before notifying the adapter.
	 */
	List items;
	private BaseActivity activity;

	final MListView listView;
	
	public MListAdapter(MListView pListView, BaseActivity pActivity, FeedLoader pFeedLoader, List pItems)
	{
		super(pActivity, pFeedLoader, pItems);
		
		listView = pListView;
		activity = pActivity;
		inflater = LayoutInflater.from(activity);
		items = pItems;
	}
	@Override
	public final int getCount() 
	{
		return items.size();
	}
	
	@Override
	public final Object getItem(int nPosition) 
	{
		return items.get(nPosition);
	}
	
	@Override
	public final long getItemId(int nPosition) 
	{
		return nPosition;
	}
	@Override
	protected final View getItemView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView; 
		GoodsItem item = (GoodsItem) items.get(position);	
		
		MListViewHolder holder;
		// Only a null convertView builds a new holder; a recycled view is assumed to carry the
		// MListViewHolder tag set here.
		if(view == null)
		{
			holder = new MListViewHolder(listView);
			view = inflater.inflate(R.layout.listitem_shop_b, null);
			holder.icon = (ImageView)view.findViewById(R.id.listicon);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.originalPrice = (TextView) view.findViewById(R.id.OriginalPrice);
			holder.promotionPrice = (TextView) view.findViewById(R.id.PromotionPrice);
			holder.dealNumber = (TextView) view.findViewById(R.id.DealNumber);
			holder.source = (ImageView)view.findViewById(R.id.Source);
			holder.status = (TextView)view.findViewById(R.id.Status);
			view.setTag(holder);
		}
		else
		{
			holder = (MListViewHolder)(view.getTag());
		}	
		// The first image URL must exist; an empty string hides the icon instead of loading it.
		if(!item.imageUrls.get(0).equals(""))
		{
			holder.icon.setVisibility(View.VISIBLE);
			// The icon loads as a 95 dp square, converted to pixels for both the sized URL and the
			// loader, with the activity's iconBitmap as the placeholder.
			int iconWidth = DensityUtil.dpToPx(activity, 95.0F);
			activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity, item.imageUrls.get(0), iconWidth, iconWidth)
					, holder.icon, activity.iconBitmap, iconWidth, iconWidth, null, 0);
		}
		else
		{
			holder.icon.setVisibility(View.GONE);
		}
		if(!item.title.equals(""))
		{
			holder.title.setVisibility(View.VISIBLE);
			// The title is parsed as HTML, so markup in it is rendered rather than shown as text.
			holder.title.setText(Html.fromHtml(item.title));
		}
		else
		{
			holder.title.setVisibility(View.GONE);
		}
		if(item.promotion != null)
		{
			holder.promotionPrice.setVisibility(View.VISIBLE);
			holder.promotionPrice.setText(item.promotion.format());
		}
		else
		{
			holder.promotionPrice.setVisibility(View.GONE);
		}
		// These four views are hidden on every bind, whatever the item holds.
		holder.originalPrice.setVisibility(View.GONE);
		holder.dealNumber.setVisibility(View.GONE);
		holder.source.setVisibility(View.GONE);
		holder.status.setVisibility(View.GONE);
		view.setOnClickListener(new MListItemClickListener(this, item));
		
		return view;
	}
}
