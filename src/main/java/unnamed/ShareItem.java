/*
 * Value holder for one share target: its icon resource, display label and index. The activity
 * argument is not stored.
 */
package unnamed;

import com.pelnolin.client3207809.ShareActivity;

public final class ShareItem {
    Integer iconRes;
    String label;
    int index;

    public ShareItem(ShareActivity activity, Integer iconRes, String label, int index) {
        this.iconRes = iconRes;
        this.label = label;
        this.index = index;
    }
}
