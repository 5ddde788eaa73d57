package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopSelectCityView;

import java.util.ArrayList;

/**
 * Tap on a region: a district ends the pick (result 10000 with the chosen path in "preCity"),
 * any other level loads the regions below it.
 */
final class RegionItemClickListener implements View.OnClickListener {
	final CityListAdapter adapter;
	final int position;

	RegionItemClickListener(CityListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		WeShopSelectCityView view = adapter.cityView;
		if (WeShopSelectCityView.getLevel(view) >= 2) {
			ArrayList<Parcelable> path = new ArrayList<Parcelable>(WeShopSelectCityView.getPreCities(view));
			path.add((Parcelable) adapter.cities.get(position));
			Intent intent = new Intent();
			intent.putParcelableArrayListExtra("preCity", path);
			BaseActivity activity = WeShopSelectCityView.getActivity(view);
			activity.setResult(10000, intent);
			activity.finish();
		} else {
			WeShopSelectCityView.getProgressDialog(view).show();
			new Thread(new CityResultRunnable(this)).start();
		}
	}
}
