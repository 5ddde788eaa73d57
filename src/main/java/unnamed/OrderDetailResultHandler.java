package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

public final class OrderDetailResultHandler implements ActivityResultCallback {
    final WeShopOrderDetailPage page;

    public OrderDetailResultHandler(WeShopOrderDetailPage paramWeShopOrderDetailPage) {
        this.page = paramWeShopOrderDetailPage;
    }

    /**
     * Acts only when the second argument equals 60234, the code ContentLoadTask2 passes to
     * startActivityForResult.
     */
    @Override
    public final void onResult(int paramInt1, int paramInt2, Intent paramIntent) {
        if (paramInt2 == 60234) {
            new Thread(new OrderDetailRefreshTask(this, paramInt2));
        }
    }
}
