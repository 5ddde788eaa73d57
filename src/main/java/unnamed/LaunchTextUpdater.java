package unnamed;

import android.widget.TextView;

import com.pelnolin.client32078094878.R;

final class LaunchTextUpdater implements Runnable {
	/**
	 * A reference to the startup activity controller.
	 */
	private StartupController owner;

	/**
	 * Passes a reference to the startup activity controller which is responsible for creating this object.
	 * @param owner A reference to the startup activity controller which is responsible for creating this object. 
	 */
	LaunchTextUpdater(StartupController owner) {
		this.owner = owner;
	}

	/**
	 * Updates the launch screen text to loading.
	 */
	public final void run() {
		// This finds and changes a view, so it must run on the UI thread.
		TextView txt = (TextView) this.owner.activity
				.findViewById(R.id.launchtxt);
		txt.setText(R.string.loadingstring1);
	}
}
