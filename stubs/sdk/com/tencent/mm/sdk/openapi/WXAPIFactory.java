// Stand-in for the WeChat SDK's WXAPIFactory. WeChat is never installed here: the API it makes
// answers not installed, registers nothing and sends nothing.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
	private WXAPIFactory() {
	}

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return false;
			}

			@Override
			public boolean isWXAppInstalled() {
				return false;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				return false;
			}
		};
	}
}
