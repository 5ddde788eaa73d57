/*
 * Holds the views of one grid row (icon, title, summary, distance, time and the row layout) plus
 * an int view type; the grid adapter given to both constructors is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ItemViewHolder3 {
    ImageView icon;
    TextView title;
    TextView summary;
    TextView distance;
    TextView time;
    int viewType;
    RelativeLayout layout;

    private ItemViewHolder3(GridItemAdapter gridItemAdapter) {
    }

    /* synthetic */ ItemViewHolder3(GridItemAdapter gridItemAdapter, byte b) {
        this(gridItemAdapter);
    }
}
