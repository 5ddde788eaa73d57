// Stand-in for the WeChat SDK's IWXAPI (the type of MyApplication.wxApi).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	boolean sendReq(BaseReq req);
}
