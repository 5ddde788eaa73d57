/*
 * Opens a type 2 row's status picture in ImageViewDialogActivity, passing the picture URL as the
 * SourceID extra; FeedListAdapter attaches it only when there is no retweet and the picture URL is
 * non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class PictureClickListener2 implements View.OnClickListener {
    private FeedListAdapter adapter;
    private FeedItem item;
    PictureClickListener2(FeedListAdapter adapter, FeedItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
        intent.putExtra("SourceID", this.item.weiboInfo.status.pictureUrl);
        this.adapter.activity.startActivity(intent);
    }
}
