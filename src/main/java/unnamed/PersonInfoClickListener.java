/*
 * Launches the first stat's action in PersonBindTask's activity when the first stat block is
 * clicked, using the PersonInfo captured at bind time.
 */
package unnamed;

import android.view.View;

final class PersonInfoClickListener implements android.view.View.OnClickListener
{
  PersonInfoClickListener(PersonBindTask personBind, PersonInfo personInfo)
  {
	  this.parent=personBind;
	  this.info=personInfo;
  }
  private PersonBindTask parent;
  private PersonInfo info;
  public void onClick(View view)
  {
    ActionLauncher.startAction(parent.activity, this.info.firstStat.action, null);
  }
}
