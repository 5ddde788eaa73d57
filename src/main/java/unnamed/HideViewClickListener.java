/*
 * Click listener that hides the given activity's tip layout.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.BaseActivity;

/*单击时隐藏提示*/
public final class HideViewClickListener implements View.OnClickListener
{
	private BaseActivity activity;

	public HideViewClickListener(BaseActivity a)
	{
		activity = a;
	}
    @Override
    public void onClick(View v)
    {
    	// Unlike INVISIBLE, GONE also frees the space the tip took in the layout.
    	activity.tipLayout.setVisibility(View.GONE);
    }
}
