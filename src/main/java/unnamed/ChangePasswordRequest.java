/*
 * Background job that sends the old and new passwords to the password-edit endpoint and posts the
 * server's message as a toast through the activity's handler. On success it blanks the saved
 * password and closes the activity. Any exception is posted as a toast of its message instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnolin.client3207809.ChangePasswordActivity;

import java.net.URLEncoder;

final class ChangePasswordRequest implements Runnable {
   final ChangePasswordClickListener listener;

   ChangePasswordRequest(ChangePasswordClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      try {
         String oldPassword = this.listener.oldPassword.getText().toString();
         String newPassword = this.listener.newPassword.getText().toString();
         ChangePasswordActivity activity = this.listener.layout.activity;
         // Both passwords are URL-encoded so characters such as & or = cannot break the query
         // string; the common params are appended last.
         TokenResponse response = new TokenResponse(NetworkHelper.getJsonWithCache(activity, ServerConfig.getBaseUrl(activity, "") + "/passport/UserPswEdit." + ServerConfig.extension + "?OldPassWord=" + URLEncoder.encode(oldPassword) + "&NewPassWord=" + URLEncoder.encode(newPassword) + ServerConfig.getCommonParams(activity), 0, false, true));
         String message = response.result.message;
         // Toasts are posted to the handler because run executes on a worker thread, not the UI
         // thread.
         ChangePasswordActivity.getHandler(this.listener.layout.activity).post(new PasswordMessageRunnable(this, message));
         if(response.result.success) {
            SharedPreferences.Editor editor = this.listener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            // Only after a successful change is the stored password overwritten with an empty
            // string; commit writes synchronously, which this worker thread can afford.
            editor.putString("password", "");
            editor.commit();
            this.listener.layout.activity.finish();
         }
      } catch (Exception e) {
         ChangePasswordActivity.getHandler(this.listener.layout.activity).post(new PasswordErrorRunnable(this, e));
      }

   }
}
