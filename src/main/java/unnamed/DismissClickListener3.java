/*
 * Closes the category panel when its dismiss area is tapped; hide() ignores the tap unless the
 * panel is fully open.
 */
package unnamed;

import android.view.View;

final class DismissClickListener3
    implements android.view.View.OnClickListener
{

    DismissClickListener3(CategoryPanelView categorypanelview)
    {
        panel = categorypanelview;
    }

    public final void onClick(View view)
    {
        panel.hide();
    }

    private CategoryPanelView panel;
}
