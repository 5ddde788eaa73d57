/*
 * Hides the given activity's tip layout as a Runnable rather than on a click.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.BaseActivity;

public final class HideViewRunnable implements Runnable
{
	private BaseActivity activity;

	public HideViewRunnable(BaseActivity a)
	{
		activity = a;
	}

	public void run()
    {
    	// This changes a view, so it must run on the thread that created the activity's views.
    	activity.tipLayout.setVisibility(View.GONE);
    }
}
