/*
 * Adapter for the image viewer's menu bar that turns ActionItem entries into rows with an icon and
 * a label. getView reuses a recycled row whose tag holds a MenuItemViewHolder; otherwise it
 * inflates menubar_item and caches the icon and name views in a new holder. The item's uiControl
 * code then picks the icon, the text and the click handler: 100 goes home and 105 downloads the
 * current image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.ImageViewerActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class MenuBarAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList items;
	/**
	 * Read by GoHomeClickListener to start the main activity, while activity serves
	 * DownloadClickListener and resource lookups.
	 */
	Context context;
	final ImageViewerActivity activity;
	
	public MenuBarAdapter(ImageViewerActivity activity, Context context, ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.inflater = ((LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		MenuItemViewHolder holder;
		// The tag check skips recycled rows that were not built by this adapter, which would
		// otherwise fail the cast.
		if ((convertView != null) && (convertView.getTag() != null)
				&& (convertView.getTag() instanceof MenuItemViewHolder)) {
			holder = (MenuItemViewHolder) convertView.getTag();
		} else {
			holder = new MenuItemViewHolder(this);
			convertView = this.inflater.inflate(R.layout.menubar_item, null);

			holder.icon = ((ImageView) convertView.findViewById(R.id.icon));
			holder.name = ((TextView) convertView.findViewById(R.id.name));
			convertView.setTag(holder);
		}
		ActionItem item = (ActionItem) this.items.get(position);
		// A code other than 100 or 105 sets no icon, text or listener, so the row keeps whatever
		// it already had.
		switch (item.uiControl) {
		case 100:
			holder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(
					R.drawable.button_icon_home));
			holder.name.setText(this.activity.getResources().getString(
					R.string.backhome));
			// A new listener is set on every bind, replacing the one left on a recycled row.
			convertView.setOnClickListener(new GoHomeClickListener(this));
			break;
		case 105:
			holder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(
					R.drawable.button_icon_save));
			holder.name.setText(this.activity.getResources().getString(
					R.string.downloadimage));
			convertView.setOnClickListener(new DownloadClickListener(this));
			break;
		}

		return convertView;
	}
}
