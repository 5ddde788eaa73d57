/*
 * List adapter for the dynamic feed of a personal center page, drawing comment items (type 3) and
 * order items (type 4) from two row layouts. getItemViewType gives order items view type 1 and all
 * others type 0, so order rows are recycled only into order positions. getView inflates a row
 * once, keeps its views in a holder set as the tag, and rebinds the user, date and content on each
 * call. Each bound row gets a listener that starts the item's action and calls setFollowing on the
 * page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutImageView;
import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopPersonalCenterView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.List;

public final class DynamicFeedAdapter extends BaseAdapter {
    /**
     * Passed to the click listeners, which call setFollowing on it.
     */
    final WeShopPersonalCenterView page;
    /**
     * Provides the inflater context, the image loader, pixel conversion and the context for
     * starting actions.
     */
    BaseActivity activity;
    /**
     * The constructor replaces this empty list with the caller's list itself, so later changes to
     * that list reach the adapter.
     */
    ArrayList items = new ArrayList();
    private LayoutInflater inflater;

    public DynamicFeedAdapter(WeShopPersonalCenterView centerView, BaseActivity baseActivity, ArrayList itemList) {
        this.page = centerView;
        this.activity = baseActivity;
        this.items = itemList;
        this.inflater = LayoutInflater.from(this.activity);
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
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Two types, matching the 0 and 1 from getItemViewType; the framework requires every
        // returned type to be below this count.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        DynamicItem item = (DynamicItem) this.items.get(position);
        return ((item != null) && (item.type == 4)) ? 1 : 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View resultView = null;
        DynamicItem item = (DynamicItem) this.items.get(position);
        if (item != null) {
            // Only types 3 and 4 bind a row; any other type returns convertView as it came in.
            switch (item.type) {
                case 3: {
                    DynamicCommentViewHolder commentHolder;
                    // No recycled row, so the layout is inflated and all its views are looked up
                    // once into a new holder kept as the tag.
                    if (convertView == null) {
                        commentHolder = new DynamicCommentViewHolder(this.page);
                        convertView = this.inflater.inflate(R.layout.comment_dynamic_item, null);
                        commentHolder.avatar = ((RoundImageView) convertView.findViewById(R.id.avatar));
                        commentHolder.itemTypeView = ((TextView) convertView.findViewById(R.id.item_type_tv));
                        commentHolder.nameView = ((TextView) convertView.findViewById(R.id.name));
                        commentHolder.dateView = ((TextView) convertView.findViewById(R.id.date));
                        commentHolder.typeInfoView = ((TextView) convertView.findViewById(R.id.type_info));
                        commentHolder.lineView = convertView.findViewById(R.id.line_view);
                        commentHolder.commentLayout = ((LinearLayout) convertView.findViewById(R.id.comment_msg_layout));
                        commentHolder.infoLayout = ((LinearLayout) convertView.findViewById(R.id.layout_info));
                        commentHolder.imageView = ((ImageView) convertView.findViewById(R.id.image));
                        convertView.setTag(commentHolder);
                    } else {
                        commentHolder = (DynamicCommentViewHolder) convertView.getTag();
                    }
                    // These three views are hidden on every bind, so a recycled row starts from
                    // the same state.
                    commentHolder.lineView.setVisibility(View.GONE);
                    commentHolder.itemTypeView.setVisibility(View.GONE);
                    commentHolder.commentLayout.setVisibility(View.GONE);
                    // The avatar size is 50 dp converted to pixels, used for the URL request and
                    // for the target width and height.
                    if ((item.user.avatarUrl != null) && (!item.user.avatarUrl.equals("")))
                        this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity, item.user.avatarUrl, DensityUtil.dpToPx(this.activity, 50.0F)), commentHolder.avatar, DensityUtil.dpToPx(this.activity, 50.0F), DensityUtil.dpToPx(this.activity, 50.0F), null, 0);
                    if ((item.user.name != null) && (!item.user.name.equals("")))
                        commentHolder.nameView.setText(item.user.name);
                    if ((item.date != null) && (!item.date.equals("")))
                        commentHolder.dateView.setText(item.date);
                    // Only the first comment image is loaded, sized from the info layout's current
                    // width and height, which stay 0 until that layout has been laid out.
                    if ((item.comment.images != null) && (!item.comment.images.isEmpty()))
                        this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity, item.comment.images.get(0), commentHolder.infoLayout.getWidth()), commentHolder.imageView, commentHolder.infoLayout.getWidth(), commentHolder.infoLayout.getHeight(), null, 0);
                    if ((item.comment.text != null) && (!item.comment.text.equals("")))
                        commentHolder.typeInfoView.setText(item.comment.text);
                    // A new listener is attached on each bind, so a tap acts on the item now shown
                    // at this position.
                    commentHolder.imageView.setOnClickListener(new DynamicCommentClickListener(this, item));
                    break;
                }
                case 4: {
                    PersonalCenterViewHolder orderHolder;
                    if (convertView == null) {
                        orderHolder = new PersonalCenterViewHolder(this.page);
                        convertView = this.inflater.inflate(R.layout.bask_order_form_dynamic_item, null);
                        orderHolder.avatarImage = ((RoundImageView) convertView.findViewById(R.id.avatar));
                        // Field names differ from the ids: titleText holds item_type_tv,
                        // subtitleText the name view, priceText the date view and, below,
                        // countText the type info view.
                        orderHolder.titleText = ((TextView) convertView.findViewById(R.id.item_type_tv));
                        orderHolder.subtitleText = ((TextView) convertView.findViewById(R.id.name));
                        orderHolder.priceText = ((TextView) convertView.findViewById(R.id.date));

                        orderHolder.countText = ((TextView) convertView.findViewById(R.id.type_info));
                        orderHolder.divider = convertView.findViewById(R.id.line_view);
                        orderHolder.footerLayout = ((LinearLayout) convertView.findViewById(R.id.enter_detali_layout));
                        convertView.findViewById(R.id.layout_info);
                        orderHolder.arrowImage = ((ImageView) convertView.findViewById(R.id.isBuyer));
                        orderHolder.bannerImage = ((LayoutImageView) convertView.findViewById(R.id.image_view));
                        convertView.setTag(orderHolder);
                    } else {
                        orderHolder = (PersonalCenterViewHolder) convertView.getTag();
                    }
                    // Divider and item type label are hidden on every bind, as in comment rows.
                    orderHolder.divider.setVisibility(View.GONE);
                    orderHolder.titleText.setVisibility(View.GONE);
                    if ((item.user.avatarUrl != null) && (!item.user.avatarUrl.equals("")))
                        this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity, item.user.avatarUrl, DensityUtil.dpToPx(this.activity, 50.0F)), orderHolder.avatarImage, DensityUtil.dpToPx(this.activity, 50.0F), DensityUtil.dpToPx(this.activity, 50.0F), null, 0);
                    if ((item.user.name != null) && (!item.user.name.equals("")))
                        orderHolder.subtitleText.setText(item.user.name);
                    if ((item.date != null) && (!item.date.equals("")))
                        orderHolder.priceText.setText(item.date);
                    // Order items need a non-null order, which supplies the text, buyer flag,
                    // action and images read here.
                    orderHolder.countText.setText(item.order.text);
                    // The isBuyer image appears only for orders whose isBuyer flag is set, and is
                    // hidden otherwise so recycled rows do not keep it.
                    if (item.order.isBuyer) {
                        orderHolder.arrowImage.setVisibility(View.VISIBLE);
                    } else {
                        orderHolder.arrowImage.setVisibility(View.GONE);
                    }
                    // Only the footer layout, not the whole row, starts the order's action when
                    // tapped.
                    orderHolder.footerLayout.setOnClickListener(new DynamicOrderClickListener(this, item));
                    // Each image URL becomes an ImageItem for the banner; a null list hides the
                    // banner, while an empty list keeps it visible with no items.
                    if (item.order.images != null) {
                        orderHolder.bannerImage.setVisibility(View.VISIBLE);
                        List imageItems = new ArrayList();
                        for (int i = 0; i < item.order.images.size(); i++) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.url = item.order.images.get(i);
                            imageItems.add(imageItem);
                        }
                        orderHolder.bannerImage.setImageResource(this.activity, imageItems);
                        // This break skips the hide below, which runs only when the image list is
                        // null.
                        break;
                    }
                    orderHolder.bannerImage.setVisibility(View.GONE);
                    break;
                }
                default:
                    break;
            }
            resultView = convertView;
        }
        return resultView;
    }
}
