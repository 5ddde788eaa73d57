package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopSelectCityView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

/**
 * Regions of one level of the region picker, one name a row.
 */
public final class CityListAdapter extends BaseAdapter {
	final WeShopSelectCityView cityView;
	final ArrayList cities;

	public CityListAdapter(WeShopSelectCityView cityView, ArrayList cities) {
		this.cityView = cityView;
		this.cities = cities;
	}

	public final int getCount() {
		return cities.size();
	}

	public final Object getItem(int position) {
		return cities.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(cityView.getContext()).inflate(R.layout.shop_city_item, null);
			holder = new ViewHolder2(this, (byte) 0);
			holder.label = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder2) convertView.getTag();
		}
		holder.label.setText(((RegionItem) cities.get(position)).name);
		convertView.setOnClickListener(new RegionItemClickListener(this, position));
		return convertView;
	}
}
