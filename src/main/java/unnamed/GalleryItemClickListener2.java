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
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Clicks at positions past the loaded items are ignored.
        if (CListGalleryView.getItems(this.gallery).size() > 0 && CListGalleryView.getItems(this.gallery).size() > i) {
            FeedItem feedItem = CListGalleryView.getItems(this.gallery).get(i);
            if (feedItem.actions != null && feedItem.actions.size() > 0) {
                // A defaultAction-flagged action wins; otherwise the first action runs. Items with
                // null or empty actions do nothing, and no further processing follows.
                ActionItem actionItem = feedItem.actions.get(0);
                for (int i2 = 0; i2 < feedItem.actions.size(); i2++) {
                    if (feedItem.actions.get(i2).defaultAction) {
                        actionItem = feedItem.actions.get(i2);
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
