/*
 * Opens a plain feed row's thumbnail in ImageViewerActivity, passing the item's imageUrl as the
 * SourceID extra; FeedListAdapter attaches it only when that URL is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewerActivity;

final class ThumbnailClickListener implements View.OnClickListener {
    private FeedListAdapter adapter;
    private FeedItem item;
    ThumbnailClickListener(FeedListAdapter adapter, FeedItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, ImageViewerActivity.class);
        intent.putExtra("SourceID", this.item.imageUrl);
        this.adapter.activity.startActivity(intent);
    }
}
