// Stand-in for the Baidu location SDK 3.x LocationClientOption. The stand-in client has one fixed
// source, so the options are only kept.
package com.baidu.location;

public class LocationClientOption {
	boolean openGps;
	String coorType;
	int scanSpan;

	public void setOpenGps(boolean open) {
		openGps = open;
	}

	public void setCoorType(String type) {
		coorType = type;
	}

	public void setScanSpan(int millis) {
		scanSpan = millis;
	}
}
