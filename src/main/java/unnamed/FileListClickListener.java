/*
 * Opens FileListActivity with isExtends set. It is started from the ActionView's host activity
 * with request code 3, so the picked result returns to that activity's onActivityResult and not to
 * the clicked view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.FileListActivity;
import com.pelnolin.client3207809.view.ActionView;

public final class FileListClickListener implements View.OnClickListener {
	private ActionView view;

	public FileListClickListener(ActionView view) {
		this.view = view;
	}

	public final void onClick(View clickedView) {
		Intent intent = new Intent(clickedView.getContext(),
				FileListActivity.class);
		intent.putExtra("isExtends", true);
		ActionView.getHostActivity(view).startActivityForResult(intent,3);
	}
}
