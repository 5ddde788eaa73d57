/*
 * Turns a list of FeedItem objects into rows for a CListFullView, picking one of two layouts per
 * item. Items whose weiboInfo type is 2 get a status row refilled through a recycled
 * FeedItemViewHolder, showing either a retweet block or a picture; all others get a freshly
 * inflated listitemfull row with icon, thumbnail, title, summary, date and an action button. Image
 * taps open viewer activities, the button opens a chooser or runs one action, and a row tap runs
 * the default action. A CategoryGroup item becomes a load-more row while pages remain.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.MyGridImageView;
import com.pelnolin.client3207809.view.CListFullView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class FeedListAdapter extends BaseListAdapter {
    /**
     * Listener classes read this to start actions and activities and to reach the shared image
     * loader and placeholder bitmaps.
     */
    BaseActivity activity;

    private LayoutInflater inflater;
    /**
     * getCount and getItem read this list directly, so its size and order define the rows.
     */
    ArrayList items;
    final CListFullView listView;
    FeedListAdapter(CListFullView listView, BaseActivity activity, FeedLoader loader, ArrayList items) {
        super(activity, loader, items);
        this.listView = listView;
        this.items = items;
        this.activity = activity;
        this.inflater = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so after an item is removed every later item gets a new id.
        return position;
    }

    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        FeedItem item = (FeedItem)this.items.get(position);
        FeedItemViewHolder holder;
        View rowView;
        // A null entry gets no binding: the recycled view is returned unchanged, and it may be
        // null.
        if(item == null) {
            rowView = convertView;
        }
        else {
            boolean isWeibo = false;
            // Only type 2 becomes a status row; any other nonzero type falls to the default branch
            // and gets the plain layout.
            if(item.weiboInfo != null && item.weiboInfo.type != 0) {
            	switch(item.weiboInfo.type) {
                // weibo status row; a recycled row with a holder is reused
                case 2: { 
            		// A recycled view is reused only when it carries a FeedItemViewHolder tag;
            		// plain rows are never tagged, so recycling a plain row inflates a new status
            		// view here.
            		if(convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof FeedItemViewHolder)) { 
            			holder = new FeedItemViewHolder(this, (byte) 0);
            			convertView = this.inflater.inflate(R.layout.listitemfull_weibo, null);
            			holder.avatar = (ImageView)convertView.findViewById(R.id.Avatar);
            			holder.picture = (ImageView)convertView.findViewById(R.id.Picture);
            			holder.name = (TextView)convertView.findViewById(R.id.Name);
            			holder.createTime = (TextView)convertView.findViewById(R.id.CreateTime);
            			holder.content = (TextView)convertView.findViewById(R.id.Content);
            			holder.commentCount = (TextView)convertView.findViewById(R.id.CommentNumber);
            			holder.forwardCount = (TextView)convertView.findViewById(R.id.ForwardNumber);
            			holder.reTweet = (RelativeLayout)convertView.findViewById(R.id.reTweet);
            			holder.reTweetName = (TextView)convertView.findViewById(R.id.reTweetName);
            			holder.reTweetContent = (TextView)convertView.findViewById(R.id.reTweetContent);
            			holder.reTweetPicture = (ImageView)convertView.findViewById(R.id.reTweetPicture);
            			convertView.setTag(holder);
            		}
            		else {
            			holder = ((FeedItemViewHolder)convertView.getTag());
            		}

            		// Each text is shown when non-empty and hidden otherwise, so a recycled row
            		// never keeps an earlier value visible; these status strings must be non-null
            		// because equals is called on them.
            		if(!item.weiboInfo.status.userName.equals("")) {
            			holder.name.setVisibility(View.VISIBLE);
            			holder.name.setText(Html.fromHtml(item.weiboInfo.status.userName));
            		}
            		else {
            			holder.name.setVisibility(View.GONE);
            		}

            		if(!item.weiboInfo.status.createTime.equals("")) {
            			holder.createTime.setVisibility(View.VISIBLE);
            			holder.createTime.setText(Html.fromHtml(item.weiboInfo.status.createTime));
            		}
            		else {
            			holder.createTime.setVisibility(View.GONE);
            		}

            		if(!item.weiboInfo.status.content.equals("")) {
            			holder.content.setVisibility(View.VISIBLE);
            			holder.content.setText(Html.fromHtml(item.weiboInfo.status.content));
            		}
            		else {
            			holder.content.setVisibility(View.GONE);
            		}

            		// The count is appended straight after the label string with no separator
            		// added here.
            		holder.commentCount.setText(this.activity.getString(R.string.comment) + item.weiboInfo.status.commentCount);
            		holder.forwardCount.setText(this.activity.getString(R.string.forward) + item.weiboInfo.status.forwardCount);
            		if(!item.weiboInfo.status.avatarUrl.equals("")) {
            			holder.avatar.setVisibility(View.VISIBLE);
            			// The converted 32 dp value serves as both width and height, for the sized
            			// URL and for the loader, so the avatar is requested square.
            			int avatarSize = DensityUtil.dpToPx(this.activity, (float)32);
            			this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, item.weiboInfo.status.avatarUrl, avatarSize, avatarSize), holder.avatar, this.activity.smallIconBitmap, avatarSize, avatarSize, null, 0);
            		}
            		else {
            			holder.avatar.setVisibility(View.GONE);
            		}

            		// With a retweet, the status picture view is hidden and only the retweet's
            		// picture can appear; without one, the retweet block is hidden and the status
            		// picture is used instead.
            		if(item.weiboInfo.status.retweet != null) {
            			holder.reTweet.setVisibility(View.VISIBLE);
            			holder.picture.setVisibility(View.GONE);
            			holder.reTweetName.setText("@" + item.weiboInfo.status.retweet.userName + ":");
            			holder.reTweetContent.setText(item.weiboInfo.status.retweet.content);
            			if(!item.weiboInfo.status.retweet.pictureUrl.equals("")) {
            				holder.reTweetPicture.setVisibility(View.VISIBLE);
            				int pictureWidth = DensityUtil.dpToPx(this.activity, (float)150);
            				// Width is the converted 150 dp value while the height argument is 0,
            				// unlike the square avatar.
            				this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, item.weiboInfo.status.retweet.pictureUrl, pictureWidth, 0), holder.reTweetPicture, this.activity.iconBitmap, pictureWidth, 0, null, 0);
            				holder.reTweetPicture.setClickable(true);
            				holder.reTweetPicture.setOnClickListener(new RetweetImageClickListener(this, item));
            			}
            			else {
            				holder.reTweetPicture.setVisibility(View.GONE);
            			}
            		}
            		else {
            			holder.reTweet.setVisibility(View.GONE);
            			if(!item.weiboInfo.status.pictureUrl.equals("")) {
            				holder.picture.setVisibility(View.VISIBLE);
            				int pictureWidth = DensityUtil.dpToPx(this.activity, (float)150);
            				this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, item.weiboInfo.status.pictureUrl, pictureWidth, 0), holder.picture, this.activity.iconBitmap, pictureWidth, 0, null, 0);
            				holder.picture.setClickable(true);
            				holder.picture.setOnClickListener(new PictureClickListener2(this, item));
            			}
            			else {
            				holder.picture.setVisibility(View.GONE);
            			}
            		}

            		isWeibo = true;
            		break; 	
            	}
            	default:
            		break;
            	}
                // Status rows keep a fixed listcolor1 background and use PressHighlightListener,
                // so they do not alternate colors as plain rows do.
                if(isWeibo) {
                    convertView.setOnTouchListener(new PressHighlightListener(this));
                    convertView.setBackgroundColor(convertView.getResources().getColor(R.color.listcolor1));
                }
            }

            rowView = convertView;
            // Plain rows ignore convertView and always inflate a new listitemfull view, so nothing
            // below depends on a previous item's state.
            if(!isWeibo) {
                ApiHelper.printDebug("微博列表 view new");
                rowView = this.inflater.inflate(R.layout.listitemfull, null);
                // Only RefreshClickListener shows the loading indicator; a fresh row starts with
                // it hidden and the icon visible.
                rowView.findViewById(R.id.loading).setVisibility(View.GONE);
                rowView.findViewById(R.id.listicon).setVisibility(View.VISIBLE);
                // iconUrl, imageUrl and title are dereferenced with no null check, unlike summary
                // and addDate, so they must be non-null, with an empty string meaning absent.
                if(!item.iconUrl.equals("")) {
                    ImageView icon = (ImageView)rowView.findViewById(R.id.listicon);
                    // WRAP_CONTENT, so the icon takes the loaded image's own size.
                    icon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, item.iconUrl, 0, 0), icon, this.activity.iconBitmap, 0, 0, null, 0);
                }
                if(!item.imageUrl.equals("")) {
                    MyGridImageView imgSmall = (MyGridImageView)rowView.findViewById(R.id.imgsmall);
                    imgSmall.setVisibility(View.VISIBLE);
                    this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(this.activity, item.imageUrl, 90, 90), imgSmall, this.activity.iconBitmap, 90, 90, null, 0);
                    imgSmall.setClickable(true);
                    imgSmall.setOnClickListener(new ThumbnailClickListener(this, item));
                }
                else {
                    rowView.findViewById(R.id.imgsmall).setVisibility(View.GONE);
                }

                TextView tvTitle = (TextView)rowView.findViewById(R.id.title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(item.title));
                if(item.summary != null && !item.summary.equals("")) {
                    TextView tvSummary = (TextView)rowView.findViewById(R.id.summary);
                    tvSummary.setText(Html.fromHtml(item.summary));
                    tvSummary.setVisibility(View.VISIBLE);
                }
                else {
                    rowView.findViewById(R.id.summary).setVisibility(View.GONE);
                }

                if(item.addDate != null && !item.addDate.equals("")) {
                    TextView dateView = (TextView)rowView.findViewById(R.id.adddate);
                    dateView.setText(Html.fromHtml(item.addDate));
                    dateView.setVisibility(View.VISIBLE);
                }
                else {
                    rowView.findViewById(R.id.adddate).setVisibility(View.GONE);
                }

                // Counts non-default actions, which decide the button, since the default action
                // belongs to a tap on the row. For [A(default), B] the count is 1 and the button
                // reads B; for [A, B, C] with no default it is 3 and the button opens the chooser.
                // item.actions must be non-null here.
                int actionCount = 0;
                int i = 0;
                while(i < item.actions.size()) {
                    if(!item.actions.get(i).defaultAction) {
                        ++actionCount;
                    }

                    ++i;
                }

                Button actionBtn = (Button)rowView.findViewById(R.id.actionbtn);
                if(actionCount > 1) {
                    actionBtn.setVisibility(View.VISIBLE);
                    // With several non-default actions the button keeps the layout's text and
                    // opens the chooser over all actions, defaults included.
                    actionBtn.setOnClickListener(new ActionButtonClickListener(this,
                                    item));
                }
                else if(actionCount == 1) {
                    int k;
					// Finds the one non-default action counted above and binds the button to it.
					for(k = 0; k < item.actions.size(); ++k) {
                        if(!item.actions.get(k).defaultAction) {
                            actionBtn.setVisibility(View.VISIBLE);
                            actionBtn.setText(item.actions.get(k).actionName);
                            ActionItem act = item.actions.get(k);
                            actionBtn.setOnClickListener(new ActionItemClickListener(
                                            this, act, item));
                            break;
                        }
                    }
                }
                else {
                    actionBtn.setVisibility(View.GONE);
                }

                // RowTouchListener gets the position so it can restore the same alternating color
                // after a press.
                rowView.setOnTouchListener(new RowTouchListener(this, position));
                // Odd positions use listcolor1 and even ones listcolor2, e.g. row 3 gets
                // listcolor1 and row 4 listcolor2.
                if(position % 2 == 1) {
                    rowView.setBackgroundColor(rowView.getResources().getColor(
                                    R.color.listcolor1));
                }
                else {
                    rowView.setBackgroundColor(rowView.getResources().getColor(
                                    R.color.listcolor2));
                }
            }

            // Every item that is not a CategoryGroup, status rows included, is tappable and runs
            // its default action.
            if(!(item instanceof CategoryGroup)) {
                rowView.setClickable(true);
                rowView.setOnClickListener(new DefaultActionClickListener(this, item));
            }
            else if(!CListFullView.isLastPage(this.listView)) {
                ((ImageView)rowView.findViewById(R.id.listicon)).setImageResource(R.drawable.transparent);
                // While more pages remain, a CategoryGroup row becomes a load-more entry: blank
                // icon, title only, and a tap fetches the next page; on the last page it gets no
                // click listener.
                TextView tvTitle = (TextView)rowView.findViewById(R.id.title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(item.title));
                rowView.findViewById(R.id.summary).setVisibility(View.GONE);
                rowView.setOnClickListener(new RefreshClickListener(this));
            }
        }

        return rowView;
    }
}
