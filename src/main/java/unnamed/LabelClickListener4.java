/*
 * Click handler that marks the row's ActionItem as the CListView's selected label, then refreshes
 * the list's labels with the adapter's activity.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListView;

final class LabelClickListener4 implements View.OnClickListener
{
	private LabelListAdapter2 adapter;
	private ActionItem actionItem;

	LabelClickListener4(final LabelListAdapter2 adapter, final ActionItem actionItem)
	{
		this.adapter = adapter;
		this.actionItem = actionItem;
	}

	@Override
	public final void onClick(final View v)
	{
		// The selection is set first, so the refresh works with the new label.
		CListView.setSelectedLabel(this.adapter.listView, this.actionItem);
		CListView.refreshLabels(this.adapter.listView, this.adapter.activity);
	}
}
