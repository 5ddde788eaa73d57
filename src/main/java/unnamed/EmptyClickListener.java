/*
 * Click listener for the message history view that ignores both its constructor argument and every
 * click.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public final class EmptyClickListener implements View.OnClickListener {

	public EmptyClickListener(WeShopMessageHistroyListView listView) {
	}
	
	public final void onClick(View v) {
	}

}
