package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

public final class OrderDetailResultHandler implements ActivityResultCallback {
    final WeShopOrderDetailPage page;

    public OrderDetailResultHandler(WeShopOrderDetailPage detailPage) {
        this.page = detailPage;
    }

    /**
     * Acts only when the request code equals 60234, the code ContentLoadTask2 passes to
     * startActivityForResult; the result code goes to the refresh task.
     */
    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 60234) {
            new Thread(new OrderDetailRefreshTask(this, resultCode)).start();
        }
    }
}
