/*
 * Posted by DrawCouponTask when the draw call reports failure. On the handler's thread it closes
 * the loading dialog and shows the server's status message as a short toast.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.MyCouponActivity;

final class DrawCouponFailureRunnable implements Runnable{
    
    DrawCouponFailureRunnable(DrawCouponTask task, DrawCouponResponse result){
        this.task = task;
        this.result= result;
    }
    
    private DrawCouponTask task;
    private DrawCouponResponse result;
    
    @Override
    public final void run() {
      MyCouponActivity.getLoadingDialog(task.activity).dismiss();
        Toast.makeText(MyCouponActivity.getContext(task.activity), result.result.message, Toast.LENGTH_SHORT).show();
    }
}
