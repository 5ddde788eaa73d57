package unnamed;

/**
 * Makes the dismiss area visible after the delay. 0 is VISIBLE.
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
        listener.panel.dismissLayout.setVisibility(0);
    }

    private CategoryEnterAnimationListener listener;
}
