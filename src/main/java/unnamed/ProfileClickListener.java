/*
 * Opens the sender's profile action when a chat avatar is clicked, using the message captured when
 * the row was bound.
 */
package unnamed;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener
{
  private ChatMessage message;
  private ChatMessageAdapter adapter;

  ProfileClickListener(ChatMessageAdapter adapter, ChatMessage message)
  {
      this.adapter = adapter;
      this.message = message;
  }
 
  public final void onClick(View v)
  {
    ActionItem actionItem = new ActionItem();
    actionItem.actionType = 200009;
    // The action type is 200009 and the parameter carries the user id, so userId 42 gives
    // "&hpUid=42".
    actionItem.actionParam = ("&hpUid=" + this.message.userId);
    ActionLauncher.startAction(this.adapter.activity, actionItem, null);
  }
}
