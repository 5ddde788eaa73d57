/*
 * Click listener that goes back to the main activity from the list view's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.main;
import com.pelnolin.client3207809.view.CListView;

// 返回主界面的监听器
public final class OpenMainClickListener implements View.OnClickListener {
	private CListView listView;
	public OpenMainClickListener(CListView listview) {
		listView = listview;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(CListView.getActivity(listView),
				main.class);
		// CLEAR_TOP together with SINGLE_TOP brings a running main activity to the front and
		// closes the activities above it, instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		CListView.getActivity(listView).startActivity(intent);
	}
}
