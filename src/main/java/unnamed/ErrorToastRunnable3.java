/*
 * Shows a detail web view load error as a long toast. The text is the activity's "wrong" string, a
 * colon and the description given at construction; for example, description "timeout" ends the
 * text with ": timeout".
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopAroundDetailView;
import com.pelnolin.client32078094878.R;

final class ErrorToastRunnable3 implements Runnable
{
	private DetailWebViewClient owner;
	private String message;
	
	ErrorToastRunnable3(DetailWebViewClient owner, String message)
	{
		this.owner = owner;
		this.message = message;
	}
	
	@TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	public final void run()
	{
		Toast.makeText(WeShopAroundDetailView.getActivity(owner.detailView), WeShopAroundDetailView.getActivity(owner.detailView).getString(R.string.wrong) + ": " + message, Toast.LENGTH_LONG).show();
	}
}
