/*
 * Turns a tapped load-more row into a loading indicator and starts fetching the next page of the
 * CListFullView on a new background thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListFullView;
import com.pelnolin.client32078094878.R;

final class RefreshClickListener implements View.OnClickListener {
    private FeedListAdapter adapter;
    RefreshClickListener(FeedListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CListFullView.setRefresh(this.adapter.listView, false);
        view.findViewById(R.id.title).setVisibility(View.GONE);
        view.findViewById(R.id.summary).setVisibility(View.GONE);
        view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        // The page is advanced on the calling thread before the load task starts, and every tap
        // starts a thread of its own.
        CListFullView.nextPage(this.adapter.listView);
        new Thread(CListFullView.getLoadTask(this.adapter.listView)).start();
    }
}
