/*
 * Hands an options Menu to a ContentShowView and asks it to rebuild the menu, passing whether the
 * view's OrgURL is non-empty.
 */
package unnamed;

import android.view.Menu;

import com.pelnolin.client3207809.view.ContentShowView;

public class ContentMenuHolder {

    public final ContentShowView view;

    public ContentMenuHolder(ContentShowView owner) {
        this.view = owner;
    }

    public void applyMenu(Menu mMenu) {
        this.view.mMenu = mMenu;
        this.view.reloadMenu(!this.view.OrgURL.equals(""));
    }
}
