/*
 * Saves the map view's state into the activity's outState bundle; it does not keep the
 * CListMapView passed to the constructor.
 */
package unnamed;

import android.os.Bundle;

import com.pelnolin.client3207809.view.CListMapView;

// 给Activity提供统一的状态存储
public final class MapStateSaver implements StateSaver {
	public MapStateSaver(CListMapView mapview) {
	}

	@Override
	public void saveState(Bundle outState) {
		CListMapView.getMapView().onSaveInstanceState(outState); // 保存地图状态
	}

}
