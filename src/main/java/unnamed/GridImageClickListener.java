package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

/**
 * Opening a grid image loads the view's content for that item's id.
 */
final class GridImageClickListener implements View.OnClickListener {

	private GridImageAdapter adapter;
	private FeedListItem image;

	GridImageClickListener(GridImageAdapter paramGridImageAdapter,
			FeedListItem paramFeedListItem) {
		adapter = paramGridImageAdapter;
		image = paramFeedListItem;
	}

	public final void onClick(View paramView) {
		// Mode, query and loading flag are set before the load thread starts, so the runnable sees
		// the new request.
		CListGridImgTxtView.setMode(adapter.view, 1);
		CListGridImgTxtView.getPendingRequest(adapter.view).sourceId = String.valueOf(image.id);
		CListGridImgTxtView.setLoading(adapter.view, true);
		CListGridImgTxtView.getProgressDialog(adapter.view).show();
		new Thread(CListGridImgTxtView.getLoadRunnable(adapter.view)).start();
	}
}
