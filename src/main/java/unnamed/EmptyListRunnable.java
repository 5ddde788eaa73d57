/*
 * Removes the deleted favorite from the adapter's items at the stored position. If the list is
 * then empty, it switches the list view to its empty view and sets a hint text; otherwise it
 * notifies the list's adapter that the data changed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client32078094878.R;

final class EmptyListRunnable implements Runnable {

	private DeleteFavoriteTask task;

	EmptyListRunnable(DeleteFavoriteTask task) {
		this.task = task;
	}

	@Override
	public final void run() {

		// Removal is by index, so the stored position must still match the entry's place in the
		// list.
		task.owner.owner.adapter.items.remove(task.owner.owner.position);
		if (task.owner.owner.adapter.items.size() == 0) {
			CListView.getListView(task.owner.owner.adapter.listView)
					.setVisibility(View.GONE);
			CListView.getEmptyView(task.owner.owner.adapter.listView)
					.setVisibility(View.VISIBLE);
			((TextView) task.owner.owner.adapter.listView
					.findViewById(R.id.emptyHint))
					.setText(task.owner.owner.adapter.activity.getResources()
							.getString(R.string.warnstring23));
		} else {

			CListView.getAdapter(task.owner.owner.adapter.listView)
					.notifyDataSetChanged();

		}
	}
}
