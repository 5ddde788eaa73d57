/*
 * Opens the screen described by a prepared intent for a layout's first image, after storing that
 * image's source ID under the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutImageView;

import java.util.List;

public final class LayoutImageFirstItemClickListener implements View.OnClickListener {

	private Intent intent;
	private List imageItems;
	private BaseActivity activity;

	public LayoutImageFirstItemClickListener(LayoutImageView layoutImageView, Intent intent,
	                                  List imageItems, BaseActivity activity) {
		this.intent = intent;
		this.imageItems = imageItems;
		this.activity = activity;
	}

	@Override
    public final void onClick(View v) {
        // The stored intent itself is modified, so this extra remains on it afterwards.
        intent.putExtra("SourceID", ((ImageItem)(imageItems.get(0))).sourceId);

        activity.startActivity(intent);
    }
}
