/*
 * Click handler for the username confirm control that runs ChangeUsernameRequest on a new thread
 * so the network call stays off the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.pelnolin.client3207809.ChangeUsernameActivity;

final class ChangeUsernameClickListener implements View.OnClickListener {
   /**
    * Package-visible fields that ChangeUsernameRequest reads to get both inputs and the activity.
    */
   final ChangeUsernameLayout layout;
   final EditText password;
   final EditText newUsername;

   ChangeUsernameClickListener(ChangeUsernameLayout layout, ChangeUsernameActivity activity, EditText password, EditText newUsername) {
      this.layout = layout;
      this.password = password;
      this.newUsername = newUsername;
   }

   @Override
   public final void onClick(View view) {
      (new Thread(new ChangeUsernameRequest(this))).start();
   }
}
