// Stand-in for the Baidu map SDK 2.x MapController: keeps the centre and zoom of its MapView.
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	GeoPoint center;
	float zoom = 12;

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	public void setCenter(GeoPoint point) {
		center = point;
	}

	public void enableClick(boolean enable) {
	}

	/** Moves at once; the message is sent when the move is done, as after an animation. */
	public void animateTo(GeoPoint point, Message done) {
		center = point;
		if (done != null) {
			done.sendToTarget();
		}
	}
}
