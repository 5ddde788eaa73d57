/*
 * Adapter for a person's status list on PersonDetailPageView. Each WeiboStatus row shows an
 * avatar, name, text, either an attached picture or a retweet block, and the creation time. An
 * empty string hides the matching view, so each string field is read without a null check.
 * Pictures open ImageViewDialogActivity through their own listeners, and a click on the row runs
 * the status id as an action through PersonItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.PersonDetailPageView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class PersonAdapter extends BaseAdapter 
{
 	private LayoutInflater inflater;
 	private ArrayList items;
	BaseActivity activity;
	
	/**
	 * The page view argument is not stored; only the activity and the list are kept.
	 */
	PersonAdapter(PersonDetailPageView pView, BaseActivity act, ArrayList its)
	{
		items = its;
		activity = act;
		
		// The inflater comes from the activity's layout inflater system service.
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public final View getView(int nPosition, View convertView, ViewGroup parent)
	{
		View view = convertView;
		WeiboStatus item = (WeiboStatus)items.get(nPosition);	
		// A null entry skips binding and returns convertView unchanged.
		if(item != null)
		{	
			PersonViewHolder holder;
			// The instanceof check keeps a recycled view whose tag holds something other than a
			// PersonViewHolder from being reused.
			if(view != null && (view.getTag() != null) && (view.getTag() instanceof PersonViewHolder))
			{
				holder = (PersonViewHolder)(view.getTag());
			}
			else
			{
				holder = new PersonViewHolder();
				
				view = inflater.inflate(R.layout.detailpage_weiboperson_item, null);
				holder.avatar = (ImageView)view.findViewById(R.id.avatar);
				holder.name = (TextView)view.findViewById(R.id.name);
				holder.content = (TextView) view.findViewById(R.id.Content);
				holder.picture = (ImageView)view.findViewById(R.id.Picture);
				holder.reTweetLayout = (RelativeLayout)view.findViewById(R.id.reTweet);
				holder.reTweetName = (TextView)view.findViewById(R.id.reTweetName);
				holder.reTweetContent = (TextView)view.findViewById(R.id.reTweetContent);
				holder.reTweetPicture = (ImageView)view.findViewById(R.id.reTweetPicture);
				holder.createTime = (TextView)view.findViewById(R.id.CreateTime);				
				holder.commentNumber = (TextView)view.findViewById(R.id.CommentNumber);
				holder.forwardNumber = (TextView)view.findViewById(R.id.ForwardNumber);
				
				view.setTag(holder);
			}
			
			if(!item.avatarUrl.equals(""))
			{
				holder.avatar.setVisibility(View.VISIBLE);
				// Avatars load as 32 dp squares, and attached and retweet pictures as 150 dp
				// squares. Each size is converted to pixels for both the sized URL and the loader.
				int imageSize = DensityUtil.dpToPx(activity, 32.0F);
				activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity, item.avatarUrl, imageSize, imageSize)
						, holder.avatar, activity.iconBitmap, imageSize, imageSize, null, 0);
			}
			else
			{
				holder.avatar.setVisibility(View.GONE);
			}
			if(!item.name.equals(""))
			{
				holder.name.setVisibility(View.VISIBLE);
				holder.name.setText(item.name);
			}
			else
			{
				holder.name.setVisibility(View.GONE);
			}
			if(!item.content.equals(""))
			{
				holder.content.setVisibility(View.VISIBLE);
				holder.content.setText(item.content);
			}
			else
			{
				holder.content.setVisibility(View.GONE);
			}
			// An attached picture takes precedence over a retweet: when pictureUrl is set, the
			// retweet block is hidden even if retweet is present.
			if(!item.pictureUrl.equals(""))
			{
				holder.picture.setVisibility(View.VISIBLE);
				holder.reTweetLayout.setVisibility(View.GONE);
				int imageSize = DensityUtil.dpToPx(activity, 150.0F);
				activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity, item.pictureUrl, imageSize, imageSize)
						, holder.picture, activity.iconBitmap, imageSize, imageSize, null, 0);
				
				holder.picture.setOnClickListener(new PersonImageClickListener(this, item));
			}
			else
			{
				// With no picture and a retweet, the retweet block takes the picture's place; with
				// neither, both are hidden.
				if(item.retweet != null)
				{
					holder.reTweetLayout.setVisibility(View.VISIBLE);
					holder.picture.setVisibility(View.GONE);
					
					if(item.retweet != null)
					{
						RetweetInfo retweet = item.retweet;
						
						if(!retweet.name.equals(""))
						{
							holder.reTweetName.setVisibility(View.VISIBLE);
							holder.reTweetName.setText(retweet.name);
						}
						else
						{
							holder.reTweetName.setVisibility(View.GONE);
						}
						if(!retweet.content.equals(""))
						{
							holder.reTweetContent.setVisibility(View.VISIBLE);
							holder.reTweetContent.setText(retweet.content);
						}
						else
						{
							holder.reTweetContent.setVisibility(View.GONE);
						}
						if(!retweet.pictureUrl.equals(""))
						{
							holder.reTweetPicture.setVisibility(View.VISIBLE);
							int imageSize = DensityUtil.dpToPx(activity, 150.0F);
							activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity, retweet.pictureUrl, imageSize, imageSize)
									, holder.reTweetPicture, activity.iconBitmap, imageSize, imageSize, null, 0);
							
							holder.reTweetPicture.setOnClickListener(new RetweetImageClickListener2(this, retweet));
						}
						else
						{
							holder.reTweetPicture.setVisibility(View.GONE);
						}
						
						// Each label is the localized comment or forward string followed directly
						// by the retweet's count, for example the comment string followed by 12.
						holder.commentNumber.setText(activity.getString(R.string.comment) + retweet.commentCount);
						holder.forwardNumber.setText(activity.getString(R.string.forward) + retweet.forwardCount);
					}
				}
				else
				{
					holder.reTweetLayout.setVisibility(View.GONE);
					holder.picture.setVisibility(View.GONE);
				}
			}
			
			if(!item.createTime.equals(""))
			{
				holder.createTime.setVisibility(View.VISIBLE);
				holder.createTime.setText(item.createTime);
			}
			else
			{
				holder.createTime.setVisibility(View.GONE);
			}
			
			// The listeners and the normal background are set on every bind because a recycled row
			// may still carry an earlier press color or item.
			view.setOnTouchListener(new HighlightTouchListener(this));
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
			view.setClickable(true);
			// A tap anywhere on the row launches the status id as an action; picture taps are
			// handled by their own listeners.
			view.setOnClickListener(new PersonItemClickListener(this, item));	
		}
		return view;
	}

}
