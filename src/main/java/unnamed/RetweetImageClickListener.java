/*
 * Opens the retweeted status's picture in ImageViewDialogActivity as the SourceID extra;
 * FeedListAdapter attaches it only when a retweet exists with a non-empty picture URL, so the
 * fields read in onClick are set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;

final class RetweetImageClickListener implements View.OnClickListener {
    private FeedListAdapter adapter;
    private FeedItem item;
    RetweetImageClickListener(FeedListAdapter adapter, FeedItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
        intent.putExtra("SourceID", this.item.weiboInfo.status.retweet.pictureUrl);
        this.adapter.activity.startActivity(intent);
    }
}
