/*
 * Runs on the activity's handler to show the caught exception's message as a long toast, reaching
 * the activity through request, listener and layout.
 */
package unnamed;

import android.widget.Toast;

final class UsernameErrorRunnable implements Runnable {
   private ChangeUsernameRequest request;
   private Exception error;

   UsernameErrorRunnable(ChangeUsernameRequest request, Exception error) {
      this.request = request;
      this.error = error;
   }

   @Override
   public final void run() {
      Toast.makeText(this.request.listener.layout.activity, this.error.getMessage(), Toast.LENGTH_LONG).show();
   }
}
