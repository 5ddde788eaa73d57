/*
 * Posted to the home view's UI handler by the enter animation listener; when it runs, it reveals
 * the panel's dismiss area.
 */
package unnamed;

import android.view.View;

/**
 * Makes the dismiss area visible after the delay.
 */
final class DismissViewShower
    implements Runnable
{

    DismissViewShower(CategoryEnterAnimationListener categoryenteranimationlistener)
    {
        listener = categoryenteranimationlistener;
    }

    public final void run()
    {
        listener.panel.dismissLayout.setVisibility(View.VISIBLE);
    }

    private CategoryEnterAnimationListener listener;
}
