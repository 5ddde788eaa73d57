/*
 * Launches the follow button's action in PersonBindTask's activity on click, using the ButtonInfo
 * captured when PersonBindTask bound the header.
 */
package unnamed;

import android.view.View;

final class FollowButtonListener implements android.view.View.OnClickListener
{
  FollowButtonListener(PersonBindTask personBind,ButtonInfo buttonInfo)
{
	parent=personBind;
	button=buttonInfo;
}
private PersonBindTask parent;
private ButtonInfo button;
public void onClick(View view)
{
ActionLauncher.startAction(parent.activity, this.button.action, null);
}
}
