package unnamed;

import android.content.DialogInterface;

final class DismissListener2 implements android.content.DialogInterface.OnClickListener {
DismissListener2(PayTask2 payTask2) {
}

public void onClick(DialogInterface dialog, int which) {
dialog.dismiss();
}
}
