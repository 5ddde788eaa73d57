package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener3 implements DialogInterface.OnClickListener {

	CancelDialogListener3(PayTask paramPayTask) {
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
