/*
 * Handles taps on the account-management option list. Each tap starts one of four activities,
 * chosen by row position, and marks every launch with the boolean extra isExtends set to true.
 * AccountOptionView wires this listener to the list, and its activity field supplies the context
 * both for building the intent and for starting it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.ChangePasswordActivity;
import com.pelnolin.client3207809.ChangeUsernameActivity;
import com.pelnolin.client3207809.LoginActivity;
import com.pelnolin.client3207809.ManageAccountActivity;
import com.pelnolin.client3207809.UserInfoActivity;

final class AccountOptionClickListener implements AdapterView.OnItemClickListener {
  private AccountOptionView view;
  
  AccountOptionClickListener(AccountOptionView view, ManageAccountActivity activity) {
	this.view = view;
  }

  public final void onItemClick(AdapterView parent, View subview, int index, long id){
    Intent intent = new Intent();
    // Row positions follow the label order in AccountOptionView's adapter: 0 change username, 1
    // password, 2 change account (opens login), 3 user info.
    switch (index) {
	case 0:
	    intent.setClass(this.view.activity, ChangeUsernameActivity.class);
	    break;
	case 2:
	    intent.setClass(this.view.activity, LoginActivity.class);
	    break;
	case 1:
	    intent.setClass(this.view.activity, ChangePasswordActivity.class);
	    break;
	case 3:
	    intent.setClass(this.view.activity, UserInfoActivity.class);
	    break;
    }
    intent.putExtra("isExtends", true);
    this.view.activity.startActivity(intent);
  }
}
