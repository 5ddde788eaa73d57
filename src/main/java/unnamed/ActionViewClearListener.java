/*
 * Click handler that removes the picked image from an action view: it clears the stored image URI,
 * empties the preview image and hides the upload layout.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.pelnolin.client3207809.view.ActionView;

public final class ActionViewClearListener implements View.OnClickListener
{
	private ActionView actionView;

	public ActionViewClearListener(ActionView actionView)
	{
		this.actionView = actionView;
	}

	public final void onClick(View v)
	{
		ActionView.setImageUri(this.actionView, (Uri) null); // No longer show thumbnail
												// picture

		ActionView.getImagePreview(this.actionView).showImage.setImageBitmap(null);
		// GONE rather than INVISIBLE, so the upload area takes no space once the image is removed.
		ActionView.getImagePreview(this.actionView).uploadLayout.setVisibility(View.GONE);
	}
}
