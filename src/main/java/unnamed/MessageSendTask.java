/*
 * Sends the input box's text as a new message: it builds the add-message URL from the view's query
 * string, fetches the JSON reply and posts an error notifier or an append task to the view's
 * handler.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

import java.net.URLEncoder;

public final class MessageSendTask implements Runnable {

	final MessageSender holder;

	public MessageSendTask(MessageSender holder) {
		this.holder = holder;
	}

	public final void run() {
		try {
			BaseActivity activity = WeShopMessageHistroyListView.getActivity(holder.listView);
			String sessionId = WeShopMessageHistroyListView.getListParams(holder.listView).query;
			String message = WeShopMessageHistroyListView.getInputBox(holder.listView).getText();

			// The query string goes in raw right after the question mark; only the message text is
			// URL-encoded.
			String url = ServerConfig.getBaseUrl(activity, "") + "/weshop/user/WsMsgAdd." + ServerConfig.extension + "?" + sessionId + "&Msg="
					+ URLEncoder.encode(message) + ServerConfig.getCommonParams(activity);

			MessageSendResult result = new MessageSendResult(NetworkHelper.getJsonWithCache(activity, url, 0, true, false));

			if(!result.status.success) {
				// show message with error
				WeShopMessageHistroyListView.getHandler(holder.listView).post(new MessageSentNotifier(this, result));
			} else {
				// add the message in list
				WeShopMessageHistroyListView.getHandler(holder.listView).post(new MessageAppendTask(this, result));
			}
		} catch (Exception e) {
			// Failures are only printed: nothing is posted, so no message appears and the input
			// box keeps its text.
			e.printStackTrace();
		}

	}

}
