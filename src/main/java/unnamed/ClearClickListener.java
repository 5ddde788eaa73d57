/*
 * Clear-button handler that drops the ActionView's chosen image by setting its URI to null, then
 * shows the placeholder and hides the preview.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.pelnolin.client3207809.view.ActionView;

public final class ClearClickListener implements View.OnClickListener {
	private ActionView view;

	public ClearClickListener(ActionView view) {
		this.view = view;
	}
	
	public final void onClick(View clickedView) {
		ActionView.setImageUri(view, (Uri) null);
		ActionView.getPlaceholder(view).setVisibility(View.VISIBLE);
		ActionView.getPreview(view).setVisibility(View.GONE);
	}
}
