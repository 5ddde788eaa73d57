// Stand-in for the Baidu map SDK 2.x Overlay: a layer held in MapView.getOverlays().
package com.baidu.mapapi.map;

public abstract class Overlay {
}
