/*
 * Tracks the panel's closing animation. It flags the panel busy at the start, and closed and idle
 * at the end, which lets show() act again.
 */
package unnamed;

import android.view.animation.Animation;

final class CategoryExitAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    CategoryExitAnimationListener(CategoryPanelView categorypanelview)
    {
        panel = categorypanelview;
    }

    public final void onAnimationEnd(Animation animation)
    {
        panel.expanded = false;
        panel.expanding = false;
        // The category rows are refreshed only once the panel has finished closing.
        panel.adapter.notifyDataSetChanged();
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
        panel.expanding = true;
    }

    private CategoryPanelView panel;
}
