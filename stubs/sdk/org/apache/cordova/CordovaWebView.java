// Stand-in for Cordova 2.x CordovaWebView: the WebView that shows the app's www pages. No Cordova
// plugins or JS bridge are provided.
package org.apache.cordova;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CordovaWebView extends WebView {
	public CordovaWebView(Context context) {
		super(context);
	}

	public CordovaWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
