/*
 * Launches the prepared intent for the image at list index 5, first storing that item's source ID
 * under the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutImageView;

import java.util.List;

public final class LayoutImageItem5ClickListener implements View.OnClickListener {

	private Intent intent;
	private List imageItems;
	private BaseActivity activity;

	public LayoutImageItem5ClickListener(LayoutImageView layoutImageView, Intent intent,
	                              List imageItems, BaseActivity activity) {
		this.intent = intent;
		this.imageItems = imageItems;
		this.activity = activity;
	}

	@Override
    public final void onClick(View v) {
        // The list needs at least six items at click time, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("SourceID", ((ImageItem)(imageItems.get(5))).sourceId);

        activity.startActivity(intent);
    }
}
