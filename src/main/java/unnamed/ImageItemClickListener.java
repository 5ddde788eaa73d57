/*
 * Click handler for a feed image cell. It launches the first action flagged defaultAction, or the
 * first action if none is flagged, and does nothing when the item has no actions.
 */
package unnamed;

import android.view.View;

final class ImageItemClickListener implements View.OnClickListener {
	private ImageItemAdapter adapter;
	private FeedItem item;

	ImageItemClickListener(ImageItemAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		if ((this.item.actions == null) || (this.item.actions.size() <= 0))
			return;
		// The first action is the fallback. For example, with actions [A, B*, C*] the loop picks
		// B, the first flagged one.
		ActionItem defaultAction = this.item.actions.get(0);

		for (int i = 0; i < this.item.actions.size(); i++) {
			if (!this.item.actions.get(i).defaultAction)
				continue;
			defaultAction = this.item.actions.get(i);

			break;
		}

		if (defaultAction != null)
			ActionLauncher.startActionFromContext(this.adapter.activity, defaultAction, null);
	}
}
