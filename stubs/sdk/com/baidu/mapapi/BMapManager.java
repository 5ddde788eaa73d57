// Stand-in for the Baidu map SDK 2.x BMapManager. There is no key server to ask, so init
// succeeds without calling the listener.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}
}
