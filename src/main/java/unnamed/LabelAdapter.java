/*
 * Backs a strip of label tabs in a CListGridImgTxtView, one for each ActionItem in the given list.
 * getView inflates or reuses a labelitem row and colors its text by whether its index is the
 * view's selected index. It picks an up or down arrow from the item's category, and wires the text
 * to a LabelClickListener2 that changes the view's selection.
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
import com.pelnolin.client3207809.view.CListGridImgTxtView;

import java.util.ArrayList;

public final class LabelAdapter extends BaseAdapter {

	final CListGridImgTxtView view;
	private ArrayList labels;
	private LayoutInflater inflater;

	public LabelAdapter(CListGridImgTxtView gridView,
			ArrayList labelList) {
		super();
		view = gridView;
		this.labels = labelList;
		this.inflater = 
				(LayoutInflater) CListGridImgTxtView.getContext(gridView)
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return this.labels.size();
	}

	public final Object getItem(int position) {
		return this.labels.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int index, View convertView, ViewGroup parent) {
		ActionItem actionItem = (ActionItem) labels.get(index);
		// A null item gets no binding, and the given convertView is returned as is.
		if (actionItem != null) {

			LabelHolder labelHolder;

			// Any tagged row is reused, since this adapter only ever tags rows with a LabelHolder.
			if ((convertView == null) || (convertView.getTag() == null)) { 
				labelHolder = new LabelHolder(this);
				convertView = inflater.inflate(
						R.layout.labelitem, null);
				labelHolder.text = ((TextView) convertView
						.findViewById(R.id.text));
				labelHolder.arrow = ((ImageView) convertView
						.findViewById(R.id.arrow));

				convertView.setTag(labelHolder);
			} else {
				labelHolder = (LabelHolder) convertView.getTag();
			}

			// Both colors are set on each bind, so a recycled row never keeps the highlight of its
			// earlier position.
			if (CListGridImgTxtView.getSelectedIndex(view) == index) {
				labelHolder.text.setTextColor(view.getResources().getColor(R.color.CustomListColor3));
			}
			else
			{			
				labelHolder.text.setTextColor(view.getResources().getColor(R.color.CustomListColor2));
			}
			
			// Category 10 shows the up arrow and category 11 the down arrow.
			if (actionItem.category == 10)
			{
				labelHolder.arrow.setImageResource(R.drawable.arrow_label_up);
			}
			else if (actionItem.category == 11)
			{				
				labelHolder.arrow.setImageResource(R.drawable.arrow_label_down);			
			}
			
			labelHolder.text.setText(actionItem.actionName);
			// Only the text view gets the listener, not the whole row.
			labelHolder.text.setOnClickListener(new LabelClickListener2(this,
					actionItem));
		}
		return convertView;
	}
}
