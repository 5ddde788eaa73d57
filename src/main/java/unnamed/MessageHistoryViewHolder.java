/*
 * Holds the five widgets of one message history row so getItemView looks them up once per inflated
 * view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopMessageLastListView;

public final class MessageHistoryViewHolder {
	ImageView avatar;
	TextView contact;
	TextView date;
	TextView message;
	TextView msgCount;

	MessageHistoryViewHolder(WeShopMessageLastListView view) {
	}
}
