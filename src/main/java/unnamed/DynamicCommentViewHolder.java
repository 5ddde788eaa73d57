/*
 * Holds the views of one comment row in the dynamic feed. DynamicFeedAdapter fills every field
 * when it inflates comment_dynamic_item and keeps the holder as the row's tag for reuse.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class DynamicCommentViewHolder {
    RoundImageView avatar;
    TextView itemTypeView;
    TextView nameView;
    TextView dateView;
    TextView typeInfoView;
    LinearLayout commentLayout;
    View lineView;
    LinearLayout infoLayout;
    ImageView imageView;

    DynamicCommentViewHolder(WeShopPersonalCenterView centerView) {
    }
}
