/*
 * Shows a prompt dialog with a fixed message and a single close button handled by
 * ShakeDialogCancelListener. Any exception from building or showing it is printed and swallowed.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.CShakeView;
import com.pelnolin.client32078094878.R;

public final class ShakeDialogTask implements Runnable {

	private CShakeView view;

	public ShakeDialogTask(CShakeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CShakeView.getContext(this.view)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.messagestring8)
					.setNegativeButton(R.string.close, new ShakeDialogCancelListener(this)).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
