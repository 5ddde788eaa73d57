/*
 * Opens OptionListActivity from the grid's activity, passing isExtends as true and the app
 * config's hideAccount flag as HideAccount. No result is requested.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.OptionListActivity;
import com.pelnolin.client3207809.main;

final class OptionClickListener implements View.OnClickListener {
	private GridAdapter adapter;

	OptionClickListener(GridAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity, OptionListActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("HideAccount", main.getAppConfig(adapter.activity).hideAccount);
		adapter.activity.startActivity(intent);
	}
}
