/*
 * Holds the name TextView of a child row, so a reused row skips findViewById.
 */
package unnamed;

import android.widget.TextView;

final class ChildViewHolder
{

    ChildViewHolder(CategoryPanelView categorypanelview)
    {
    }

    TextView nameView;
}
