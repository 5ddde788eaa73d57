/*
 * Builds a WeChat web-page message from the title, description and URL on a background thread. It
 * tries to download the picture at imageUrl and attach it as a JPEG thumbnail, then sends the
 * request through MyApplication.wxApi. The result of sendReq becomes the task result, and timeline
 * picks the Moments scene instead of the chat scene.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.pelnolin.client3207809.MyApplication;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

/**
 * WeChat share of a web page (action 104 to a chat, 105 to Moments) through MyApplication.wxApi;
 * the picture, when it loads, becomes a 100x100 thumbnail.
 */
public final class ShareTask extends AsyncTask<Void, Void, Boolean> {
	private String imageUrl;
	private String url;
	private String description;
	private String title;
	private boolean timeline;

	public ShareTask(String imageUrl, String url, String description, String title, boolean timeline) {
		this.imageUrl = imageUrl;
		this.url = url;
		this.description = description;
		this.title = title;
		this.timeline = timeline;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = url;
		WXMediaMessage message = new WXMediaMessage(page);
		message.title = title;
		message.description = description;
		InputStream in = null;
		try {
			in = new URL(imageUrl).openStream();
			Bitmap picture = BitmapFactory.decodeStream(in);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The picture is scaled straight to a square, ignoring its aspect ratio, then
			// compressed as JPEG at quality 80 into memory.
			Bitmap.createScaledBitmap(picture, 100, 100, true).compress(Bitmap.CompressFormat.JPEG, 80, out);
			message.thumbData = out.toByteArray();
		} catch (Exception e) {
			// shared without a thumbnail
		} finally {
			// The stream is closed whether or not decoding succeeded.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					// nothing to do
				}
			}
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds is the transaction id, so two requests in the same
		// millisecond share it.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = message;
		req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		return MyApplication.wxApi.sendReq(req);
	}
}
