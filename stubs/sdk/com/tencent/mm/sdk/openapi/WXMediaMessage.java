// Stand-in for the WeChat SDK's WXMediaMessage (the shared message and its media object).
package com.tencent.mm.sdk.openapi;

public final class WXMediaMessage {
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject object) {
		mediaObject = object;
	}
}
