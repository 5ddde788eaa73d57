/*
 * Runs on the activity's handler to show the caught exception's message as a long toast, reaching
 * the activity through request, listener and layout.
 */
package unnamed;

import android.widget.Toast;

final class PasswordErrorRunnable implements Runnable {
   private ChangePasswordRequest request;
   private Exception error;

   PasswordErrorRunnable(ChangePasswordRequest request, Exception error) {
      this.request = request;
      this.error = error;
   }

   @Override
   public final void run() {
      Toast.makeText(this.request.listener.layout.activity, this.error.getMessage(), Toast.LENGTH_LONG).show();
   }
}
