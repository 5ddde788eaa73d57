/*
 * Takes the user from the order view back to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.main;
import com.pelnolin.client3207809.view.WeShopMyOrderView;

/**
* 1、回到主页
*/
public final class MyOrderGoHomeLinkClickListener implements View.OnClickListener {
	private WeShopMyOrderView view;
	
	public MyOrderGoHomeLinkClickListener(WeShopMyOrderView view) {
		this.view = view;
	}

	public final void onClick(View clickedView) {
		// With CLEAR_TOP plus SINGLE_TOP, an existing main activity is reused and every activity
		// above it in the task is closed.
		Intent intent = new Intent(WeShopMyOrderView.getActivity(view), main.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		WeShopMyOrderView.getActivity(view).startActivity(intent);
	}
}
