package unnamed;

import com.pelnolin.client3207809.view.CListView;

//当Activity类进行状态更新时进行的处理
public final class ListStateUpdater implements ActionCallback {
	private CListView listView;
	public ListStateUpdater(CListView listview) {
		listView = listview;
	}

	@Override
	public void call() {
		// Reapplies the current activity through setActivity without changing which activity it
		// is.
		CListView.setActivity(this.listView, CListView.getActivity(this.listView)); 

	}
}
