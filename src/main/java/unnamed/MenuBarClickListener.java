/*
 * Click handler that calls the menu bar's toggleMenu on each click of the attached view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.BaseMenuBar;

final public class MenuBarClickListener implements View.OnClickListener {
	private BaseMenuBar menuBar;
  public MenuBarClickListener(BaseMenuBar menuBar) {
  	this.menuBar = menuBar;
  }
  public void onClick(View view) { menuBar.toggleMenu(); }
}
