/*
 * Click handler for the map card's phone row, which opens the dialer with the item's number filled
 * in.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnolin.client3207809.MapCardActivity;

final class PhoneDialListener implements View.OnClickListener {

	private MapCardLoader loader;
	
	PhoneDialListener(MapCardLoader loader) { this.loader = loader; }
	
	@Override
	public final void onClick(View v) {
		// The number is read at click time from the current map item and is not checked for being
		// empty.
		Uri phone = Uri.parse("tel:" + MapCardActivity.getMapItem(this.loader.activity).phone);
		// ACTION_DIAL only fills in the dialer and places no call.
		Intent intent = new Intent(Intent.ACTION_DIAL, phone);
		this.loader.activity.startActivity(intent);
	}
}
