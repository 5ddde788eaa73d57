/*
 * Click handler for the password confirm control that runs ChangePasswordRequest on a new thread,
 * keeping the network call off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.pelnolin.client3207809.ChangePasswordActivity;

final class ChangePasswordClickListener implements View.OnClickListener {
   /**
    * Package-visible fields that ChangePasswordRequest reads to get both inputs and, through
    * layout, the activity.
    */
   final ChangePasswordLayout layout;
   final EditText oldPassword;
   final EditText newPassword;

   ChangePasswordClickListener(ChangePasswordLayout layout, ChangePasswordActivity activity, EditText oldPassword, EditText newPassword) {
      this.layout = layout;
      this.oldPassword = oldPassword;
      this.newPassword = newPassword;
   }

   @Override
   public final void onClick(View view) {
      (new Thread(new ChangePasswordRequest(this))).start();
   }
}
