/*
 * Launches the prepared intent for the image at list index 3, first storing that item's source ID
 * under the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutImageView;

import java.util.List;

public final class LayoutImageItem3ClickListener implements View.OnClickListener {

	private Intent intent;
	private List imageItems;
	private BaseActivity activity;

	public LayoutImageItem3ClickListener(LayoutImageView layoutImageView, Intent intent,
	                              List imageItems, BaseActivity activity) {
		this.intent = intent;
		this.imageItems = imageItems;
		this.activity = activity;
	}

	@Override
    public final void onClick(View v) {
        // The list needs at least four items at click time, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("SourceID", ((ImageItem)(imageItems.get(3))).sourceId);

        activity.startActivity(intent);
    }
}
