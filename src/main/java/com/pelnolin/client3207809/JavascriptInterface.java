package com.pelnolin.client3207809;

import unnamed.ApiHelper;

/**
 * The "zhuievent" object that pages in web-app mode call: handleUrl routes an app link the way a
 * tapped link is routed.
 */
public class JavascriptInterface {
	private final HtmlModeActivity activity;

	public JavascriptInterface(HtmlModeActivity activity) {
		this.activity = activity;
	}

	@android.webkit.JavascriptInterface
	public void handleUrl(final String url) {
		activity.handler.post(new Runnable() {
			public void run() {
				ApiHelper.handleUrl(activity, url);
			}
		});
	}
}
