// Stand-in for the Baidu location SDK 3.x BDLocationListener.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation poiLocation);
}
