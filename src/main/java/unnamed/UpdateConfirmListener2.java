/*
 * Positive button of UpdateNotice: it saves the notice's id and date under NotifyLastID and
 * NotifyLastCheckDate in main's preferences, then opens the URL with an ACTION_VIEW intent.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelnolin.client3207809.main;

final class UpdateConfirmListener2 implements DialogInterface.OnClickListener {
    private UpdateNotice owner;

    UpdateConfirmListener2(final UpdateNotice updateNotice) {
        this.owner = updateNotice;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        main.getPreferences().putString("NotifyLastID", this.owner.lastId);
        main.getPreferences().putString("NotifyLastCheckDate", this.owner.lastDate);
        // An empty URL marks an informational notice, so only the id and date are saved and no
        // activity is started.
        if (!this.owner.url.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.owner.url));
            this.owner.activity.startActivity(intent);
        }
    }
}
