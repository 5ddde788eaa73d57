/*
 * Adapter that lists ActionItem labels for the gallery view, inflating labelitem rows with a title
 * and an arrow. The row at the gallery's selected index gets the highlight text colour, and
 * tapping a title selects that label and reloads the gallery through LabelClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.CListGalleryView;

import java.util.ArrayList;

public final class LabelListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList items;
	final CListGalleryView galleryView;

	public LabelListAdapter(CListGalleryView galleryView,
			ArrayList items) {
		this.galleryView = galleryView;
		this.items = items;
		this.inflater = ((LayoutInflater) CListGalleryView.getActivity(galleryView).getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		ActionItem item = (ActionItem) this.items.get(position);
		// A null item returns convertView unchanged, which may itself be null.
		if (item != null) {
			LabelViewHolder holder;
			// Any recycled view with a tag is taken to hold a LabelViewHolder, the only holder
			// this adapter builds.
			if ((convertView == null) || (convertView.getTag() == null)) {
				holder = new LabelViewHolder(this);
				convertView = this.inflater.inflate(
						R.layout.labelitem, null);
				holder.titleView = ((TextView) convertView
						.findViewById(R.id.text));
				holder.arrowView = ((ImageView) convertView
						.findViewById(R.id.arrow));
				convertView.setTag(holder);
			} else {
				holder = (LabelViewHolder) convertView.getTag();
			}
			// The colour is set in both branches so a recycled row does not keep an earlier
			// highlight.
			if (CListGalleryView.getSelectedIndex(this.galleryView) == position)
				holder.titleView.setTextColor(this.galleryView
						.getResources().getColor(
								R.color.CustomListColor3));
			else {
				holder.titleView.setTextColor(this.galleryView
						.getResources().getColor(
								R.color.CustomListColor2));
			}
			// Category 10 gets the up arrow and 11 the down arrow; any other category leaves the
			// image as inflated or as the recycled row last showed it.
			if (item.category == 10)
				holder.arrowView
						.setImageResource(R.drawable.arrow_label_up);
			else if (item.category == 11) {
				holder.arrowView
						.setImageResource(R.drawable.arrow_label_down);
			}
			holder.titleView.setText(item.actionName);
			holder.titleView.setOnClickListener(new LabelClickListener(this,
					item));
		}
		return convertView;
	}
}
