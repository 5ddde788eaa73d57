/*
 * Web view download listener that asks the user to confirm instead of downloading. Confirming
 * opens the URL through a view intent, and the other button goes to a cancel listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

public final class DownloadStartListener2 implements DownloadListener
{
	/**
	 * Read by the confirm listener to start its intent.
	 */
	final main mainActivity;

	public DownloadStartListener2(main main)
	{
		this.mainActivity = main;
	}

	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		new AlertDialog.Builder(this.mainActivity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring3).setPositiveButton(R.string.ensure, new DownloadConfirmClickListener(this, url)).setNegativeButton(R.string.cancel, new CancelDownloadListener(this)).show();
	}
}
