/*
 * Background job that sends the password and new username to the username-edit endpoint and posts
 * the server's message as a toast through the activity's handler. On success it stores the
 * returned token and new name and closes the activity. Any exception is shown as a toast of its
 * message instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnolin.client3207809.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameRequest implements Runnable {
   final ChangeUsernameClickListener listener;

   ChangeUsernameRequest(ChangeUsernameClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      try {
         String password = this.listener.password.getText().toString();
         String newUsername = this.listener.newUsername.getText().toString();
         ChangeUsernameActivity activity = this.listener.layout.activity;
         // Both values are URL-encoded so characters such as & or = cannot break the query; the
         // common params follow them.
         LoginResult response = new LoginResult(NetworkHelper.getJsonWithCache(activity, ServerConfig.getBaseUrl(activity, "") + "/passport/UserNameEdit." + ServerConfig.extension + "?PassWord=" + URLEncoder.encode(password) + "&NewUserName=" + URLEncoder.encode(newUsername) + ServerConfig.getCommonParams(activity), 0, false, true));
         String message = response.status.message;
         // Posted because run executes on a worker thread and toasts belong on the UI thread.
         ChangeUsernameActivity.getHandler(this.listener.layout.activity).post(new UsernameMessageRunnable(this, message));
         if(response.status.success) {
            // The returned token replaces both the in-memory login string and the saved loginstr,
            // so the two agree after the rename.
            ServerConfig.loginString = response.token;
            SharedPreferences.Editor editor = this.listener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            editor.putString("loginstr", response.token);
            editor.putString("username", newUsername);
            // commit writes synchronously, which this worker thread can afford.
            editor.commit();
            this.listener.layout.activity.finish();
         }
      } catch (Exception e) {
         ChangeUsernameActivity.getHandler(this.listener.layout.activity).post(new UsernameErrorRunnable(this, e));
      }

   }
}
