/*
 * Adapts a list of MessageSummary objects to rows of the message history list, reusing row views
 * through a MessageHistoryViewHolder kept in each view's tag. Each row shows the contact name, an
 * unread badge, the message text, a reformatted date and an avatar. Tapping a row opens a
 * conversation with that contact through MessageHistoryItemClickListener. Date formats come from
 * the owning WeShopMessageLastListView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopMessageLastListView;
import com.pelnolin.client32078094878.R;

import java.text.ParseException;
import java.util.List;

public final class MessageHistoryAdapter extends BaseListAdapter {
	/**
	 * Package-visible so MessageHistoryItemClickListener can start actions from it.
	 */
	BaseActivity activity;

	private WeShopMessageLastListView view;
	
	private LayoutInflater inflater;
	/**
	 * The same list handed to the superclass is read directly here, so entries added to it appear
	 * after notifyDataSetChanged.
	 */
	private List items;

	public MessageHistoryAdapter(WeShopMessageLastListView view, BaseActivity activity, FeedLoader loader,
			List list) {
		super(activity, loader, list);
		this.view = view;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.items = list;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	/**
	 * Row ids are simply positions.
	 */
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getItemView(int position, View convertView,
			ViewGroup parent) {
		MessageSummary summary = (MessageSummary) this.items
				.get(position);
		MessageHistoryViewHolder holder;
		// Rows are built only for summaries with a non-zero userId; for a zero id the convertView
		// passed in is returned as it came.
		if (((MessageSummary) this.items.get(position)).userId != 0L) {
			// A recycled view without a tag is inflated again, so only views that carry a holder
			// are reused.
			if ((convertView == null) || (convertView.getTag() == null)) {
				convertView = this.inflater.inflate(
						R.layout.shop_message_history_item, null);
				holder = new MessageHistoryViewHolder(view);
				holder.avatar = ((ImageView) convertView
						.findViewById(R.id.avatar));
				holder.contact = ((TextView) convertView
						.findViewById(R.id.lblContact));
				holder.msgCount = ((TextView) convertView
						.findViewById(R.id.msgCount));
				holder.message = ((TextView) convertView
						.findViewById(R.id.lblMessage));
				holder.date = ((TextView) convertView
						.findViewById(R.id.lblDate));
				convertView.setTag(holder);
			} else {
				holder = (MessageHistoryViewHolder) convertView.getTag();
			}

			holder.contact.setText(summary.contactName);
			// A zero count hides the badge but keeps its space (INVISIBLE).
			if (summary.unreadCount == 0) {
				holder.msgCount.setVisibility(View.INVISIBLE);
			} else {
				holder.msgCount.setVisibility(View.VISIBLE);
				// Counts above 99 are capped in text, e.g. 150 shows "99+" while 7 shows "7".
				if (summary.unreadCount > 99) {
					holder.msgCount.setText("99+");
				} else {
					holder.msgCount.setText("" + summary.unreadCount);
				}
			}

			holder.message.setText(summary.messageText);

			try {
				// A null or empty date skips setting the text; a parse failure is printed and also
				// leaves the text as it was.
				if ((summary.dateText != null) && (!summary.dateText.equals(""))) {
					holder.date
							.setText(WeShopMessageLastListView.getDisplayDateFormat(view).format(WeShopMessageLastListView.getParseDateFormat(view)
									.parse(summary.dateText)));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// The avatar URL goes through buildSizedImageUrl with both size arguments 0 before
			// loading into the row's ImageView.
			this.activity.imageLoader.displayImage(this.activity, ApiHelper
					.buildSizedImageUrl(this.activity, summary.avatarUrl, 0, 0),
					holder.avatar, 0, 0, null, 0);

			// A new listener is set on each bind, so a tap refers to this row's current summary
			// and not to one from an earlier use of the recycled view.
			convertView.setOnClickListener(new MessageHistoryItemClickListener(this,
					summary));
		}

		return convertView;
	}

}
