/*
 * Launches the person list's moreAction when the more link is clicked; PersonBindTask attaches it
 * only when moreAction is set.
 */
package unnamed;

import android.view.View;

 final class PersonListClickListener implements android.view.View.OnClickListener
{
PersonListClickListener(PersonBindTask PersonBind,PersonListInfo PersonListinfo)
{
	parent=PersonBind;
	list=PersonListinfo;
}
private PersonBindTask parent;
private PersonListInfo list;
public void onClick(View view)
{
	ActionLauncher.startAction(parent.activity, this.list.moreAction, null);
}
  }
