/*
 * Click listener that finishes the activity passed to its constructor.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.BaseActivity;

//单击时结束Activity
public final class FinishClickListener implements View.OnClickListener
{
	private BaseActivity activity;

	public FinishClickListener(BaseActivity a)
	{
		activity = a;
	}
    @Override
    public void onClick(View v)
    {
    	// The clicked view is ignored, so every view sharing this listener closes the same
    	// activity.
    	activity.finish();
    }
}
