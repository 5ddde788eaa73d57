/*
 * When run, calls MyApplication.resetExitPending on the stored application with false; the effect
 * of that flag is decided inside MyApplication.
 */
package unnamed;

import com.pelnolin.client3207809.MyApplication;

public final class ApplicationInitRunnable implements Runnable {
   private MyApplication application;

   public ApplicationInitRunnable(MyApplication application) {
      this.application = application;
   }

   @Override
   public final void run() {
      MyApplication.resetExitPending(this.application, false);
   }
}
