/*
 * On a click, shows the activity's progress dialog and then runs ArgueSubmitTask on a new thread,
 * so the network call stays off the UI thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.WeShopArgueActivity;

public final class ArgueSubmitListener implements View.OnClickListener {
    final WeShopArgueActivity activity;

    public ArgueSubmitListener(WeShopArgueActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        WeShopArgueActivity.getProgressDialog(this.activity).show();
        new Thread(new ArgueSubmitTask(this)).start();
    }
}
