package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.main;

public final class ItemClickListener3 implements
		AdapterView.OnItemClickListener {
	private main activity;

	public ItemClickListener3(main paramMainActivity) {
		activity = paramMainActivity;
	}

	public final void onItemClick(AdapterView paramAdapterView,
			View paramView,
			int paramInt, long paramLong) {
		// Clicks from main's own list view, and positions at or beyond the group count, are
		// ignored.
		if ((paramAdapterView != main.getListView(activity)) && (main.getAppConfig(activity).actionGroups.size() > paramInt)) {
			// A group with several items opens its first item and passes the whole group in
			// ActionOptions. A single item opens with no options, and an empty group does nothing.
			if (main.getAppConfig(activity).actionGroups.get(paramInt).items.size() > 1) {
				ActionOptions localObject = new ActionOptions(true, main.getAppConfig(activity).actionGroups.get(paramInt), null);
				ActionLauncher.startAction(activity, main.getAppConfig(activity).actionGroups.get(paramInt).items.get(0), localObject);
			} else if (main.getAppConfig(activity).actionGroups.get(paramInt).items.size() == 1) {
				ActionLauncher.startAction(activity, main.getAppConfig(activity).actionGroups.get(paramInt).items.get(0), null);
			}
			return;
		}
	}
}
