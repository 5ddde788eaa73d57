/*
 * Launches the message button's action in PersonBindTask's activity on click; PersonBindTask
 * attaches it only while the message button is active.
 */
package unnamed;

import android.view.View;

final class MessageButtonListener implements android.view.View.OnClickListener
{
  MessageButtonListener(PersonBindTask Personbind,ButtonInfo Buttoninfo)
{
	parent=Personbind;
	button=Buttoninfo;
}
private PersonBindTask parent;
private ButtonInfo button;
public void onClick(View view)
{
ActionLauncher.startAction(parent.activity,this.button.action, null);
}
  }
