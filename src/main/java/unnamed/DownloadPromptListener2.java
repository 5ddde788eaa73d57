package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.pelnolin.client3207809.view.WeShopAroundDetailView;
import com.pelnolin.client32078094878.R;

/**
 * Asks for confirmation before a download starts. The view passed in supplies the dialog context.
 */
public final class DownloadPromptListener2 implements DownloadListener
{
	private final WeShopAroundDetailView view;

	public DownloadPromptListener2(WeShopAroundDetailView view) {
		this.view = view;
	}

	 @Override
	 public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength)
	 {
		 // Uses the context of the view passed in as the dialog context. Confirming hands the URL to
		 // DownloadClickListener, and cancelling only closes the prompt.
		 new AlertDialog.Builder(view.getContext()).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring3)
				 .setPositiveButton(R.string.ensure, new DownloadConfirmListener2(this, url)).setNegativeButton(R.string.cancel, new CancelClickListener3(this)).show();
	 }
}
