/*
 * Shows the about dialog when its option row is clicked. It reads the stored username from the
 * "login" preferences and builds a multi-line message of label "：" value pairs from string
 * resources. The dialog gets a dismiss button handled by AboutEnsureListener. Non-guest users also
 * get an account-management button, whose AccountManageListener reaches the activity through this
 * listener's adapter field.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class AboutDialogClickListener
  implements View.OnClickListener
{
  /**
   * Read by AccountManageListener to reach the activity that starts the account screen.
   */
  final OptionListAdapter adapter;

  AboutDialogClickListener(OptionListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    // The username comes from the "login" preferences and is blank if never stored.
    SharedPreferences pref = this.adapter.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
    String acount = pref.getString("username", "");

    AlertDialog.Builder aboutdialog = new AlertDialog.Builder(this.adapter.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.about).setMessage(this.adapter.activity.getString(R.string.currentaccount) + "：" + acount 
    		+ "\n" + this.adapter.activity.getString(R.string.currentversion) + "：" + this.adapter.activity.getString(R.string.softversionshow) 
    		+ "\n" + this.adapter.activity.getString(R.string.publishedtime) + "：" + this.adapter.activity.getString(R.string.softupdatetime) 
    		+ "\n" + this.adapter.activity.getString(R.string.websiteaddress) + "：" + this.adapter.activity.getString(R.string.WebSite) 
    		+ "\n" + this.adapter.activity.getString(R.string.developby) + "：" + this.adapter.activity.getString(R.string.DevelopName)
    		+ "\n" + this.adapter.activity.getString(R.string.copyrightby) + "：" + this.adapter.activity.getString(R.string.CopyRight))
    	    .setNegativeButton(R.string.ensure,new AboutEnsureListener(this));
    		// Only setPositiveButton depends on isGuest. show() runs in both cases, so guests get
    		// a dialog with just the negative button.
    		if (!adapter.activity.isGuest)
    	    	aboutdialog.setPositiveButton(R.string.accountmanagement,
    					new AccountManageListener(this));
    	    	aboutdialog.show();
    	
  }
}
