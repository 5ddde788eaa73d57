/*
 * Back-button handler for the HTML page: it steps back through the WebView's history while there
 * is any. Only at the first page does it ask whether to leave, and the two dialog listeners then
 * set the activity result.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class BackNavListener implements View.OnClickListener {

	final HtmlModeSetupRunnable page;
	
	BackNavListener(HtmlModeSetupRunnable page) { this.page = page; }
	
	@Override
	public final void onClick(View v) {
		if (this.page.task.activity.webView.canGoBack()) {
			this.page.task.activity.webView.goBack();
		} else {
			// Both listeners keep this instance so they can reach the activity through page.task.
			new AlertDialog
				.Builder(this.page.task.activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(R.string.warnstring5)
				.setPositiveButton(R.string.ensure, new BackDialogConfirmListener(this))
				.setNegativeButton(R.string.cancel, new BackDialogCancelListener(this))
				.show();
		}
	}
}
