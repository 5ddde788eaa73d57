/*
 * Tracks the panel's opening animation. It marks the panel busy when the animation starts, and
 * open and idle when it ends, which is the state hide() requires before it acts.
 */
package unnamed;

import android.view.animation.Animation;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

final class CategoryEnterAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    CategoryEnterAnimationListener(CategoryPanelView categorypanelview)
    {
        panel = categorypanelview;
    }

    public final void onAnimationEnd(Animation animation)
    {
        panel.expanded = true;
        panel.expanding = false;
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
        panel.expanding = true;
        // The dismiss area appears 400 ms after the start, the same as the enter animation's 400
        // ms duration set in the panel.
        WeShopShopHomeView.getUiHandler(panel.homeView).postDelayed(new DismissViewShower(this), 400L);
    }

    final CategoryPanelView panel;
}
