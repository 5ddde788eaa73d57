/*
 * Shows a long toast of the localized "wrong" string, a colon and an error description on the
 * inner view's activity. InnerWebViewClient posts it to the view's handler when a page load fails.
 */
package unnamed;

import android.annotation.TargetApi;
import android.widget.Toast;

import com.pelnolin.client32078094878.R;

final class ErrorToastRunnable2 implements Runnable
{

	private InnerWebViewClient owner;
	private String message;

	ErrorToastRunnable2(InnerWebViewClient innerwebviewclient2, String message2)
	{
		owner = innerwebviewclient2;
		message = message2;
	}

	@TargetApi(8)
	@Override
	public final void run()
	{
		Toast.makeText(owner.innerView.context, owner.innerView.context.getString(R.string.wrong) + ": " + message, Toast.LENGTH_LONG).show();
	}
}
