/*
 * A Handler built from a gallery, which it does not keep, that passes every message to Handler's
 * default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pelnolin.client3207809.view.CListGalleryView;

public final class GalleryHandler extends Handler {
    public GalleryHandler(CListGalleryView cListGalleryView) {
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
