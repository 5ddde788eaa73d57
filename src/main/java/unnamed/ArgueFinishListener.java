/*
 * Click handler that closes the argue screen by finishing the activity it was built with, without
 * setting any result code.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.WeShopArgueActivity;

public final class ArgueFinishListener implements View.OnClickListener {
    private WeShopArgueActivity activity;

    public ArgueFinishListener(WeShopArgueActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
