/*
 * Dialog button handler that only dismisses the dialog; the activity passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.BaseActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
	public DismissClickListener(BaseActivity activity)
	{
	}

	/*对话框单击事件监听器*/
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    	dialog.dismiss();
    }
}
