/*
 * Binds a list of feed items to rows of four layouts, chosen by the item's info type: 1 shop, 2
 * weibo, 3 forum, and other types the default layout. getView reuses a recycled row when it
 * carries a holder tag; otherwise it inflates the layout, collects its views into a holder and
 * styles it through the page layout. On every bind it then sets the stripe for styles 8 and 9, the
 * texts and the images for the current position. Images load through the page's image loader with
 * sized URLs. Each bind also attaches new touch and click listeners, which read the adapter's
 * context, module style and page layout.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

// list adapter for the items of a module page
public final class ModuleAdapter extends BaseAdapter
{                           
	/**
	 * Passed to the static ModulePageLayout helpers for item styling, stripe colors, item width,
	 * the image loader and the default images.
	 */
	final ModulePageLayout pageLayout;      // module page
	private LayoutInflater inflater;        // inflater
	/**
	 * Only its style is read, on each bind, by applyItemStyle and by ItemTouchListener2.
	 */
	ModuleInfo module;                      // adapter module	
	/**
	 * Package-visible so the click listeners can start activities from it.
	 */
	Context context;		// context
	/**
	 * Set from applyItemStyle whenever a row is inflated and read right after in the same branch;
	 * all four row types share it.
	 */
	private int textColor;	// text color
	/**
	 * Elements are cast to FeedItem2 when read; a position indexes the list directly and getCount
	 * reports its size.
	 */
	private ArrayList items; // items
	
	public ModuleAdapter(ModulePageLayout pageLayout, Context context, ArrayList items, ModuleInfo module)
	{
		this.pageLayout = pageLayout;
		this.context = context;
		this.items = items;
		this.module = module;
		// Fetched once and used for every inflation in getView.
		this.inflater=(LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);	
	};
	
	public final int getCount()
	{
		return this.items.size();
	}

	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	public final long getItemId(int position)
	{
		// The position doubles as the id, so an id follows the slot, not the item, when items
		// move.
		return position;
	}
	
	/**
	 * One type per row layout (0 default, 1 shop, 2 weibo, 3 forum), so a recycled row only comes
	 * back for an item of its own type.
	 */
	public final int getViewTypeCount()
	{
		return 4;
	}
	
	/**
	 * Maps each item to 0 to 3 so the value stays below getViewTypeCount, as list recycling
	 * requires. A type such as 0 or 5 gives 0, matching getView's default branch; a null item or
	 * info also gives 0.
	 */
	public final int getItemViewType(int position)
	{
		FeedItem2 item=(FeedItem2) this.items.get(position);
		return (item==null || item.info==null || item.info.type<1 || item.info.type>3) ? 0 : item.info.type;
	}
	
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		FeedItem2 item=(FeedItem2) this.items.get(position);		
		// With no item or info nothing is bound: the recycled view, possibly null, is returned as
		// it came, and no listeners are attached.
		if(item==null || item.info==null)
			return convertView;
		
		// item type
		int itemType=item.info.type;
		
		// divide by item type
		switch(itemType)
		{
			case 1: // shop
			{
				ShopItemHolder holder=null;
				// Views are looked up and styled only when inflating, all but the stripe; a tagged
				// recycled view reuses its holder.
				if(convertView==null || convertView.getTag()==null)
				{
					// Inflated with no parent, so the layout's root is not given layout parameters
					// from the list at this point.
					convertView=this.inflater.inflate(R.layout.moduleitem_wbwall_shop, null);
					holder=new ShopItemHolder();
					holder.titleView=(TextView) convertView.findViewById(R.id.wbwall_shop_title);
					holder.summaryView=(TextView) convertView.findViewById(R.id.wbwall_shop_summary);
					holder.imageView=(ImageView) convertView.findViewById(R.id.wbwall_shop_image);
					
					// applyItemStyle styles the new row for the module style and returns the color
					// then given to its text views.
					this.textColor=ModulePageLayout.applyItemStyle(pageLayout, convertView, this.module.style);
					holder.titleView.setTextColor(this.textColor);
					holder.summaryView.setTextColor(this.textColor);
					
					// The tag marks the view as built, so later binds skip inflation and styling
					// (but for the stripe).
					convertView.setTag(holder);
				}
				else
					holder=(ShopItemHolder) convertView.getTag();
				
				// Runs on every bind, after applyItemStyle, so the stripe is the last background
				// set on the row and follows the position a recycled row is bound to. Style 8 uses
				// the alt pair, style 9 the even/odd pair, and other styles above 7 get no stripe.
				// Position 0 counts as even.
				if(this.module.style>7)
				{
					if(this.module.style==8)
					{
						if(position%2==0)
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).altEvenColor);
						else
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).altOddColor);
					}
					else if(this.module.style==9)
					{
						if(position%2==0)
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).evenColor);
						else
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).oddColor);
					}
				}
				
				// title
				if(!item.title.equals(""))
					holder.titleView.setText(item.title);
				else
					holder.titleView.setText("");
				
				// summary
				if(!item.summary.equals(""))
					holder.summaryView.setText(Html.fromHtml(item.summary));
				else
					holder.summaryView.setText("");
				
				// image
				String imageUrl = "";
				if((item.info.type==2) && (item.info.weibo != null) && (item.imageUrl.equals("")))
				{
					if((item.info.weibo.reTweet != null) && (!item.info.weibo.reTweet.pictureUrl.equals("")))
						imageUrl=item.info.weibo.reTweet.pictureUrl;
				}
				else
					imageUrl=item.imageUrl;
				// An empty URL requests no image; the image view is then hidden, keeping its space,
				// so a recycled row drops the old image (and any load of it still coming).
				if(!imageUrl.equals(""))
				{
					holder.imageView.setVisibility(View.VISIBLE);
					// The load width is the item width minus dpToPx of 20, and both the sized URL
					// and the loader get it, with 0 as the height; e.g. an item width of 720 and
					// 40 from dpToPx give 680.
					int width=ModulePageLayout.getItemWidth(pageLayout) - DensityUtil.dpToPx(this.context, 20);
					ModulePageLayout.getImageLoader(pageLayout).displayImage(this.context,
							ApiHelper.buildSizedImageUrl(this.context, imageUrl, width, 0),
							holder.imageView,
							ModulePageLayout.getDefaultImage(pageLayout),
							width, 0, null, 0);
				}
				else
					holder.imageView.setVisibility(View.INVISIBLE);
				
				break;
			}
			
			case 2: // weibo
			{
				// Avatars load as a square of dpToPx(32) per side; this is worked out on every
				// bind, recycled rows included.
				int avatarWidth=DensityUtil.dpToPx(this.context, 32);
				WeiboItemHolder holder=null;
				// Same reuse rule as the shop row: the row is rebuilt unless it already carries a
				// holder.
				if(convertView==null || convertView.getTag()==null)
				{
					holder=new WeiboItemHolder();
					convertView=this.inflater.inflate(R.layout.listitemfull_weibo, null);
					// initialize holder
					holder.avatarView=(ImageView) convertView.findViewById(R.id.Avatar);
					holder.pictureView=(ImageView) convertView.findViewById(R.id.Picture);
					holder.nameView=(TextView) convertView.findViewById(R.id.Name);
					holder.createTimeView=(TextView) convertView.findViewById(R.id.CreateTime);
					holder.contentView=(TextView) convertView.findViewById(R.id.Content);
					holder.commentNumberView=(TextView) convertView.findViewById(R.id.CommentNumber);
					holder.forwardNumberView=(TextView) convertView.findViewById(R.id.ForwardNumber);
					holder.reTweetLayout=(RelativeLayout) convertView.findViewById(R.id.reTweet);
					holder.reTweetNameView=(TextView) convertView.findViewById(R.id.reTweetName);
					holder.reTweetContentView=(TextView) convertView.findViewById(R.id.reTweetContent);
					holder.reTweetPictureView=(ImageView) convertView.findViewById(R.id.reTweetPicture);
					
					// text color
					this.textColor=ModulePageLayout.applyItemStyle(pageLayout, convertView, this.module.style);
					holder.nameView.setTextColor(this.textColor);
					holder.createTimeView.setTextColor(this.textColor);
					holder.contentView.setTextColor(this.textColor);
					holder.commentNumberView.setTextColor(this.textColor);
					holder.forwardNumberView.setTextColor(this.textColor);
					holder.reTweetNameView.setTextColor(this.textColor);
					holder.reTweetContentView.setTextColor(this.textColor);
					
					// end initialize holder
					convertView.setTag(holder);
				}
				else
					holder=(WeiboItemHolder) convertView.getTag();
				
				// Same stripe rule as the shop row, set after styling so it survives on recycled
				// rows.
				if(this.module.style>7)
				{
					if(this.module.style==8)
					{
						if(position%2==0)
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).altEvenColor);
						else
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).altOddColor);
					}
					else if(this.module.style==9)
					{
						if(position%2==0)
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).evenColor);
						else
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).oddColor);
					}
				}
				
				// name, createTime, content
				if(!item.info.weibo.name.equals(""))
					holder.nameView.setText(Html.fromHtml(item.info.weibo.name));
				else
					holder.nameView.setText("");
				// The weibo fields are read without a null check, so a type 2 item needs weibo
				// data with non-null strings; an empty string gives empty text.
				if(!item.info.weibo.createTime.equals(""))
					holder.createTimeView.setText(Html.fromHtml(item.info.weibo.createTime));
				else
					holder.createTimeView.setText("");
				if(!item.info.weibo.text.equals(""))
					holder.contentView.setText(Html.fromHtml(item.info.weibo.text));
				else
					holder.contentView.setText("");

				// commentNumber, forwardNumber
				holder.commentNumberView.setText(context.getString(R.string.comment)+item.info.weibo.commentCount);
				// Like the comment counter, the text is the resource string with the count
				// appended directly, e.g. the forward label followed by 5, with no separator
				// added.
				holder.forwardNumberView.setText(context.getString(R.string.forward)+item.info.weibo.forwardCount);
				
				// avatar; without one the avatar view is hidden, keeping its space
				if(!item.info.weibo.avatarUrl.equals(""))
				{
					holder.avatarView.setVisibility(View.VISIBLE);
					// The avatar is requested at the same width and height, avatarWidth.
					ModulePageLayout.getImageLoader(pageLayout).displayImage(
							this.context,
							item.info.weibo.avatarUrl,
							holder.avatarView,
							ModulePageLayout.getDefaultAvatar(pageLayout),
							avatarWidth, avatarWidth, null ,0);
				}
				else
					holder.avatarView.setVisibility(View.INVISIBLE);
				
				// picture
				if(item.info.weibo.reTweet!=null)
				{
					// A retweet shows its picture inside the retweet block and hides the main
					// picture with GONE, so only one picture view takes space.
					holder.reTweetLayout.setVisibility(View.VISIBLE);
					holder.pictureView.setVisibility(View.GONE);
					// Shown as @, the retweeted name and a colon, e.g. @abc: for the name abc.
					holder.reTweetNameView.setText("@"+item.info.weibo.reTweet.name+":");
					holder.reTweetContentView.setText(item.info.weibo.reTweet.text);
					if(!item.info.weibo.reTweet.pictureUrl.equals(""))
					{
						holder.reTweetPictureView.setVisibility(View.VISIBLE);
						// Both weibo picture views load at dpToPx(150) wide, with 0 as the height.
						int w=DensityUtil.dpToPx(this.context, 150);
						ModulePageLayout.getImageLoader(pageLayout).displayImage(
								this.context,
								ApiHelper.buildSizedImageUrl(this.context, item.info.weibo.reTweet.pictureUrl, w, 0),
								holder.reTweetPictureView,
								ModulePageLayout.getDefaultImage(pageLayout),
								w,
								0, null, 0);
						
						// A new listener is set on each bind, so a recycled row opens the picture
						// of the item now bound to it.
						holder.reTweetPictureView.setClickable(true);
						holder.reTweetPictureView.setOnClickListener(new ReTweetImageClickListener(this, item));
					}
					else
						holder.reTweetPictureView.setVisibility(View.GONE);
				}
				else
				{
					// Without a retweet the whole retweet block collapses, and the main picture is
					// shown instead when there is one.
					holder.reTweetLayout.setVisibility(View.GONE);
					if(!item.info.weibo.pictureUrl.equals(""))
					{
						holder.pictureView.setVisibility(View.VISIBLE);
						int w=DensityUtil.dpToPx(this.context, 150);
						ModulePageLayout.getImageLoader(pageLayout).displayImage(
								this.context,
								ApiHelper.buildSizedImageUrl(this.context, item.info.weibo.pictureUrl, w, 0),
								holder.pictureView,
								ModulePageLayout.getDefaultImage(pageLayout),
								w,
								0, null, 0);
						holder.pictureView.setClickable(true);
						holder.pictureView.setOnClickListener(new PictureClickListener(this, item));
					}
					else
						holder.pictureView.setVisibility(View.GONE);
				}
				
				break;
			}
			
			case 3: // forum
			{
				ForumItemHolder holder=null;
				if(convertView==null || convertView.getTag()==null)
				{
					convertView=this.inflater.inflate(R.layout.moduleitem_wbwall_forum, null);
					holder=new ForumItemHolder();
					holder.titleView=(TextView) convertView.findViewById(R.id.wbwall_forum_title);
					holder.imageView=(ImageView) convertView.findViewById(R.id.wbwall_forum_image);
					holder.contentView=(TextView) convertView.findViewById(R.id.wbwall_forum_content);
					holder.dateView=(TextView) convertView.findViewById(R.id.wbwall_forum_date);
					
					this.textColor=ModulePageLayout.applyItemStyle(pageLayout, convertView, this.module.style);
					holder.titleView.setTextColor(this.textColor);
					holder.contentView.setTextColor(this.textColor);
					holder.dateView.setTextColor(this.textColor);

					convertView.setTag(holder);
				}
				else
					holder=(ForumItemHolder) convertView.getTag();
				
				if(this.module.style>7)
				{
					if(this.module.style==8)
					{
						if(position%2==0)
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).altEvenColor);
						else
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).altOddColor);
					}
					else if(this.module.style==9)
					{
						if(position%2==0)
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).evenColor);
						else
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).oddColor);
					}
				}
				
				// title, content, date
				if(!item.info.forum.title.equals(""))
					holder.titleView.setText(item.info.forum.title);
				else
					holder.titleView.setText("");
				// Forum fields are set as plain text, while the weibo fields go through
				// Html.fromHtml.
				if(!item.info.forum.content.equals(""))
					holder.contentView.setText(item.info.forum.content);
				else
					holder.contentView.setText("");
				if(!item.info.forum.date.equals(""))
					holder.dateView.setText(item.info.forum.date);
				else
					holder.dateView.setText("");
				
				// image; without one the image view is hidden, keeping its space, so neither the old
				// image nor its click listener stays on a recycled row
				if(!item.info.forum.imageUrl.equals(""))
				{
					holder.imageView.setVisibility(View.VISIBLE);
					// The item width is multiplied by 3 and halved in integer arithmetic before
					// the float cast, then passed to dpToPx; e.g. 301 gives 903 / 2 = 451, then
					// dpToPx(451).
					int width=DensityUtil.dpToPx(this.context, (float) ((ModulePageLayout.getItemWidth(pageLayout)*3)/2));
					ModulePageLayout.getImageLoader(pageLayout).displayImage(
							this.context,
							ApiHelper.buildSizedImageUrl(this.context, item.info.forum.imageUrl, width, 0),
							holder.imageView,
							ModulePageLayout.getDefaultImage(pageLayout),
							width,
							0, null, 0);
					// The click listener is replaced on each bind, so it opens the image of the
					// forum item now bound.
					holder.imageView.setClickable(true);
					holder.imageView.setOnClickListener(new ForumImageClickListener(this, item));
				}
				else
					holder.imageView.setVisibility(View.INVISIBLE);
				
				break;
			}
			
			default: // default
			{
				DefaultItemHolder holder=null;
				if(convertView==null || convertView.getTag()==null)
				{
					convertView = inflater.inflate(R.layout.moduleitem_wbwall_default, null);
					holder=new DefaultItemHolder();
					holder.titleView=(TextView) convertView.findViewById(R.id.wbwall_default_title);
					holder.imageView=(ImageView) convertView.findViewById(R.id.wbwall_default_image);
					
					this.textColor=ModulePageLayout.applyItemStyle(pageLayout, convertView, this.module.style);
					holder.titleView.setTextColor(this.textColor);

					convertView.setTag(holder);
				}
				else
					holder=(DefaultItemHolder) convertView.getTag();
					
				if(this.module.style>7)
				{
					if(this.module.style==8)
					{
						if(position%2==0)
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).altEvenColor);
						else
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).altOddColor);
					}
					else if(this.module.style==9)
					{
						if(position%2==0)
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).evenColor);
						else
							convertView.setBackgroundColor(ModulePageLayout.getStripeColors(pageLayout).oddColor);
					}
				}
				
				// title
				if(!item.title.equals(""))
				{
					// Unlike the shop row, an empty title removes the title view with GONE, and an
					// empty image URL does the same to the image, so the row collapses rather than
					// keep blank space.
					holder.titleView.setVisibility(View.VISIBLE);
					holder.titleView.setText(item.title);
				}
				else
					holder.titleView.setVisibility(View.GONE);
				
				// image
				if(!item.imageUrl.equals(""))
				{
					holder.imageView.setVisibility(View.VISIBLE);
					// The load width comes from getScaledWidth of the item width and the item's
					// imageRatio, and both the sized URL and the loader use it.
					int w=DensityUtil.getScaledWidth(ModulePageLayout.getItemWidth(pageLayout), item.imageRatio, true);
					ModulePageLayout.getImageLoader(pageLayout).displayImage(
							this.context,
							ApiHelper.buildSizedImageUrl(this.context, item.imageUrl, w, 0),
							holder.imageView,
							ModulePageLayout.getDefaultImage(pageLayout),
							w,
							0, null, 0);
				}
				else
					holder.imageView.setVisibility(View.GONE);
				
				break;
			}
		}
		
		// Every bind replaces the touch and click listeners, so they carry the position and item
		// now bound, not those of an earlier use of the row.
		if(convertView!=null)
		{
			convertView.setClickable(true);
			// The touch listener redraws the pressed state, and when a touch ends the style and
			// stripe for this position.
			convertView.setOnTouchListener(new ItemTouchListener2(this, position));
			convertView.setOnClickListener(new ItemClickListener2(this, item));
		}
		
		return convertView;
	}
}
