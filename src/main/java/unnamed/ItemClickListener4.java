/*
 * Row click in MenuBarAdapter2: it hides the owner's menu bar first and then starts the bound
 * ActionItem through ActionLauncher on the owner's activity.
 */
package unnamed;

import android.view.View;

final class ItemClickListener4 implements View.OnClickListener {
    private ActionItem item;
    private MenuBarAdapter2 owner;

    ItemClickListener4(final MenuBarAdapter2 menuBarAdapter2, final ActionItem item) {
        this.owner = menuBarAdapter2;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        this.owner.menuBar.hide();
        ActionLauncher.startAction(this.owner.activity, this.item, null);
    }
}
