/*
 * Opens a gallery item when it is tapped. The tapped position picks a feed item, and the host
 * starts that item's default action, or its first action when none is flagged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.view.CListGalleryView;

public final class GalleryItemClickListener2 implements AdapterView.OnItemClickListener {
    private CListGalleryView gallery;

    public GalleryItemClickListener2(CListGalleryView cListGalleryView) {
        this.gallery = cListGalleryView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps when the list is empty or at a position at or past its size do nothing, which keeps
        // get(position) in range.
        if (CListGalleryView.getItems(this.gallery).size() > 0 && CListGalleryView.getItems(this.gallery).size() > position) {
            FeedItem feedItem = CListGalleryView.getItems(this.gallery).get(position);
            if (feedItem.actions != null && feedItem.actions.size() > 0) {
                // The first action is the fallback, and the loop replaces it with the first action
                // flagged defaultAction. For example, actions [A, B(default), C(default)] start B.
                ActionItem actionItem = feedItem.actions.get(0);
                for (int index = 0; index < feedItem.actions.size(); index++) {
                    if (feedItem.actions.get(index).defaultAction) {
                        actionItem = feedItem.actions.get(index);
                        break;
                    }
                }
                if (actionItem != null) {
                    ActionLauncher.startAction(CListGalleryView.getHost(this.gallery), actionItem, null);
                }
                return;
            }
        }
    }
}
