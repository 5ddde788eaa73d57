/*
 * Maps a tapped dialog row to what it does: rows below the result's item count launch that item's
 * action from the stored context. The row just after them reloads the gallery unless the result
 * sets noRetry.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListGalleryView;

public final class GalleryDialogClickListener implements DialogInterface.OnClickListener {
    private Context context;
    private CListGalleryView gallery;
    private ApiResult item;
    private CharSequence[] items;

    public GalleryDialogClickListener(CListGalleryView cListGalleryView, ApiResult apiResult, Context context, CharSequence[] items) {
        this.gallery = cListGalleryView;
        this.item = apiResult;
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (i < this.item.items.size()) {
            ActionLauncher.startActionFromContext(this.context, this.item.items.get(i), null);
        } else if (i == this.item.items.size() && !this.item.noRetry) {
            new Thread(CListGalleryView.getLoadTask(this.gallery)).start();
        } else {
            CharSequence[] charSequenceArr = this.items;
        }
    }
}
