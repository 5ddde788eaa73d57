/*
 * Click handler for the header row: it hides the row's title and summary, shows the list's footer
 * loading indicator and runs the list's load on a new thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client32078094878.R;

final class HeaderClickListener implements View.OnClickListener
{
	private ItemListAdapter adapter;

	HeaderClickListener(final ItemListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v)
	{
		// Unlike ItemSelectListener, which sets page 1 and reload true, this path keeps the
		// current page and turns reload off.
		CListView.setReload(this.adapter.listView, false);

		View text = v.findViewById(R.id.title);
		text.setVisibility(View.GONE);
		View summary1 = v.findViewById(R.id.summary);
		summary1.setVisibility(View.GONE);

		CListView.showFooterLoading(this.adapter.listView);
		new Thread(CListView.getLoadRunnable(this.adapter.listView)).start();
	}
}
