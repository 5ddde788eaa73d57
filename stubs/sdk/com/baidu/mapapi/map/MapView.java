// Stand-in for the Baidu map SDK 2.x MapView. No map tiles are drawn: it is a ViewGroup that keeps
// its overlays, its controller (centre, zoom) and its child views (popups).
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController();

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public void setBuiltInZoomControls(boolean on) {
	}

	public void refresh() {
		invalidate();
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
		overlays.clear();
		removeAllViews();
	}

	public void onSaveInstanceState(Bundle state) {
		state.putFloat("mapZoom", controller.zoom);
		if (controller.center != null) {
			state.putIntArray("mapCenter", new int[] {controller.center.getLatitudeE6(), controller.center.getLongitudeE6()});
		}
	}

	public void onRestoreInstanceState(Bundle state) {
		controller.zoom = state.getFloat("mapZoom", controller.zoom);
		int[] center = state.getIntArray("mapCenter");
		if (center != null) {
			controller.center = new GeoPoint(center[0], center[1]);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	/** Children sit centred; without a projection every point maps to the centre. */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int left = (r - l - child.getMeasuredWidth()) / 2;
			int top = (b - t) / 2 - child.getMeasuredHeight();
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, null, 0);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p.width, p.height, null, 0);
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public GeoPoint point;
		public int align;

		public LayoutParams(int width, int height, GeoPoint point, int align) {
			super(width, height);
			this.point = point;
			this.align = align;
		}
	}
}
