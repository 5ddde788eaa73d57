/*
 * Binds Comment objects to rows of the comment list view and reuses inflated rows through a holder
 * kept in each row's tag. Each bind sets the visibility of every field from whether its value is
 * empty. It also attaches new delete, reply, approval and avatar handlers that capture the row's
 * comment and position. Those handlers run their network work on their own threads. They reach
 * back to views and resources through the package-visible listView and activity fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutImageView;
import com.pelnolin.client3207809.view.WeShopCommentListView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class CommentListAdapter extends BaseListAdapter {

	final WeShopCommentListView listView;

	private LayoutInflater inflater;

	BaseActivity activity;

	/**
	 * This is the same list handed to the base class, and the adapter reads it directly. Removals
	 * made through other references show up on the next notifyDataSetChanged.
	 */
	ArrayList items;

	/**
	 * Avatar edge in pixels, converted once from 40 dp, so every bind requests the same image
	 * size.
	 */
	private int avatarSize;

	public CommentListAdapter(WeShopCommentListView listview_,
			BaseActivity activity_, FeedLoader feedLoader_,
			ArrayList comments) {
		super(activity_, feedLoader_, comments);
		listView = listview_;
		activity = activity_;
		inflater = LayoutInflater.from(activity);
		this.items = comments;
		avatarSize = DensityUtil.dpToPx(activity, 40.0F);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are plain positions, so they shift when an earlier comment is removed.
		return position;
	}

	@Override
	public final View getItemView(final int position, View convertView,
			ViewGroup parent) {
		CommentViewHolder2 holder;
		View rowView = convertView;
		final Comment comment = (Comment) items.get(position);
		// A null comment or avatar URL returns the recycled view unchanged, which is null when
		// none was passed in. This guard is what makes the later avatarUrl.equals call non-null.
		if (comment == null || comment.avatarUrl == null) {
			return rowView;
		} else {
			// A recycled row without a tag is inflated again rather than reused.
			if ((convertView != null) && (convertView.getTag() != null)) {
				holder = (CommentViewHolder2) convertView.getTag();
			} else {
				rowView = inflater.inflate(
						R.layout.shop_detailpage_comment_item, null);
				holder = new CommentViewHolder2(listView);
				holder.avatar = (ImageView) rowView.findViewById(R.id.avatar);
				holder.name = (TextView) rowView.findViewById(R.id.name);
				holder.typeIcon = (ImageView) rowView.findViewById(R.id.info);
				holder.content = (TextView) rowView.findViewById(R.id.content);
				holder.date = (TextView) rowView.findViewById(R.id.date);
				holder.menu = (ImageView) rowView.findViewById(R.id.menu);
				holder.deleteButton = (TextView) rowView.findViewById(R.id.btnDelete);
				holder.imageView = (LayoutImageView) rowView
						.findViewById(R.id.image_view);
				holder.replyText = (TextView) rowView
						.findViewById(R.id.approvalCount);
				holder.approvalLayout = (LinearLayout) rowView
						.findViewById(R.id.approval);
				rowView.setTag(holder);
			}
			
			// The approval area is shown with its current count, and the reply menu hidden, only
			// when the list's request type is 222; otherwise the reverse applies. Both
			// visibilities are set on every bind because a recycled row keeps whatever its
			// previous comment left.
			if (listView.getRequest(listView).type == 222) {
				holder.approvalLayout.setVisibility(View.VISIBLE);
				holder.menu.setVisibility(View.GONE);
				holder.replyText.setText(activity.getResources().getString(R.string.approval) + " " + comment.approvalCount);
			} else {
				holder.menu.setVisibility(View.VISIBLE);
				holder.approvalLayout.setVisibility(View.GONE);
			}

			// The image strip appears only for a non-null, non-empty image list.
			if (comment.images != null && comment.images.size() > 0) {
				holder.imageView.setVisibility(View.VISIBLE);
				holder.imageView.setImageResource(activity, comment.images);
			} else {
				holder.imageView.setVisibility(View.GONE);
			}

			if (!comment.avatarUrl.equals("")) {
				holder.avatar.setVisibility(View.VISIBLE);
				activity.imageLoader
						.displayImage(activity, ApiHelper.buildSizedImageUrl(
								activity,
								comment.avatarUrl, avatarSize, avatarSize),
								holder.avatar, activity.iconBitmap,
								avatarSize, avatarSize, null, 0);
			} else {
				holder.avatar.setVisibility(View.GONE);
			}
			// userName, content and date are compared with equals directly, so each must be
			// non-null for a bind to succeed.
			if (!comment.userName.equals("")) {
				holder.name.setVisibility(View.VISIBLE);
				holder.name.setText(comment.userName);
			} else {
				holder.name.setVisibility(View.GONE);
			}

			// A userType of 0 hides the icon, 1 selects icon_shoper, and any other value selects
			// icon_buyer.
			if (comment.userType != 0) {
				holder.typeIcon.setVisibility(View.VISIBLE);
				if (comment.userType == 1) {
					holder.typeIcon.setImageResource(R.drawable.icon_shoper);
				} else {
					holder.typeIcon.setImageResource(R.drawable.icon_buyer);
				}
			} else {
				holder.typeIcon.setVisibility(View.GONE);
			}

			if (!comment.content.equals("")) {
				holder.content.setVisibility(View.VISIBLE);
				holder.content.setText(comment.content);
			} else {
				holder.content.setVisibility(View.GONE);
			}
			if (!comment.date.equals("")) {
				holder.date.setVisibility(View.VISIBLE);
				holder.date.setText(comment.date);
			} else {
				holder.date.setVisibility(View.GONE);
			}

			// The delete listener is attached only for deletable comments. A recycled row whose
			// button is now hidden keeps its earlier listener.
			if (comment.deletable) {
				holder.deleteButton.setVisibility(View.VISIBLE);
				holder.deleteButton.setOnClickListener(new CommentDeleteClickListener(
						this, comment, position));
			} else {
				holder.deleteButton.setVisibility(View.GONE);
			}

			// These listeners replace the ones from the comment this view showed before, so taps
			// act on the comment currently bound.
			holder.menu.setOnClickListener(new ReplyClickListener(this, comment,
					position));
			holder.approvalLayout.setOnClickListener(new ApprovalClickListener(this, comment, holder));
			holder.avatar.setOnClickListener(new UserClickListener(this, comment));
			return rowView;
		}

	}
}
