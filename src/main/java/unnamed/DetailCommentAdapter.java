/*
 * Binds comments to rows on the item detail page, using the same row layout as the comment list,
 * and reuses rows through a holder kept in the view tag. Fields with empty strings are hidden.
 * Delete, reply and avatar taps get new listeners on every bind, each carrying the comment and its
 * position. Those listeners reach the activity, the handler and the input box through detailView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.component.LayoutImageView;
import com.pelnolin.client3207809.view.WeShopDetailPageView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class DetailCommentAdapter extends BaseAdapter {

	final WeShopDetailPageView detailView;

	private LayoutInflater inflater;

	ArrayList items;

	private int avatarSize;

	public DetailCommentAdapter(WeShopDetailPageView detailView2,
			ArrayList comments) {
		this.detailView = detailView2;
		inflater = LayoutInflater.from(detailView.getActivity(detailView2));
		this.items = comments;
		// The 40 dp avatar edge is converted to pixels once and reused for every request and
		// display size.
		this.avatarSize = DensityUtil.dpToPx(detailView.getActivity(detailView2), 40.0F);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		// Ids are positions, so they shift after a removal.
		return position;
	}

	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		CommentViewHolder3 holder;
		View rowView = convertView;
		final Comment comment = (Comment) this.items.get(position);
		// A null comment returns the recycled view as it is, which is null when nothing was
		// recycled.
		if (comment == null)
			return rowView;

		// Any non-null convertView is taken to carry a CommentViewHolder3 tag, since only this
		// method creates rows for this adapter.
		if (convertView == null) {
			rowView = inflater.inflate(
					R.layout.shop_detailpage_comment_item, null);
			holder = new CommentViewHolder3(this);
			holder.avatar = (ImageView) rowView.findViewById(R.id.avatar);
			holder.name = (TextView) rowView.findViewById(R.id.name);
			holder.typeIcon = (ImageView) rowView.findViewById(R.id.info);
			holder.content = (TextView) rowView.findViewById(R.id.content);
			holder.date = (TextView) rowView.findViewById(R.id.date);
			holder.menu = (ImageView) rowView.findViewById(R.id.menu);
			holder.deleteButton = (TextView) rowView.findViewById(R.id.btnDelete);
			holder.imageView = (LayoutImageView) rowView.findViewById(R.id.image_view);
			rowView.setTag(holder);
		} else {
			rowView = convertView;
			holder = (CommentViewHolder3) convertView.getTag();
		}

		// The image strip is shown only for a non-null, non-empty image list.
		if (comment.images != null && comment.images.size() > 0) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageResource(detailView.getActivity(detailView),
					comment.images);
		} else {
			holder.imageView.setVisibility(View.GONE);
		}

		// avatarUrl, userName, content and date are dereferenced without null checks, so a comment
		// with any of them null throws during the bind.
		if (!comment.avatarUrl.equals("")) {
			holder.avatar.setVisibility(View.VISIBLE);
			detailView
					.getActivity(detailView).imageLoader.displayImage(
							detailView
									.getActivity(detailView),
							ApiHelper.buildSizedImageUrl(
									detailView
											.getActivity(detailView),
									comment.avatarUrl, this.avatarSize, this.avatarSize),
							holder.avatar, detailView.getActivity(detailView).iconBitmap,
							this.avatarSize, this.avatarSize, null, 0);
		} else {
			holder.avatar.setVisibility(View.GONE);
		}
		if (!comment.userName.equals("")) {
			holder.name.setVisibility(View.VISIBLE);
			holder.name.setText(comment.userName);
		} else {
			holder.name.setVisibility(View.GONE);
		}

		// A userType of 0 hides the icon, 1 shows icon_shoper, and every other value shows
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

		if (comment.deletable) {
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.deleteButton.setVisibility(View.GONE);
		}

		// The delete listener is attached even while the button is hidden, so it always carries
		// the currently bound comment.
		holder.deleteButton.setOnClickListener(new DetailDeleteClickListener(this,
				comment, position));
		holder.menu.setOnClickListener(new DetailReplyClickListener(this, comment,
				position));
		holder.avatar.setOnClickListener(new DetailUserClickListener(this, comment));
		return rowView;
	}
}
