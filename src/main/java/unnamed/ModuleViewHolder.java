/*
 * Caches a cell's image, title and divider views so that recycled cells skip lookups. The divider
 * stays null unless a list cell has a nonzero divider style, and the adapter argument is unused.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ModuleViewHolder {
    View divider;
    ImageView image;
    TextView title;

    private ModuleViewHolder(ModuleAdapter2 moduleadapter2)
    {
        super();
    }

    ModuleViewHolder(ModuleAdapter2 moduleadapter2, byte byte0)
    {
        this(moduleadapter2);
    }
}
