/*
 * Back-button handler with the same behaviour as BackNavListener. It goes back in WebView history
 * when it can; at the first page it shows the exit prompt, whose buttons are handled by the
 * HistoryBack confirm and cancel listeners.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class HistoryBackClickListener implements View.OnClickListener {

	final HtmlModeSetupRunnable host;

	HistoryBackClickListener(HtmlModeSetupRunnable host) { this.host = host; }

	@Override
	public final void onClick(View v) {
		if (this.host.task.activity.webView.canGoBack()) {
			this.host.task.activity.webView.goBack();
		} else {
			new AlertDialog.Builder(this.host.task.activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(R.string.warnstring5)
				.setPositiveButton(R.string.ensure, new HistoryBackConfirmListener(this))
				.setNegativeButton(R.string.cancel, new HistoryBackCancelListener(this))
				.show();
		}
	}
}
