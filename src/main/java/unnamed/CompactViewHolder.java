/*
 * Holds the title, summary and icon views of one compact grid cell; both constructors take the
 * grid adapter but keep nothing from it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class CompactViewHolder {
    TextView summary;
    ImageView icon;
    TextView title;

    private CompactViewHolder(GridItemAdapter gridItemAdapter) {
    }

    /* synthetic */ CompactViewHolder(GridItemAdapter gridItemAdapter, byte b) {
        this(gridItemAdapter);
    }
}
