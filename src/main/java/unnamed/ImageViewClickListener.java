/*
 * Click handler that opens the image view dialog activity for one form field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;
import com.pelnolin.client3207809.view.ActionView;

public final class ImageViewClickListener implements View.OnClickListener {
	private ActionView actionView;
	private FormField itemData;

	public ImageViewClickListener(ActionView actionView, FormField itemData) {
		this.actionView = actionView;
		this.itemData = itemData;
	}

	public final void onClick(View v) {
		Intent i = new Intent(ActionView.getActivity(actionView),
				ImageViewDialogActivity.class);
		// The field's hint value is what travels to the dialog activity as the SourceID extra.
		i.putExtra("SourceID", this.itemData.hint);
		ActionView.getActivity(actionView).startActivity(i);
	}
}
