package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.WeShopPayActivity;

public final class DismissListener implements
			android.content.DialogInterface.OnClickListener {
	public DismissListener(WeShopPayActivity activity) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
