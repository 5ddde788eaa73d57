package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.pelnolin.client3207809.view.ModulePageView;
import com.pelnolin.client32078094878.R;

/**
 * The page supplies the context for the dialog. Every download request first asks for confirmation, and the URL
 * goes to DownloadConfirmListener.
 */
public final class ModuleDownloadListener implements DownloadListener {
	
	private final ModulePageView page;
	
	public ModuleDownloadListener(ModulePageView page)
	{
		this.page = page;
	}
	@Override
	public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) 
  	{
		 // The dialog is built on the page's context, not on the application instance.
		 new AlertDialog.Builder(page.getContext()).setIcon(R.drawable.icon32x32)//设置图标
         .setTitle(R.string.prompt)
         .setMessage(R.string.warnstring3)
         .setPositiveButton(R.string.ensure, new DownloadConfirmListener2(this, url))
         .setNegativeButton(R.string.cancel, new NoOpDialogCancelListener(this))
         .show();
  	}
}
