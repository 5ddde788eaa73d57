/*
 * Runs on the activity's handler to show the server's password-change message as a long toast,
 * reaching the activity through request, listener and layout.
 */
package unnamed;

import android.widget.Toast;

final class PasswordMessageRunnable implements Runnable {
   private ChangePasswordRequest request;
   private String message;

   PasswordMessageRunnable(ChangePasswordRequest request, String message) {
      this.request = request;
      this.message = message;
   }

   @Override
   public final void run() {
      Toast.makeText(this.request.listener.layout.activity, this.message, Toast.LENGTH_LONG).show();
   }
}
