/*
 * Adapter for a list of label actions. Each row shows the action's name, coloured to mark the
 * grid's selected label, with an up or down arrow for categories 10 and 11. Tapping the name
 * selects that label and reloads the grid. Rows are inflated from R.layout.labelitem, and each
 * keeps a LabelViewHolder2 in its tag so its views are looked up only once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.view.CListGridView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class LabelAdapter2 extends BaseAdapter {
	final CListGridView grid;
	private ArrayList items;
	private LayoutInflater inflater;

	public LabelAdapter2(CListGridView grid, ArrayList items) {
		this.grid = grid;
		this.items = items;

		// The inflater comes from the grid's activity, so the grid must already have an activity
		// when this adapter is built.
		this.inflater = ((LayoutInflater) CListGridView.getActivity(grid)
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
	public final View getView(int position, View convertView, ViewGroup parent) {
		ActionItem item = (ActionItem) this.items.get(position);
		// A null entry returns whatever recycled view was passed in, which may be null.
		if (item == null)
			return convertView;
		LabelViewHolder2 holder;
		// A recycled view without a tag is treated as new and inflated again, so every view this
		// method builds carries a holder.
		if ((convertView == null) || (convertView.getTag() == null)) {
			holder = new LabelViewHolder2(this);

			convertView = this.inflater.inflate(R.layout.labelitem, null);

			holder.titleView = ((TextView) convertView.findViewById(R.id.text));
			holder.iconView = ((ImageView) convertView
					.findViewById(R.id.arrow));

			convertView.setTag(holder);
		} else {
			holder = (LabelViewHolder2) convertView.getTag();
		}

		// The selected position gets CustomListColor3 and every other row gets CustomListColor2.
		// Setting the colour in both branches removes colour left over from a recycled row.
		if (CListGridView.getSelectedLabelIndex(this.grid) == position) {
			holder.titleView.setTextColor(this.grid.getResources().getColor(
					R.color.CustomListColor3));
		} else {
			holder.titleView.setTextColor(this.grid.getResources().getColor(
					R.color.CustomListColor2));
		}

		// Category 10 shows an up arrow and category 11 a down arrow; other values set no image
		// here.
		if (item.category == 10) {
			holder.iconView.setImageResource(R.drawable.arrow_label_up);
		} else if (item.category == 11) {
			holder.iconView.setImageResource(R.drawable.arrow_label_down);
		}
		holder.titleView.setText(item.actionName);
		// The listener goes on the title view, not the whole row, and is replaced on each bind.
		holder.titleView.setOnClickListener(new LabelClickListener3(this, item));

		return convertView;
	}
}
