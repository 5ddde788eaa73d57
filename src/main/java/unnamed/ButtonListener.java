/*
 * Each click starts a new ImageDownloadTask for the owning MenuBarAdapter2's activity and caption,
 * so repeated clicks start repeated downloads.
 */
package unnamed;

import android.view.View;

final class ButtonListener implements View.OnClickListener {
    private MenuBarAdapter2 owner;

    ButtonListener(final MenuBarAdapter2 menuBarAdapter2) {
        this.owner = menuBarAdapter2;
    }

    @Override
    public final void onClick(final View view) {
        new ImageDownloadTask(this.owner.activity, this.owner.caption).execute();
    }
}
