package unnamed;

import android.content.DialogInterface;

public final class NoOpListener implements
        android.content.DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
    }
}
