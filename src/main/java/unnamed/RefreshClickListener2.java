/*
 * Loads more rows when the list's footer row is clicked. It turns off refresh mode, swaps the
 * footer's title and summary for a loading indicator, prepares the list for more items and starts
 * the load task on a new thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListFullView;
import com.pelnolin.client32078094878.R;

final class RefreshClickListener2 implements View.OnClickListener {
    private PromotedFeedListAdapter adapter;

    RefreshClickListener2(PromotedFeedListAdapter promotedFeedListAdapter) {
        this.adapter = promotedFeedListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Refresh is set to false here; SortClickListener sets it to true before resetting the
        // list.
        CListFullView.setRefresh(this.adapter.listView, false);
        view.findViewById(R.id.title).setVisibility(View.GONE);
        view.findViewById(R.id.summary).setVisibility(View.GONE);
        view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        CListFullView.prepareLoadMore(this.adapter.listView);
        new Thread(CListFullView.getLoadTask(this.adapter.listView)).start();
    }
}
