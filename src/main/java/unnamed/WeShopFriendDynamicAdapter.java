/*
 * Turns a list of feed entries into list rows: `getView` reads each entry's itemType (1 to 5) and
 * picks one of five row layouts with a matching holder class. Each row gets the poster's avatar,
 * nickname, date, a type label and its own content, such as product thumbnails, like counts, a
 * comment, order images or a shared image. Images go through the activity's imageLoader, using
 * URLs from ApiHelper.buildImageUrl, and taps go to listener objects built from this adapter and
 * the entry. The adapter keeps one counter across calls, so each row's info panel slides in only
 * the first time a higher position is shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutImageView;
import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopFriendDynamicView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list view calls the four BaseAdapter overrides below: getCount and getItem read the shared
 * items list, and getView builds and fills each row.
 */
public final class WeShopFriendDynamicAdapter extends BaseAdapter {
    /**
     * Highest row position whose info panel has already been animated. It starts at -1 so that
     * position 0 qualifies. Only getView raises it, and nothing in this class lowers or resets it.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Has package access. getView uses it for the inflater, string resources, imageLoader and size
     * helpers.
     */
    BaseActivity activity;

    /**
     * Created once in the constructor from the activity and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Raw list of entries. getView casts each element to DynamicItem, so any other element type
     * fails with ClassCastException there.
     */
    ArrayList items = new ArrayList();
    /**
     * Handed to every view holder's constructor and to WeShopFriendDynamicView.getImageSize when
     * the thumbnails of types 1 and 2 are sized.
     */
    private WeShopFriendDynamicView dynamicView;

    /**
     * The items argument replaces the field's initial empty list. The adapter keeps a reference to
     * the caller's list and does not copy it, so later changes the caller makes to that list
     * appear in getCount and getView.
     */
    public WeShopFriendDynamicAdapter(WeShopFriendDynamicView dynamicView, BaseActivity activity, ArrayList items) {
        super();
        this.dynamicView = dynamicView;
        this.activity = activity;
        this.items = items;
        // Must come after activity is assigned, because it reads this.activity; if the order were
        // swapped, LayoutInflater.from would receive null.
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public final int getCount() {
        // Reads the shared list directly, so a null list from the constructor makes this throw
        // NullPointerException.
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the raw element with no cast or bounds check; a position outside the list throws
        // IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids follow positions rather than entries when the list
        // contents shift.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // The cast happens before the null check, which is fine because casting null succeeds in
        // Java.
        DynamicItem item = (DynamicItem) items.get(position);
        // A null slot in the list yields no row at all instead of a placeholder.
        if (item == null)
            return null;
        // slides the info panel in from the right the first time a row is shown
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // A new 500 ms animation object is built on every call, even when the position check later
        // decides not to start it.
        animation.setDuration(500);
        // Only values 1 to 5 have a case. Any other itemType skips the switch, so the method
        // returns convertView unchanged, which is null when the list view supplied no recycled
        // row.
        switch (item.itemType) {
            case 1: {
                // Type 1 shows a new-product entry with up to three goods thumbnails and an
                // enter-shop area.
                NewProductViewHolder holder;
                if (convertView == null) {
                    holder = new NewProductViewHolder(dynamicView);
                    // Inflates new_product_dynamic_item with no parent; the findViewById lookups
                    // below then cache its child views in the holder.
                    view = inflater.inflate(R.layout.new_product_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.imageOne = (ImageView) view.findViewById(R.id.image_one);
                    holder.imageTwo = (ImageView) view.findViewById(R.id.image_two);
                    holder.imageThree = (ImageView) view.findViewById(R.id.image_three);
                    holder.enterShopLayout = (LinearLayout) view.findViewById(R.id.enterShopLayout);
                    // Stores the holder on the row so the holder travels with the view.
                    view.setTag(holder);
                } else {
                    holder = new NewProductViewHolder(dynamicView);
                    view = inflater.inflate(R.layout.new_product_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.imageOne = (ImageView) view.findViewById(R.id.image_one);
                    holder.imageTwo = (ImageView) view.findViewById(R.id.image_two);
                    holder.imageThree = (ImageView) view.findViewById(R.id.image_three);
                    holder.enterShopLayout = (LinearLayout) view.findViewById(R.id.enterShopLayout);
                    view.setTag(holder);
                }

                // The avatar is requested only for a non-null, non-empty URL; otherwise the avatar
                // view keeps whatever the inflated layout gives it. The same 50-unit value from
                // DensityUtil.dpToPx is used for the URL size and for both target dimensions.
                if (item.user.avatarUrl != null && !item.user.avatarUrl.equals("")) {
                    activity.imageLoader.displayImage(activity,
                            ApiHelper.buildImageUrl(activity, item.user.avatarUrl, DensityUtil.dpToPx(activity, 50.0F)),
                            holder.avatarView, DensityUtil.dpToPx(activity, 50.0F), DensityUtil.dpToPx(activity, 50.0F), null, 0);

                }

                // The listener receives this adapter and the current entry, so a tap acts on the
                // entry bound at this moment.
                holder.avatarView.setOnClickListener(new FriendDynamicProfileClickListenerA(this, item));

                // Empty or null nicknames leave the name view's text unchanged instead of setting
                // an empty string.
                if (item.user.nickname != null && !item.user.nickname.equals("")) {
                    holder.nameText.setText(item.user.nickname);
                }

                // Same rule as the nickname: the date text is set only when present.
                if (item.date != null && !item.date.equals("")) {
                    holder.dateText.setText(item.date);
                }
                holder.itemTypeText.setText(activity.getResources()
                        .getString(R.string.new_product));

                // String.replace swaps every "n" character in the resource text for the decimal
                // newCount; for example, newCount 3 turns each "n" into "3".
                String msg = activity.getResources().getString(R.string.dynamic_new)
                        .replace("n", item.newProduct.newCount + "");
                holder.typeInfoText.setText(msg);

                // Thumbnails are touched only when goodsList has entries. With a null or empty
                // list, none of the image views has its size, image, visibility or listener set
                // here.
                if (item.newProduct.goodsList != null && item.newProduct.goodsList.size() > 0) {
                    // Uses the first URL of the first goods item. If that item has no URLs,
                    // imageOne gets no image and no click listener, and its visibility is left as
                    // inflated.
                    if (item.newProduct.goodsList.size() > 0 && item.newProduct.goodsList.get(0).imageUrls != null && !item.newProduct.goodsList.get(0).imageUrls.isEmpty()) {
                        // Width and height are both set to getImageSize, so each thumbnail is a
                        // square of that side, and the same value is passed as the URL size and
                        // target size.
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.imageOne.getLayoutParams();
                        param.height = WeShopFriendDynamicView.getImageSize(dynamicView);
                        param.width = WeShopFriendDynamicView.getImageSize(dynamicView);
                        holder.imageOne.setLayoutParams(param);
                        activity.imageLoader.displayImage(activity,
                                ApiHelper.buildImageUrl(activity, item.newProduct.goodsList.get(0).imageUrls.get(0), WeShopFriendDynamicView.getImageSize(dynamicView)),
                                holder.imageOne, WeShopFriendDynamicView.getImageSize(dynamicView), WeShopFriendDynamicView.getImageSize(dynamicView), null, 0);
                        // Attached only when an image was loaded, so an empty first slot stays
                        // without a listener.
                        holder.imageOne.setOnClickListener(new FriendDynamicFirstMediaClickListener(this, item));
                    }
                    // The size check guards get(1): with a single goods item, the size test fails
                    // first and get(1) is never evaluated.
                    if (item.newProduct.goodsList.size() >= 2 && item.newProduct.goodsList.get(1).imageUrls != null && !item.newProduct.goodsList.get(1).imageUrls.isEmpty()) {
                        holder.imageTwo.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.imageTwo.getLayoutParams();
                        param.height = WeShopFriendDynamicView.getImageSize(dynamicView);
                        param.width = WeShopFriendDynamicView.getImageSize(dynamicView);
                        holder.imageTwo.setLayoutParams(param);
                        activity.imageLoader.displayImage(activity,
                                ApiHelper.buildImageUrl(activity, item.newProduct.goodsList.get(1).imageUrls.get(0), WeShopFriendDynamicView.getImageSize(dynamicView)),
                                holder.imageTwo, WeShopFriendDynamicView.getImageSize(dynamicView), WeShopFriendDynamicView.getImageSize(dynamicView), null, 0);
                        holder.imageTwo.setOnClickListener(new NewProductImageTwoClickListener(this, item));
                    } else {
                        // INVISIBLE keeps the slot's space in the row, so the first thumbnail
                        // stays where it is when fewer than three images exist.
                        holder.imageTwo.setVisibility(View.INVISIBLE);
                    }
                    // Same pattern as the second slot, for the third goods item at index 2.
                    if (item.newProduct.goodsList.size() >= 3 && item.newProduct.goodsList.get(2).imageUrls != null && !item.newProduct.goodsList.get(2).imageUrls.isEmpty()) {
                        holder.imageThree.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.imageThree.getLayoutParams();
                        param.height = WeShopFriendDynamicView.getImageSize(dynamicView);
                        param.width = WeShopFriendDynamicView.getImageSize(dynamicView);
                        holder.imageThree.setLayoutParams(param);
                        activity.imageLoader.displayImage(activity,
                                ApiHelper.buildImageUrl(activity, item.newProduct.goodsList.get(2).imageUrls.get(0), WeShopFriendDynamicView.getImageSize(dynamicView)),
                                holder.imageThree, WeShopFriendDynamicView.getImageSize(dynamicView), WeShopFriendDynamicView.getImageSize(dynamicView), null, 0);
                        holder.imageThree.setOnClickListener(new NewProductImageThreeClickListener(this, item));
                    } else {
                        // Also INVISIBLE, so the row width stays the same with one, two or three
                        // images.
                        holder.imageThree.setVisibility(View.INVISIBLE);
                    }
                }

                // The enter-shop area gets its listener whether or not any thumbnails were shown.
                holder.enterShopLayout.setOnClickListener(new NewProductLayoutClickListener(this, item));

                // Guards against layouts without a layout_info view. Each of the five cases ends
                // with this same check.
                if (holder.infoLayout != null) {
                    // Example: after rows 0 to 4 have appeared, lastAnimatedPosition is 4.
                    // Scrolling back to row 2 does not animate, and row 5 animates and sets the
                    // field to 5.
                    if (position > lastAnimatedPosition) {
                        lastAnimatedPosition = position;
                        holder.infoLayout.startAnimation(animation);
                    }
                }
            }
            break;
            // Type 2 shows a like entry with up to three liked images, each with its own like
            // count.
            case 2: {
                LikeViewHolder holder;
                if (convertView == null) {
                    holder = new LikeViewHolder(dynamicView);
                    view = inflater.inflate(R.layout.like_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    // The second and third count icons are cached so they can be hidden along with
                    // their images below.
                    holder.likeNumTwoIcon = (ImageView) view.findViewById(R.id.like_num_two_iv);
                    holder.likeNumThreeIcon = (ImageView) view.findViewById(R.id.like_num_three_iv);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.imageOne = (ImageView) view.findViewById(R.id.image_one);
                    holder.imageTwo = (ImageView) view.findViewById(R.id.image_two);
                    holder.imageThree = (ImageView) view.findViewById(R.id.image_three);
                    holder.likeNumOneText = (TextView) view.findViewById(R.id.like_num_one);
                    holder.likeNumTwoText = (TextView) view.findViewById(R.id.like_num_two);
                    holder.likeNumThreeText = (TextView) view.findViewById(R.id.like_num_three);
                    view.setTag(holder);
                } else {
                    holder = new LikeViewHolder(dynamicView);
                    view = inflater.inflate(R.layout.like_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.likeNumTwoIcon = (ImageView) view.findViewById(R.id.like_num_two_iv);
                    holder.likeNumThreeIcon = (ImageView) view.findViewById(R.id.like_num_three_iv);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.imageOne = (ImageView) view.findViewById(R.id.image_one);
                    holder.imageTwo = (ImageView) view.findViewById(R.id.image_two);
                    holder.imageThree = (ImageView) view.findViewById(R.id.image_three);
                    holder.likeNumOneText = (TextView) view.findViewById(R.id.like_num_one);
                    holder.likeNumTwoText = (TextView) view.findViewById(R.id.like_num_two);
                    holder.likeNumThreeText = (TextView) view.findViewById(R.id.like_num_three);
                    view.setTag(holder);
                }

                // Same avatar rule and 50-unit size as type 1.
                if (item.user.avatarUrl != null && !item.user.avatarUrl.equals("")) {
                    activity.imageLoader.displayImage(activity,
                            ApiHelper.buildImageUrl(activity, item.user.avatarUrl, DensityUtil.dpToPx(activity, 50.0F)),
                            holder.avatarView, DensityUtil.dpToPx(activity, 50.0F), DensityUtil.dpToPx(activity, 50.0F), null, 0);

                }

                // The type-2 avatar uses its own listener class, again built from this adapter and
                // the entry.
                holder.avatarView.setOnClickListener(new LikeAvatarClickListener(this, item));

                if (item.user.nickname != null && !item.user.nickname.equals("")) {
                    holder.nameText.setText(item.user.nickname);
                }

                if (item.date != null && !item.date.equals("")) {
                    holder.dateText.setText(item.date);
                }
                holder.itemTypeText.setText(activity.getResources()
                        .getString(R.string.like));

                // Same character replacement as type 1, here with likeCount: a likeCount of 12
                // turns each "n" into "12".
                String msg = activity.getResources().getString(R.string.dynamic_like)
                        .replace("n", item.likeInfo.likeCount + "");
                holder.typeInfoText.setText(msg);

                // As in type 1, nothing in the image area is configured when imageItems is null or
                // empty.
                if (item.likeInfo.imageItems != null && item.likeInfo.imageItems.size() > 0) {
                    if (item.likeInfo.imageItems.size() > 0 && item.likeInfo.imageItems.get(0).imageUrls != null && !item.likeInfo.imageItems.get(0).imageUrls.isEmpty()) {
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.imageOne.getLayoutParams();
                        param.height = WeShopFriendDynamicView.getImageSize(dynamicView);
                        param.width = WeShopFriendDynamicView.getImageSize(dynamicView);
                        holder.imageOne.setLayoutParams(param);
                        activity.imageLoader.displayImage(activity,
                                ApiHelper.buildImageUrl(activity, item.likeInfo.imageItems.get(0).imageUrls.get(0), WeShopFriendDynamicView.getImageSize(dynamicView)),
                                holder.imageOne, WeShopFriendDynamicView.getImageSize(dynamicView), WeShopFriendDynamicView.getImageSize(dynamicView), null, 0);
                        // The count text is likeNum followed by the dynamic_like_num resource
                        // string; for example, likeNum 7 gives "7" plus that suffix.
                        holder.likeNumOneText.setText("" + item.likeInfo.imageItems.get(0).likeNum + activity.getResources().getString(R.string.dynamic_like_num));
                        holder.imageOne.setOnClickListener(new LikeImageOneClickListener(this, item));
                    }
                    // Showing the second slot makes its text, image and icon VISIBLE together
                    // before they are filled, so the three never get out of step.
                    if (item.likeInfo.imageItems.size() >= 2 && item.likeInfo.imageItems.get(1).imageUrls != null && !item.likeInfo.imageItems.get(1).imageUrls.isEmpty()) {
                        holder.likeNumTwoText.setVisibility(View.VISIBLE);
                        holder.imageTwo.setVisibility(View.VISIBLE);
                        holder.likeNumTwoIcon.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.imageTwo.getLayoutParams();
                        param.height = WeShopFriendDynamicView.getImageSize(dynamicView);
                        param.width = WeShopFriendDynamicView.getImageSize(dynamicView);
                        holder.imageTwo.setLayoutParams(param);
                        activity.imageLoader.displayImage(activity,
                                ApiHelper.buildImageUrl(activity, item.likeInfo.imageItems.get(1).imageUrls.get(0), WeShopFriendDynamicView.getImageSize(dynamicView)),
                                holder.imageTwo, WeShopFriendDynamicView.getImageSize(dynamicView), WeShopFriendDynamicView.getImageSize(dynamicView), null, 0);
                        holder.likeNumTwoText.setText("" + item.likeInfo.imageItems.get(1).likeNum + activity.getResources().getString(R.string.dynamic_like_num));
                        holder.imageTwo.setOnClickListener(new LikeImageTwoClickListener(this, item));
                    } else {
                        // Unlike type 1, empty slots here use GONE, which removes their space so
                        // the remaining images close up.
                        holder.likeNumTwoText.setVisibility(View.GONE);
                        holder.imageTwo.setVisibility(View.GONE);
                        holder.likeNumTwoIcon.setVisibility(View.GONE);
                    }
                    // The third slot follows the same rules at index 2.
                    if (item.likeInfo.imageItems.size() >= 3 && item.likeInfo.imageItems.get(2).imageUrls != null && !item.likeInfo.imageItems.get(2).imageUrls.isEmpty()) {
                        holder.likeNumThreeText.setVisibility(View.VISIBLE);
                        holder.imageThree.setVisibility(View.VISIBLE);
                        holder.likeNumThreeIcon.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.imageThree.getLayoutParams();
                        param.height = WeShopFriendDynamicView.getImageSize(dynamicView);
                        param.width = WeShopFriendDynamicView.getImageSize(dynamicView);
                        holder.imageThree.setLayoutParams(param);
                        activity.imageLoader.displayImage(activity,
                                ApiHelper.buildImageUrl(activity, item.likeInfo.imageItems.get(2).imageUrls.get(0), WeShopFriendDynamicView.getImageSize(dynamicView)),
                                holder.imageThree, WeShopFriendDynamicView.getImageSize(dynamicView), WeShopFriendDynamicView.getImageSize(dynamicView), null, 0);
                        holder.likeNumThreeText.setText("" + item.likeInfo.imageItems.get(2).likeNum + activity.getResources().getString(R.string.dynamic_like_num));
                        holder.imageThree.setOnClickListener(new LikeImageThreeClickListener(this, item));
                    } else {
                        holder.likeNumThreeText.setVisibility(View.GONE);
                        holder.imageThree.setVisibility(View.GONE);
                        holder.likeNumThreeIcon.setVisibility(View.GONE);
                    }
                }

                // Shares the same counter as the other cases, so the order in which positions
                // first appear decides animation, whatever the entry type.
                if (holder.infoLayout != null) {
                    if (position > lastAnimatedPosition) {
                        lastAnimatedPosition = position;
                        holder.infoLayout.startAnimation(animation);
                    }
                }
            }
            break;
            // Type 3 shows a comment entry with one image and the comment text.
            case 3: {
                CommentViewHolder4 holder;
                if (convertView == null) {
                    holder = new CommentViewHolder4(dynamicView);
                    view = inflater.inflate(R.layout.comment_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.image = (ImageView) view.findViewById(R.id.image);
                    holder.commentMsgText = (TextView) view.findViewById(R.id.comment_msg);
                    view.setTag(holder);
                } else {
                    holder = new CommentViewHolder4(dynamicView);
                    view = inflater.inflate(R.layout.comment_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.image = (ImageView) view.findViewById(R.id.image);
                    holder.commentMsgText = (TextView) view.findViewById(R.id.comment_msg);
                    view.setTag(holder);
                }

                if (item.user.avatarUrl != null && !item.user.avatarUrl.equals("")) {
                    activity.imageLoader.displayImage(activity,
                            ApiHelper.buildImageUrl(activity, item.user.avatarUrl, DensityUtil.dpToPx(activity, 50.0F)),
                            holder.avatarView, DensityUtil.dpToPx(activity, 50.0F), DensityUtil.dpToPx(activity, 50.0F), null, 0);

                }

                // The comment-type avatar listener, built from the adapter and the entry.
                holder.avatarView.setOnClickListener(new FriendDynamicProfileClickListenerB(this, item));

                if (item.user.nickname != null && !item.user.nickname.equals("")) {
                    holder.nameText.setText(item.user.nickname);
                }

                if (item.date != null && !item.date.equals("")) {
                    holder.dateText.setText(item.date);
                }
                holder.itemTypeText.setText(activity.getResources()
                        .getString(R.string.comment));

                // This template gets no substitution, unlike the new-product, like and share
                // messages.
                String msg = activity.getResources().getString(R.string.dynamic_comment);
                holder.typeInfoText.setText(msg);

                // Only the first URL is shown. The URL size and target size come from infoLayout's
                // current width and height, and its height is also a target size.
                if (item.commentInfo.imageUrls != null && !item.commentInfo.imageUrls.isEmpty()) {
                    activity.imageLoader.displayImage(activity,
                            ApiHelper.buildImageUrl(activity, item.commentInfo.imageUrls.get(0), holder.infoLayout.getWidth()),
                            holder.image, holder.infoLayout.getWidth(), holder.infoLayout.getHeight(), null, 0);
                }
                // The comment text is set only when non-empty, so an empty comment leaves the
                // layout's default text.
                if (item.commentInfo.commentText != null && !item.commentInfo.commentText.equals("")) {
                    holder.commentMsgText.setText(item.commentInfo.commentText);
                }

                // The image listener is attached even when no image URL was present.
                holder.image.setOnClickListener(new FriendDynamicItemLinkClickListener(this, item));

                if (holder.infoLayout != null) {
                    if (position > lastAnimatedPosition) {
                        lastAnimatedPosition = position;
                        holder.infoLayout.startAnimation(animation);
                    }
                }
            }
            break;
            // Type 4 shows an order entry: the entry's text, a buyer badge and a set of order
            // images.
            case 4: {
                BaskOrderViewHolder holder;
                if (convertView == null) {
                    holder = new BaskOrderViewHolder(dynamicView);
                    view = inflater.inflate(R.layout.bask_order_form_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    // The detail area is found by the id enter_detali_layout as spelled in the
                    // resources.
                    holder.enterDetailLayout = (LinearLayout) view.findViewById(R.id.enter_detali_layout);
                    holder.buyerIcon = (ImageView) view.findViewById(R.id.isBuyer);
                    holder.imagesView = (LayoutImageView) view.findViewById(R.id.image_view);
                    view.setTag(holder);
                } else {
                    holder = new BaskOrderViewHolder(dynamicView);
                    view = inflater.inflate(R.layout.bask_order_form_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.enterDetailLayout = (LinearLayout) view.findViewById(R.id.enter_detali_layout);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.buyerIcon = (ImageView) view.findViewById(R.id.isBuyer);
                    holder.imagesView = (LayoutImageView) view.findViewById(R.id.image_view);
                    view.setTag(holder);
                }

                if (item.user.avatarUrl != null && !item.user.avatarUrl.equals("")) {
                    activity.imageLoader.displayImage(activity,
                            ApiHelper.buildImageUrl(activity, item.user.avatarUrl, DensityUtil.dpToPx(activity, 50.0F)),
                            holder.avatarView, DensityUtil.dpToPx(activity, 50.0F), DensityUtil.dpToPx(activity, 50.0F), null, 0);

                }

                // Avatar listener for the order type, again built from the adapter and the entry.
                holder.avatarView.setOnClickListener(new FriendDynamicProfileClickListenerC(this, item));

                if (item.user.nickname != null && !item.user.nickname.equals("")) {
                    holder.nameText.setText(item.user.nickname);
                }

                if (item.date != null && !item.date.equals("")) {
                    holder.dateText.setText(item.date);
                }
                holder.itemTypeText.setText(activity.getResources()
                        .getString(R.string.share_product));
                // The info line shows orderInfo.text directly, with no template.
                holder.typeInfoText.setText(item.orderInfo.text);
                // The badge is shown only when orderInfo.buyer is true; GONE otherwise removes its
                // space.
                if (item.orderInfo.buyer) {
                    holder.buyerIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.buyerIcon.setVisibility(View.GONE);
                }
                // Each URL is wrapped in a new ImageItem with only url set, keeping the order of
                // orderInfo.imageUrls.
                List<ImageItem> itemList = new ArrayList<ImageItem>();
                // Only null hides the image view. A non-null empty list still leaves it VISIBLE
                // and passes an empty list to setImageResource.
                if (item.orderInfo.imageUrls != null) {

                    holder.imagesView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < item.orderInfo.imageUrls.size(); i++) {
                        ImageItem image = new ImageItem();
                        image.url = item.orderInfo.imageUrls.get(i);
                        itemList.add(image);
                    }
                    // The whole list goes to LayoutImageView in one call, along with the activity.
                    holder.imagesView.setImageResource(activity, itemList);
                } else {
                    holder.imagesView.setVisibility(View.GONE);
                }

                // The detail area's listener is attached even when the entry has no images.
                holder.enterDetailLayout.setOnClickListener(new FriendDynamicGoodsClickListener(this, item));

                if (holder.infoLayout != null) {
                    if (position > lastAnimatedPosition) {
                        lastAnimatedPosition = position;
                        holder.infoLayout.startAnimation(animation);
                    }
                }
            }
            break;
            // Type 5 shows a share entry: an image count, one thumbnail and the share text.
            case 5: {
                ShareOrderViewHolder holder;
                if (convertView == null) {
                    holder = new ShareOrderViewHolder(dynamicView);
                    view = inflater.inflate(R.layout.share_order_form_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.image = (ImageView) view.findViewById(R.id.image);
                    holder.shareMsgText = (TextView) view.findViewById(R.id.share_msg);
                    holder.shareInfoLayout = (LinearLayout) view.findViewById(R.id.share_info_layout);
                    view.setTag(holder);
                } else {
                    holder = new ShareOrderViewHolder(dynamicView);
                    view = inflater.inflate(R.layout.share_order_form_dynamic_item, null);
                    holder.avatarView = (RoundImageView) view.findViewById(R.id.avatar);
                    holder.itemTypeText = (TextView) view.findViewById(R.id.item_type_tv);
                    holder.nameText = (TextView) view.findViewById(R.id.name);
                    holder.dateText = (TextView) view.findViewById(R.id.date);
                    holder.typeInfoText = (TextView) view.findViewById(R.id.type_info);
                    holder.infoLayout = (LinearLayout) view.findViewById(R.id.layout_info);
                    holder.image = (ImageView) view.findViewById(R.id.image);
                    holder.shareMsgText = (TextView) view.findViewById(R.id.share_msg);
                    holder.shareInfoLayout = (LinearLayout) view.findViewById(R.id.share_info_layout);
                    view.setTag(holder);
                }

                if (item.user.avatarUrl != null && !item.user.avatarUrl.equals("")) {
                    activity.imageLoader.displayImage(activity,
                            ApiHelper.buildImageUrl(activity, item.user.avatarUrl, DensityUtil.dpToPx(activity, 50.0F)),
                            holder.avatarView, DensityUtil.dpToPx(activity, 50.0F), DensityUtil.dpToPx(activity, 50.0F), null, 0);

                }
                // Share-type avatar listener, built from the adapter and the entry.
                holder.avatarView.setOnClickListener(new FriendDynamicProfileClickListenerD(this, item));

                if (item.user.nickname != null && !item.user.nickname.equals("")) {
                    holder.nameText.setText(item.user.nickname);
                }

                if (item.date != null && !item.date.equals("")) {
                    holder.dateText.setText(item.date);
                }
                holder.itemTypeText.setText(activity.getResources()
                        .getString(R.string.share));

                // The count is the size of imageUrls, or 0 when it is null; with four URLs, each
                // "n" in the template becomes "4".
                String msg = activity.getResources().getString(R.string.dynamic_share)
                        .replace("n", (item.shareInfo.imageUrls != null ? item.shareInfo.imageUrls.size() : 0) + "");
                holder.typeInfoText.setText(msg);

                // Only the first URL is loaded. The 70-unit value from DensityUtil.dpToPx serves
                // as the URL size and both target dimensions.
                if (item.shareInfo.imageUrls != null && !item.shareInfo.imageUrls.isEmpty()) {
                    activity.imageLoader.displayImage(activity,
                            ApiHelper.buildImageUrl(activity, item.shareInfo.imageUrls.get(0), DensityUtil.dpToPx(activity, 70.0F)),
                            holder.image, DensityUtil.dpToPx(activity, 70.0F), DensityUtil.dpToPx(activity, 70.0F), null, 0);
                }
                // The share text follows the same rule as the comment text: it is set only when
                // non-empty.
                if (item.shareInfo.shareText != null && !item.shareInfo.shareText.equals("")) {
                    holder.shareMsgText.setText(item.shareInfo.shareText);
                }

                // The listener goes on the whole share info area, not only on the image.
                holder.shareInfoLayout.setOnClickListener(new FriendDynamicCommentClickListener(this, item));

                // Same new-position check and shared counter as the other four cases.
                if (holder.infoLayout != null) {
                    if (position > lastAnimatedPosition) {
                        lastAnimatedPosition = position;
                        holder.infoLayout.startAnimation(animation);
                    }
                }
            }
            break;
        }
        // For types 1 to 5 this is the newly inflated row. Otherwise it is the convertView passed
        // in.
        return view;
    }
}
