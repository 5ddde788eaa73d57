/*
 * Caches a group row's title and arrow views, so the adapter can reuse the row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GroupViewHolder
{

    GroupViewHolder(CategoryPanelView categorypanelview)
    {
    }

    ImageView arrowView;
    TextView titleView;
}
