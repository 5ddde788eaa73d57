/*
 * Binds FeedItem entries to rows of a CListView, picking a row layout from the list's view mode
 * and each item's content type. getItemView first tries a typed layout for shop (type 1), info
 * (type 4) or forum (type 3) content, but only in view modes 0 and 5. Anything it does not bind
 * there falls through to a favourite row in mode 101, or to a generic action row in every other
 * case. Each layout caches its child views in a holder set as the row's tag, and a recycled row is
 * reused only when its tag is the matching holder class. Every bound row then gets the same click,
 * touch and background setup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.CListView;

import java.util.ArrayList;

/**
 * getCount, getItem and getItemView all read the items field set here, not any list held by the
 * superclass.
 */
public final class FeedListAdapter2 extends BaseListAdapter {

	/**
	 * Its view mode and current action steer layout choice and long-press setup;
	 * FollowRequestRunnable also reads it to post UI work.
	 */
	final CListView listView;
	/**
	 * Raw list of FeedItem; an adapter position indexes it directly.
	 */
	ArrayList items;
	/**
	 * Supplies strings, resources, the image loader and placeholder bitmaps; follow requests also
	 * use it as their context.
	 */
	BaseActivity activity;
	private LayoutInflater inflater;

	FeedListAdapter2(CListView cListView, BaseActivity baseActivity,
			FeedLoader feedLoader, ArrayList itemList) {
		super(baseActivity, feedLoader, itemList);
		listView = cListView;
		items = itemList;
		activity = baseActivity;
		// The inflater is looked up once here and reused for every row.
		inflater = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// Ids are plain positions, so they change whenever items shift in the list.
		return position;
	}

	@Override
	public final View getItemView(int index, View convertView, ViewGroup parent) {
		FeedItem feedItem = (FeedItem) items.get(index);

		if (feedItem != null) {
			// set once a typed layout (shop, forum, info) has been bound
			boolean handled = false;
			// Typed layouts are tried only in modes 0 and 5 for items whose content exists and has
			// a non-zero type. Type 10 also needs the showMap string to differ from "0", yet it
			// matches no case below, so it still ends in the generic branch.
			if (((CListView.getViewMode(listView) == 5) || (CListView
					.getViewMode(listView) == 0))
					&& (feedItem.content != null)
					&& (feedItem.content.type != 0)
					&& ((feedItem.content.type != 10) || (!activity
							.getString(R.string.showMap).equals("0")))) {
				ShopViewHolder shopViewHolder;
				ThreeTextViewHolder threeTextViewHolder;
				DetailViewHolder detailViewHolder;
				// Types 2, 10 and any unlisted type break without setting handled, so the generic
				// branch after this switch renders them.
				switch (feedItem.content.type) {
				default:
					break;
				case 1:
					// A recycled row built for another layout has a different tag class, so it is
					// dropped and a fresh shop layout is inflated.
					if ((convertView != null)
							&& (convertView.getTag() != null)
							&& ((convertView.getTag() instanceof ShopViewHolder)))
						shopViewHolder = (ShopViewHolder) convertView
								.getTag();
					else {
						shopViewHolder = new ShopViewHolder(this,
								(byte) 0);
						// Mode 5 inflates listitem_shop_b and mode 0 inflates listitem_shop_s; the
						// choice is fixed when the row is created.
						if (CListView.getViewMode(listView) == 5)
							convertView = inflater.inflate(
									R.layout.listitem_shop_b, null);
						else
							convertView = inflater.inflate(
									R.layout.listitem_shop_s, null);
						shopViewHolder.icon = ((ImageView) convertView
								.findViewById(R.id.listicon));
						shopViewHolder.title = ((TextView) convertView
								.findViewById(R.id.title));
						shopViewHolder.originalPrice = ((TextView) convertView
								.findViewById(R.id.OriginalPrice));
						shopViewHolder.promotionPrice = ((TextView) convertView
								.findViewById(R.id.PromotionPrice));
						shopViewHolder.dealNumber = ((TextView) convertView
								.findViewById(R.id.DealNumber));
						shopViewHolder.source = ((ImageView) convertView
								.findViewById(R.id.Source));
						shopViewHolder.status = ((TextView) convertView
								.findViewById(R.id.Status));
						convertView.setTag(shopViewHolder);
					}
					if (!(feedItem.content.shop.imageUrl.equals(""))) {
						shopViewHolder.icon.setVisibility(View.VISIBLE);
						int iconSize = 0;
						// The icon is square, 95dp in mode 5 and 50dp otherwise, converted to
						// pixels and used both in the requested URL and as the loader's target
						// size.
						if (CListView.getViewMode(listView) == 5)
							iconSize = DensityUtil.dpToPx(this.activity, 95.0F);
						else
							iconSize = DensityUtil.dpToPx(this.activity, 50.0F);
						activity.imageLoader.displayImage(activity,
								ApiHelper.buildSizedImageUrl(activity,
										feedItem.content.shop.imageUrl, iconSize, iconSize),
								shopViewHolder.icon, activity.iconBitmap, iconSize, iconSize,
								null, 0);
					} else
						shopViewHolder.icon.setVisibility(View.GONE);
					if (!(feedItem.content.shop.title.equals(""))) {
						shopViewHolder.title.setVisibility(View.VISIBLE);
						shopViewHolder.title
								.setText(Html
										.fromHtml(feedItem.content.shop.title));
					} else
						shopViewHolder.title.setVisibility(View.GONE);

					// A price of exactly "0" hides the label. Otherwise the HL string selects the
					// format: "0" puts the currency string before the raw price, "2" puts a fixed
					// suffix after the formatted price, and any other value puts the currency
					// string before the formatted price.
					if (!(feedItem.content.shop.price.equals("0"))) {
						shopViewHolder.promotionPrice.setVisibility(View.VISIBLE);
						if (activity.getString(R.string.HL).equals("0"))
							shopViewHolder.promotionPrice
									.setText(activity.getString(R.string.yuan)
											+ feedItem.content.shop.price);
						else if (activity.getString(R.string.HL).equals("2")) {
							String s = DensityUtil
									.formatPrice(feedItem.content.shop.price);
							shopViewHolder.promotionPrice.setText((new StringBuilder())
									.append(s).append("\u5186").toString());
						} else {
							String s = DensityUtil
									.formatPrice(feedItem.content.shop.price);
							shopViewHolder.promotionPrice.setText((new StringBuilder())
									.append(activity.getString(R.string.yuan))
									.append(s).toString());
						}
					} else
						shopViewHolder.promotionPrice.setVisibility(View.GONE);
					// The old price is shown only when it is neither "0" nor empty, and it always
					// uses the raw string with the currency prefix.
					if ((!(feedItem.content.shop.originalPrice.equals("0")))
							&& (!(feedItem.content.shop.originalPrice
									.equals("")))) {
						shopViewHolder.originalPrice.setVisibility(View.VISIBLE);
						shopViewHolder
								.originalPrice
								.setText((new StringBuilder())
										.append(activity
												.getString(R.string.yuan))
										.append(feedItem.content.shop.originalPrice)
										.toString());
						// STRIKE_THRU_TEXT_FLAG strikes through the old price.
						shopViewHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					} else
						shopViewHolder.originalPrice.setVisibility(View.GONE);
					// Shown only for a positive count, as the recentlytraded string, the count,
					// then the orders string.
					if (feedItem.content.shop.orderCount > 0) {
						shopViewHolder.dealNumber.setVisibility(View.VISIBLE);
						shopViewHolder.dealNumber.setText((new StringBuilder())
								.append(activity
										.getString(R.string.recentlytraded))
								.append(feedItem.content.shop.orderCount)
								.append(activity.getString(R.string.orders))
								.toString());
					} else
						shopViewHolder.dealNumber.setVisibility(View.GONE);
					// status color is kept from the holder when none is given
					if (feedItem.content.shop.statusColor != 0) {
						int statusColor;
						// Codes 1 to 4 map to fixed ARGB values, and any other non-zero code gets
						// the same value as code 3.
						switch (feedItem.content.shop.statusColor) {
						default:
							statusColor = -48636;
							break;
						case 1:
							statusColor = -7500403;
							break;
						case 2:
							statusColor = -11499221;
							break;
						case 3:
							statusColor = -48636;
							break;
						case 4:
							statusColor = -15424599;
							break;
						}
						shopViewHolder.count = statusColor;
					}
					if (!(feedItem.content.shop.statusText.equals(""))) {
						shopViewHolder.status.setVisibility(View.VISIBLE);
						shopViewHolder.status.setBackgroundColor(shopViewHolder.count);
						shopViewHolder.status
								.setText(feedItem.content.shop.statusText);
					} else
						shopViewHolder.status.setVisibility(View.GONE);
					if (!(feedItem.content.shop.imagePath.equals(""))) {
						shopViewHolder.source.setVisibility(View.VISIBLE);
						// imagePath is first resolved as a local drawable name, and a returned id
						// of 0 counts as not found. The path is then loaded remotely as a png at
						// the view's current width and height, which are both 0 before the view
						// has been laid out.
						int drawableId = DensityUtil.getDrawableId(this.activity,
								feedItem.content.shop.imagePath);
						if (drawableId == 0)
							activity.imageLoader
									.displayImage(this.activity,
											feedItem.content.shop.imagePath,
											shopViewHolder.source,
											activity.iconBitmap,
											shopViewHolder.source.getWidth(),
											shopViewHolder.source.getHeight(),
											"png", 1);
						else {
							Drawable sourceDrawable = this.listView
									.getResources().getDrawable(drawableId);
							shopViewHolder.source.setImageDrawable(sourceDrawable);
						}
					} else
						shopViewHolder.source.setVisibility(View.GONE);
					// Setting handled keeps the generic branch below from rebinding this row.
					handled = true;
					break;
				case 2:
					// Type 2 binds nothing here, so it is drawn as a generic row.
					break;

				case 4:
					// Same reuse rule as the shop case: only a row tagged with a
					// ThreeTextViewHolder is kept.
					if ((convertView != null)
							&& (convertView.getTag() != null)
							&& ((convertView.getTag() instanceof ThreeTextViewHolder))) {
						threeTextViewHolder = (ThreeTextViewHolder) convertView
								.getTag();
					} else {
						threeTextViewHolder = new ThreeTextViewHolder(this,
								(byte) 0);
						convertView = inflater.inflate(
								R.layout.listitem_info, null);
						threeTextViewHolder.title = ((TextView) convertView
								.findViewById(R.id.title));
						threeTextViewHolder.summary = ((TextView) convertView
								.findViewById(R.id.summary));
						threeTextViewHolder.createTime = ((TextView) convertView
								.findViewById(R.id.CreateTime));
						convertView.setTag(threeTextViewHolder);
					}
					if (!(feedItem.content.info.time.equals(""))) {
						threeTextViewHolder.createTime.setVisibility(View.VISIBLE);
						threeTextViewHolder.createTime.setText(feedItem.content.info.time);
					} else
						threeTextViewHolder.createTime.setVisibility(View.GONE);
					if (!(feedItem.content.info.title.equals(""))) {
						threeTextViewHolder.title.setVisibility(View.VISIBLE);
						threeTextViewHolder.title
								.setText(Html
										.fromHtml(feedItem.content.info.title));
					} else
						threeTextViewHolder.title.setVisibility(View.GONE);
					if (!(feedItem.content.info.summary.equals(""))) {
						threeTextViewHolder.summary.setVisibility(View.VISIBLE);
						threeTextViewHolder.summary.setText(Html
								.fromHtml(feedItem.content.info.summary));
					} else
						threeTextViewHolder.summary.setVisibility(View.GONE);
					handled = true;
					break;
				case 3:
					// Forum rows use the listitem_forum layout in both modes 0 and 5, unlike shop
					// rows.
					if ((convertView != null)
							&& (convertView.getTag() != null)
							&& ((convertView.getTag() instanceof DetailViewHolder)))
						detailViewHolder = (DetailViewHolder) convertView
								.getTag();
					else {
						detailViewHolder = new DetailViewHolder(this, (byte) 0);
						convertView = inflater.inflate(
								R.layout.listitem_forum, null);
						detailViewHolder.title = ((TextView) convertView
								.findViewById(R.id.title));
						detailViewHolder.creator = ((TextView) convertView
								.findViewById(R.id.Creator));
						detailViewHolder.createTime = ((TextView) convertView
								.findViewById(R.id.CreateTime));
						detailViewHolder.pageView = ((TextView) convertView
								.findViewById(R.id.PageView));
						detailViewHolder.replyNumber = ((TextView) convertView
								.findViewById(R.id.ReplyNumber));
						convertView.setTag(detailViewHolder);
					}
					if (!(feedItem.content.forum.author.equals(""))) {
						detailViewHolder.creator.setVisibility(View.VISIBLE);
						detailViewHolder.creator
								.setText(Html
										.fromHtml(feedItem.content.forum.author));
					} else
						detailViewHolder.creator.setVisibility(View.GONE);
					if (!(feedItem.content.forum.time.equals(""))) {
						detailViewHolder.createTime.setVisibility(View.VISIBLE);
						detailViewHolder.createTime.setText(feedItem.content.forum.time);
					} else
						detailViewHolder.createTime.setVisibility(View.GONE);
					if (!(feedItem.content.forum.title.equals(""))) {
						detailViewHolder.title.setVisibility(View.VISIBLE);
						detailViewHolder.title
								.setText(Html
										.fromHtml(feedItem.content.forum.title));
					} else
						detailViewHolder.title.setVisibility(View.GONE);
					// View and reply counts are always shown, even when zero, as a label string
					// followed by the number.
					detailViewHolder.pageView.setText((new StringBuilder()).append(
							activity.getString(R.string.chack)).append(
							feedItem.content.forum.viewCount).toString());
					detailViewHolder.replyNumber.setText((new StringBuilder()).append(
							activity.getString(R.string.comment)).append(
							feedItem.content.forum.replyCount).toString());
					handled = true;
				}
			}
			FavouriteViewHolder favouriteViewHolder;
			ActionViewHolder actionViewHolder;

			// Reached for items with no content, content type 0, types the switch leaves unbound,
			// or any view mode other than 0 and 5.
			if (!handled) {
				ApiHelper.printDebug("普通列表 view new");

				// Mode 101 draws a favourite row with an avatar, a name and a follow button.
				if (CListView.getViewMode(this.listView) == 101) {
					if ((convertView != null) && (convertView.getTag() != null)
							&& ((convertView.getTag() instanceof FavouriteViewHolder)))
						favouriteViewHolder = (FavouriteViewHolder) convertView.getTag();
					else {
						convertView = inflater.inflate(
								R.layout.favlist_item, null);
						favouriteViewHolder = new FavouriteViewHolder(this,
								(byte) 0);
						favouriteViewHolder.name = ((TextView) convertView
								.findViewById(R.id.name));
						favouriteViewHolder.avatar = ((ImageView) convertView
								.findViewById(R.id.avatar));
						favouriteViewHolder.followIcon = ((ImageView) convertView
								.findViewById(R.id.follow_iv));
						favouriteViewHolder.followText = ((TextView) convertView
								.findViewById(R.id.follow_tv));
						favouriteViewHolder.followButton = ((LinearLayout) convertView
								.findViewById(R.id.follow));
						convertView.setTag(favouriteViewHolder);
					}
					// The avatar is requested and displayed at 50dp square; nothing is loaded when
					// imageUrl is empty.
					if (!(feedItem.imageUrl.equals("")))
						activity.imageLoader
								.displayImage(
										activity,
										ApiHelper.buildImageUrl(activity,
												feedItem.imageUrl, DensityUtil
														.dpToPx(this.activity,
																50.0F)),
										favouriteViewHolder.avatar, DensityUtil
												.dpToPx(this.activity, 50.0F),
										DensityUtil.dpToPx(this.activity, 50.0F),
										null, 0);
					if (!(feedItem.title.equals("")))
						favouriteViewHolder.name.setText(feedItem.title);
					// The first action's type sets the button's look: 263 gives the follow style
					// and 264 the followed style.
					if ((feedItem.actions.size() > 0)
							&& (feedItem.actions.get(0).actionType == 263)) {
						favouriteViewHolder.followIcon
								.setImageResource(R.drawable.icon_add_follow);
						// The label is the following string with "TA" appended.
						favouriteViewHolder.followText
								.setText((new StringBuilder())
										.append(activity
												.getResources()
												.getString(R.string.following))
										.append("TA").toString());
						favouriteViewHolder.followText.setTextColor(activity
								.getResources().getColor(
										android.R.color.white));
						favouriteViewHolder.followButton.setBackgroundDrawable(activity
								.getResources().getDrawable(
										R.drawable.bg_button_shopbule));
					} else if ((feedItem.actions.size() > 0)
							&& (feedItem.actions.get(0).actionType == 264)) {
						favouriteViewHolder.followIcon
								.setImageResource(R.drawable.icon_unfollow);
						favouriteViewHolder.followText.setText(activity.getResources()
								.getString(R.string.followed));
						favouriteViewHolder.followText.setTextColor(activity
								.getResources()
								.getColor(R.color.listsummarycolor));
						favouriteViewHolder.followButton
								.setBackgroundDrawable(activity
										.getResources()
										.getDrawable(
												R.drawable.bg_button_shopbasecolor));
					}
					// A new listener is attached on each bind, so a click always acts on the item
					// currently shown in the recycled row.
					favouriteViewHolder.followButton
							.setOnClickListener(new FollowClickListener(this,
									feedItem, favouriteViewHolder));
				} else {
					// The 94x70dp pixel size is used only for the mode-5 thumbnail below.
					int width = DensityUtil.dpToPx(this.activity, 94.0F);
					int height = DensityUtil.dpToPx(this.activity, 70.0F);
					if ((convertView != null) && (convertView.getTag() != null)
							&& ((convertView.getTag() instanceof ActionViewHolder)))
						actionViewHolder = (ActionViewHolder) convertView.getTag();
					else {
						// Rows from any other layout are replaced, as in the typed cases.
						convertView = inflater.inflate(
								R.layout.listitem, null);
						actionViewHolder = new ActionViewHolder(this,
								(byte) 0);
						actionViewHolder.title = ((TextView) convertView
								.findViewById(R.id.title));
						actionViewHolder.icon = ((ImageView) convertView
								.findViewById(R.id.listicon));
						actionViewHolder.addDate = ((TextView) convertView
								.findViewById(R.id.adddate));
						actionViewHolder.actionButton = ((Button) convertView
								.findViewById(R.id.actionbtn));
						actionViewHolder.summary = ((TextView) convertView
								.findViewById(R.id.summary));
						// This styling is applied only when the view is inflated. A recycled view
						// keeps the styling of the mode it was created in. In mode 0 the icon
						// wraps its content.
						if (CListView.getViewMode(this.listView) == 0) {
							actionViewHolder.icon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
							actionViewHolder.icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
						} else {
							actionViewHolder.title.setTextSize(18.0F);
							actionViewHolder.title.setMaxLines(1);
							actionViewHolder.title
									.setEllipsize(TextUtils.TruncateAt.END);
							actionViewHolder.summary.setTextSize(15.0F);
							actionViewHolder.summary.setMaxLines(2);
							actionViewHolder.summary
									.setEllipsize(TextUtils.TruncateAt.END);
							actionViewHolder.addDate.setVisibility(View.GONE);
						}
						convertView.setTag(actionViewHolder);
					}
					// Mode 5 loads imageUrl through a URL sized to 94x70dp; other modes load
					// smallImageUrl and pass 0 for both sizes.
					if (CListView.getViewMode(this.listView) == 5) {
						if (!(feedItem.imageUrl.equals(""))) {
							actionViewHolder.icon.setVisibility(View.VISIBLE);
							activity.imageLoader.displayImage(activity,
									ApiHelper
											.buildSizedImageUrl(activity,
													feedItem.imageUrl, width, height),
									actionViewHolder.icon,
									activity.smallIconBitmap, width, height, null, 0);
						} else
							actionViewHolder.icon.setVisibility(View.GONE);
					} else if (!(feedItem.smallImageUrl.equals(""))) {
						actionViewHolder.icon.setVisibility(View.VISIBLE);
						activity.imageLoader.displayImage(activity,
								feedItem.smallImageUrl,
								actionViewHolder.icon,
								activity.smallIconBitmap, 0, 0, null, 0);
					} else
						actionViewHolder.icon.setVisibility(View.GONE);
					// In mode 5 the title gets two lines when there is no summary and one line
					// when there is. For example, an empty summary hides that view and lets a long
					// title wrap once before it is cut off.
					if ((feedItem.summary == null)
							|| (feedItem.summary.equals(""))) {
						actionViewHolder.summary.setVisibility(View.GONE);
						if (CListView.getViewMode(this.listView) == 5)
							actionViewHolder.title.setMaxLines(2);
					} else {
						actionViewHolder.summary.setText(Html
								.fromHtml(feedItem.summary));
						actionViewHolder.summary.setVisibility(View.VISIBLE);
						if (CListView.getViewMode(this.listView) == 5)
							actionViewHolder.title.setMaxLines(1);
					}
					if (!(feedItem.title.equals(""))) {
						actionViewHolder.title.setVisibility(View.VISIBLE);
						actionViewHolder.title.setText(Html
								.fromHtml(feedItem.title));
					} else
						actionViewHolder.title.setVisibility(View.GONE);
					// A non-empty time makes addDate visible again, even in modes where the row
					// hid it when it was inflated.
					if ((feedItem.time == null) || (feedItem.time.equals(""))) {
						actionViewHolder.addDate.setVisibility(View.GONE);
					} else {
						actionViewHolder.addDate.setText(Html
								.fromHtml(feedItem.time));
						actionViewHolder.addDate.setVisibility(View.VISIBLE);
					}
					// Only non-default actions count toward the button. With two or more, the
					// button opens the action chooser. With exactly one, the button is labelled
					// with that action. With 0 it is hidden. For example, [default, A, B]
					// gives a count of 2, so the button opens the chooser.
					int actionCount = 0;
					for (int n = 0; n < feedItem.actions.size(); n++) {
						if (!feedItem.actions.get(n).defaultAction)
							actionCount++;
					}
					if (actionCount > 1) {
						actionViewHolder.actionButton.setVisibility(View.VISIBLE);
						actionViewHolder.actionButton
								.setOnClickListener(new ItemClickListener7(
										this, feedItem));
					} else if (actionCount == 1) {
						// A second pass finds the one non-default action, then labels the button
						// with it and wires it to that action.
						for (int n = 0; n < feedItem.actions.size(); n++) {
							if (!feedItem.actions.get(n).defaultAction) {
								actionViewHolder.actionButton.setVisibility(View.VISIBLE);
								actionViewHolder.actionButton
										.setText(feedItem.actions
												.get(n).actionName);
								ActionItem actionItem = feedItem.actions
										.get(n);
								actionViewHolder.actionButton
										.setOnClickListener(new ItemDeleteClickListener(
												this, actionItem,
												feedItem));
								break;
							}
						}
					} else
						actionViewHolder.actionButton.setVisibility(View.GONE);
				}
			}
			// From here on, each bound row, whatever its layout, gets the same interaction setup.
			convertView.setClickable(true);
			// Long-press is wired only when the list's current action is type 261 and the mode is
			// 5; the index is passed along with the item.
			if ((CListView.getCurrentAction(this.listView).actionType == 261)
					&& (CListView.getViewMode(this.listView) == 5))
				convertView.setOnLongClickListener(new ItemLongClickListener(this,
						feedItem, index));
			convertView.setOnTouchListener(new PressHighlightTouchListener(this));
			// The background is reset on each bind, so a recycled row does not keep a color set on
			// it earlier.
			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.listcolor1));
			// The click listener is bound to this row's current item.
			convertView.setOnClickListener(new SelectedActionClickListener(this, feedItem));
		}
		return convertView;
	}
}
