/*
 * Caches the child views of a type 2 feed row so FeedListAdapter can refill a recycled row without
 * repeated findViewById calls; the adapter fills every field and stores the holder as the row's
 * tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class FeedItemViewHolder {
    ImageView avatar;
    ImageView picture;
    TextView name;
    TextView createTime;
    TextView content;
    TextView commentCount;
    TextView forwardCount;
    RelativeLayout reTweet; 
    TextView reTweetName; 
    TextView reTweetContent; 
    ImageView reTweetPicture;
    private FeedItemViewHolder(FeedListAdapter adapter) {
        super();
    }

    FeedItemViewHolder(FeedListAdapter adapter, byte unused) {
        this(adapter);
    }
}
