package com.pelnolin.client3207809;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.pelnolin.client3207809.view.CListMapView;
import com.pelnolin.client32078094878.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.Store;
import unnamed.PoiOverlay;

/** The list on the (Baidu) map: the home menu's 门店地图 cell (UIControl 10, showMap 1) and the card of a point. */
public class MapJobsTest extends AppTestSupport {

	/** Opens the menu cell of the seed's map group (the last one) and waits for the markers. */
	private CListMapView openMap() {
		main home = startHome();
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		int i = grid.getAdapter().getCount() - 1;
		grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
		BaseActivity page = next(home, BaseActivity.class);
		CListMapView map = mapView(page.getWindow().getDecorView());
		waitUntil("the markers", () -> CListMapView.getOverlay(map) != null);
		return map;
	}

	private static CListMapView mapView(View root) {
		if (root instanceof CListMapView) return (CListMapView) root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				CListMapView v = mapView(((ViewGroup) root).getChildAt(i));
				if (v != null) return v;
			}
		}
		return null;
	}

	@Test
	public void l2_mapListShowsShopsAsPoints() {
		CListMapView map = openMap();
		assertEquals("13", server.lastRequest("/content/List").get("ZID"));
		MapView mapView = CListMapView.getMapView();
		assertTrue(mapView.getOverlays().contains(CListMapView.getOverlay(map)));
		// nearest to the user (Hangzhou) first: Shanghai, Guangzhou, Beijing
		List<OverlayItem> points = CListMapView.getOverlayItems(map);
		assertEquals(3, points.size());
		for (int i = 0; i < 3; i++) {
			Map<String, Object> shop = server.store().shop(String.valueOf(i + 1));
			assertEquals(Store.dbl(shop, "Lat") * 1e6, points.get(i).getPoint().getLatitudeE6(), 1);
			assertEquals(Store.dbl(shop, "Lon") * 1e6, points.get(i).getPoint().getLongitudeE6(), 1);
		}
		assertEquals(View.GONE, CListMapView.getPopView().getVisibility());
		assertEquals(mapView, CListMapView.getPopView().getParent());
	}

	@Test
	public void l4_pointOpensMapCard() {
		CListMapView map = openMap();
		PoiOverlay overlay = CListMapView.getOverlay(map);
		MapView mapView = CListMapView.getMapView();
		BaseActivity page = CListMapView.getHost(map);
		overlay.onTap(CListMapView.getOverlayItems(map).get(1).getPoint(), mapView);
		assertEquals(View.VISIBLE, CListMapView.getPopView().getVisibility());
		assertTrue(texts(page).contains("茶香小铺"));
		overlay.onTap(CListMapView.getOverlayItems(map).get(1).getPoint(), mapView);
		MapCardActivity card = next(page, MapCardActivity.class);
		String t = texts(card);
		assertTrue(t, t.contains("茶香小铺") && t.contains("广州市天河区体育西路2号") && t.contains("营业时间 10:00-22:00"));
		card.findViewById(R.id.layout_phone).performClick();
		Intent dial = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:020-38000002", dial.getDataString());
	}
}
