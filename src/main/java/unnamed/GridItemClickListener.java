/*
 * Click handler for grid cells in the zsType 26 layout. It sends type 260 items through
 * startActionWithParams and all others through startActionFromContext.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.main;

final class GridItemClickListener implements View.OnClickListener {
	private GridAdapter adapter;
	private ActionItem item;

	GridItemClickListener(GridAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		// Type 250 reaches the last branch, which does the same as this one.
		if ((item.actionType != 250) && (item.actionType != 260)){
			ActionLauncher.startActionFromContext(adapter.context, item,
					null);
			
		} else if (item.actionType == 260) {
			// Without a network, type 260 does nothing. Otherwise the extra parameter is "1" when
			// hideAccount is set and "0" when it is not.
			if (DensityUtil.isNetworkAvailable(adapter.context)) {
				if (main.getAppConfig(adapter.activity).hideAccount) {
					ActionLauncher.startActionWithParams(adapter.activity,item, "1", null, null);
				} else {
					ActionLauncher.startActionWithParams(adapter.activity,item, "0", null, null);
				}
			}
		} else {
			ActionLauncher.startActionFromContext(adapter.context, item,null);
		}
	}
}
