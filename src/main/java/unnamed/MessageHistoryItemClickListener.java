/*
 * Opens the conversation with a message contact by starting an action of type 240 whose parameter
 * names that user, e.g. user 42 gives "&ToUID=42&ItemId=0".
 */
package unnamed;

import android.view.View;

/**
* 1、打开消息会话
*/
final class MessageHistoryItemClickListener implements View.OnClickListener {

	private MessageHistoryAdapter owner;
	private MessageSummary item;

	
	MessageHistoryItemClickListener(MessageHistoryAdapter owner, MessageSummary item) {
		this.owner = owner;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionItem action = new ActionItem();
		action.actionType = 240;
		action.actionParam = ("&ToUID=" + this.item.userId + "&ItemId=0");
		ActionLauncher.startAction(this.owner.activity, action, null);
	}
}
