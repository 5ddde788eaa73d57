/*
 * Tracks the show animation: sets the menu bar's animating flag when it starts, and at the end
 * marks the menu shown before clearing the flag; repeats change nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.pelnolin.client3207809.view.BaseMenuBar;

final public class MenuBarShowAnimationListener implements Animation.AnimationListener {
	private BaseMenuBar menuBar;
  public MenuBarShowAnimationListener(BaseMenuBar menuBar) {
  	this.menuBar = menuBar;
  }
  public void onAnimationStart(Animation animation) { BaseMenuBar.setAnimating(menuBar, true); }
  public void onAnimationRepeat(Animation animation) {}
  public void onAnimationEnd(Animation animation) {
    BaseMenuBar.setMenuShown(menuBar, true);
    BaseMenuBar.setAnimating(menuBar, false);
  }
}
