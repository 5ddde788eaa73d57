/*
 * Holds a grid cell's icon and label views so ShareGridAdapter can reuse them through the view
 * tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.ShareActivity;

public final class ShareItemHolder {
    ImageView icon;
    TextView label;

    ShareItemHolder(ShareActivity shareActivity) {
    }
}
