/*
 * Forwards shake to the listener that CShakeView's static accessor returns for the held view.
 */
package unnamed;

import com.pelnolin.client3207809.view.CShakeView;

public class ShakeController {
   public final CShakeView shakeView;

   public ShakeController(CShakeView shakeView) {
      this.shakeView = shakeView;
   }

   public void shake() {
      CShakeView.getShakeListener(this.shakeView).onShake();
   }
}
