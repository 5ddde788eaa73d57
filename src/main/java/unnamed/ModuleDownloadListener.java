package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.view.ModulePageView;
import com.pelnolin.client32078094878.R;

/**
 * The page argument is unused. Every download request first asks for confirmation, and the URL
 * goes to DownloadConfirmListener.
 */
public final class ModuleDownloadListener implements DownloadListener {
	
	public ModuleDownloadListener(ModulePageView page)
	{
		
	}
	@Override
	public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) 
  	{
		 // The dialog is built on the application instance, not on an activity.
		 new AlertDialog.Builder(MyApplication.instance).setIcon(R.drawable.icon32x32)//设置图标
         .setTitle(R.string.prompt)
         .setMessage(R.string.warnstring3)
         .setPositiveButton(R.string.ensure, new DownloadConfirmListener2(this, url))
         .setNegativeButton(R.string.cancel, new NoOpDialogCancelListener(this))
         .show();
  	}
}
