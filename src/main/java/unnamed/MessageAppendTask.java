/*
 * Runs on the history view's handler after a successful send: it blanks the message time when it
 * comes less than 20 minutes after the previous one, appends the message, creates or refreshes the
 * adapter and clears the input box.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

import java.text.ParseException;

final class MessageAppendTask implements Runnable {

	private MessageSendTask parent;
	private MessageSendResult result;

	MessageAppendTask(MessageSendTask parent, MessageSendResult result) {
		this.parent = parent;
		this.result = result;
	}

	public final void run() {
		try {
			// A null or empty previous time counts as 0, so the gap is huge and the time is kept.
			long lastTime = WeShopMessageHistroyListView.getLastTime(parent.holder.listView) != null && !WeShopMessageHistroyListView.getLastTime(parent.holder.listView).equals("") ? WeShopMessageHistroyListView.getDateFormat(parent.holder.listView).parse(WeShopMessageHistroyListView.getLastTime(parent.holder.listView)).getTime() : 0;
			long thisTime = WeShopMessageHistroyListView.getDateFormat(parent.holder.listView).parse(result.message.time).getTime();
			
			// Milliseconds to whole minutes: 1,500,000 ms gives 25 and keeps the time; 900,000 ms
			// gives 15 and clears it.
			long timeInterval = (thisTime - lastTime) / 1000 / 60;
			
			// Stored before the check, so the next gap is measured from this message even when its
			// time gets blanked.
			WeShopMessageHistroyListView.setLastMessageTime(parent.holder.listView, result.message.time);
			
			if(timeInterval < 20) {
				result.message.time = "";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		WeShopMessageHistroyListView.getMessageList(parent.holder.listView).add(result.message);
		if(parent.holder.listView.adapter == null) {
			parent.holder.listView.adapter = new ChatMessageAdapter(parent.holder.listView, WeShopMessageHistroyListView.getActivity(parent.holder.listView), WeShopMessageHistroyListView.getMessageList(parent.holder.listView));
			WeShopMessageHistroyListView.getListView(parent.holder.listView).setAdapter(parent.holder.listView.adapter);
		} else {
			parent.holder.listView.adapter.notifyDataSetChanged();
			WeShopMessageHistroyListView.getListView(parent.holder.listView).setSelection(WeShopMessageHistroyListView.getMessageList(parent.holder.listView).size() - 1);
		}
		WeShopMessageHistroyListView.getInputBox(parent.holder.listView).setMessage("");
	}

}
