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

/**
 * Feed adapter for the personal center. Type 3 items use the comment row layout and type 4 items
 * the order row layout.
 */
public final class DynamicFeedAdapter extends BaseAdapter {
    final WeShopPersonalCenterView page;
    BaseActivity activity;
    ArrayList items = new ArrayList();
    private LayoutInflater inflater;

    public DynamicFeedAdapter(WeShopPersonalCenterView paramWeShopPersonalCenterView, BaseActivity paramBaseActivity, ArrayList paramArrayList) {
        this.page = paramWeShopPersonalCenterView;
        this.activity = paramBaseActivity;
        this.items = paramArrayList;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int paramInt) {
        DynamicItem localDynamicItem = (DynamicItem) this.items.get(paramInt);
        return ((localDynamicItem != null) && (localDynamicItem.type == 4)) ? 1 : 0;
    }

    /**
     * Returns null for a null item. Any other type gets the row it was given back unbound.
     */
    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        View resultView = null;
        DynamicItem localDynamicItem = (DynamicItem) this.items.get(paramInt);
        if (localDynamicItem != null) {
            switch (localDynamicItem.type) {
                case 3: {
                    DynamicCommentViewHolder localDynamicCommentViewHolder;
                    // A new row is inflated only when none is passed in. Otherwise the holder
                    // stored in the tag is reused.
                    if (paramView == null) {
                        localDynamicCommentViewHolder = new DynamicCommentViewHolder(this.page);
                        paramView = this.inflater.inflate(R.layout.comment_dynamic_item, null);
                        localDynamicCommentViewHolder.avatar = ((RoundImageView) paramView.findViewById(R.id.avatar));
                        localDynamicCommentViewHolder.itemTypeView = ((TextView) paramView.findViewById(R.id.item_type_tv));
                        localDynamicCommentViewHolder.nameView = ((TextView) paramView.findViewById(R.id.name));
                        localDynamicCommentViewHolder.dateView = ((TextView) paramView.findViewById(R.id.date));
                        localDynamicCommentViewHolder.typeInfoView = ((TextView) paramView.findViewById(R.id.type_info));
                        localDynamicCommentViewHolder.lineView = paramView.findViewById(R.id.line_view);
                        localDynamicCommentViewHolder.commentLayout = ((LinearLayout) paramView.findViewById(R.id.comment_msg_layout));
                        localDynamicCommentViewHolder.infoLayout = ((LinearLayout) paramView.findViewById(R.id.layout_info));
                        localDynamicCommentViewHolder.imageView = ((ImageView) paramView.findViewById(R.id.image));
                        paramView.setTag(localDynamicCommentViewHolder);
                    } else {
                        localDynamicCommentViewHolder = (DynamicCommentViewHolder) paramView.getTag();
                    }
                    // The divider, type label and comment block are always hidden in comment rows.
                    localDynamicCommentViewHolder.lineView.setVisibility(View.GONE);
                    localDynamicCommentViewHolder.itemTypeView.setVisibility(View.GONE);
                    localDynamicCommentViewHolder.commentLayout.setVisibility(View.GONE);
                    // The avatar loads only for a non-empty URL. It is requested and drawn at 50
                    // dp square.
                    if ((localDynamicItem.user.avatarUrl != null) && (!localDynamicItem.user.avatarUrl.equals("")))
                        this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity, localDynamicItem.user.avatarUrl, DensityUtil.dpToPx(this.activity, 50.0F)), localDynamicCommentViewHolder.avatar, DensityUtil.dpToPx(this.activity, 50.0F), DensityUtil.dpToPx(this.activity, 50.0F), null, 0);
                    if ((localDynamicItem.user.name != null) && (!localDynamicItem.user.name.equals("")))
                        localDynamicCommentViewHolder.nameView.setText(localDynamicItem.user.name);
                    if ((localDynamicItem.date != null) && (!localDynamicItem.date.equals("")))
                        localDynamicCommentViewHolder.dateView.setText(localDynamicItem.date);
                    // Only the first image is shown. It is sized to the info layout's current
                    // width and height, which stay 0 until that layout has been measured.
                    if ((localDynamicItem.comment.images != null) && (!localDynamicItem.comment.images.isEmpty()))
                        this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity, localDynamicItem.comment.images.get(0), localDynamicCommentViewHolder.infoLayout.getWidth()), localDynamicCommentViewHolder.imageView, localDynamicCommentViewHolder.infoLayout.getWidth(), localDynamicCommentViewHolder.infoLayout.getHeight(), null, 0);
                    if ((localDynamicItem.comment.text != null) && (!localDynamicItem.comment.text.equals("")))
                        localDynamicCommentViewHolder.typeInfoView.setText(localDynamicItem.comment.text);
                    // The click listener is replaced on every bind, so it always points at this
                    // row's item.
                    localDynamicCommentViewHolder.imageView.setOnClickListener(new DynamicCommentClickListener(this, localDynamicItem));
                    break;
                }
                case 4: {
                    PersonalCenterViewHolder localPersonalCenterViewHolder;
                    if (paramView == null) {
                        localPersonalCenterViewHolder = new PersonalCenterViewHolder(this.page);
                        paramView = this.inflater.inflate(R.layout.bask_order_form_dynamic_item, null);
                        // The holder field names do not follow the layout ids: subtitleText holds
                        // the user name, priceText the date, and countText the order text.
                        localPersonalCenterViewHolder.avatarImage = ((RoundImageView) paramView.findViewById(R.id.avatar));
                        localPersonalCenterViewHolder.titleText = ((TextView) paramView.findViewById(R.id.item_type_tv));
                        localPersonalCenterViewHolder.subtitleText = ((TextView) paramView.findViewById(R.id.name));
                        localPersonalCenterViewHolder.priceText = ((TextView) paramView.findViewById(R.id.date));

                        localPersonalCenterViewHolder.countText = ((TextView) paramView.findViewById(R.id.type_info));
                        localPersonalCenterViewHolder.divider = paramView.findViewById(R.id.line_view);
                        localPersonalCenterViewHolder.footerLayout = ((LinearLayout) paramView.findViewById(R.id.enter_detali_layout));
                        paramView.findViewById(R.id.layout_info);
                        // The isBuyer view is shown only when the order is marked as from a buyer.
                        localPersonalCenterViewHolder.arrowImage = ((ImageView) paramView.findViewById(R.id.isBuyer));
                        localPersonalCenterViewHolder.bannerImage = ((LayoutImageView) paramView.findViewById(R.id.image_view));
                        paramView.setTag(localPersonalCenterViewHolder);
                    } else {
                        localPersonalCenterViewHolder = (PersonalCenterViewHolder) paramView.getTag();
                    }
                    // The divider and the type label are always hidden in order rows.
                    localPersonalCenterViewHolder.divider.setVisibility(View.GONE);
                    localPersonalCenterViewHolder.titleText.setVisibility(View.GONE);
                    if ((localDynamicItem.user.avatarUrl != null) && (!localDynamicItem.user.avatarUrl.equals("")))
                        this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildImageUrl(this.activity, localDynamicItem.user.avatarUrl, DensityUtil.dpToPx(this.activity, 50.0F)), localPersonalCenterViewHolder.avatarImage, DensityUtil.dpToPx(this.activity, 50.0F), DensityUtil.dpToPx(this.activity, 50.0F), null, 0);
                    if ((localDynamicItem.user.name != null) && (!localDynamicItem.user.name.equals("")))
                        localPersonalCenterViewHolder.subtitleText.setText(localDynamicItem.user.name);
                    if ((localDynamicItem.date != null) && (!localDynamicItem.date.equals("")))
                        localPersonalCenterViewHolder.priceText.setText(localDynamicItem.date);
                    // Unlike name and date, the order text is set even when null or empty.
                    localPersonalCenterViewHolder.countText.setText(localDynamicItem.order.text);
                    if (localDynamicItem.order.isBuyer) {
                        localPersonalCenterViewHolder.arrowImage.setVisibility(View.VISIBLE);
                    } else {
                        localPersonalCenterViewHolder.arrowImage.setVisibility(View.GONE);
                    }
                    // Tapping the footer layout opens the order's action.
                    localPersonalCenterViewHolder.footerLayout.setOnClickListener(new DynamicOrderClickListener(this, localDynamicItem));
                    // Each image URL is wrapped in an ImageItem for the banner. A null image list
                    // hides the banner.
                    if (localDynamicItem.order.images != null) {
                        localPersonalCenterViewHolder.bannerImage.setVisibility(View.VISIBLE);
                        List localArrayList = new ArrayList();
                        for (int i = 0; i < localDynamicItem.order.images.size(); i++) {
                            ImageItem localImageItem = new ImageItem();
                            localImageItem.url = localDynamicItem.order.images.get(i);
                            localArrayList.add(localImageItem);
                        }
                        localPersonalCenterViewHolder.bannerImage.setImageResource(this.activity, localArrayList);
                        break;
                    }
                    localPersonalCenterViewHolder.bannerImage.setVisibility(View.GONE);
                    break;
                }
                default:
                    break;
            }
            resultView = paramView;
        }
        return resultView;
    }
}
