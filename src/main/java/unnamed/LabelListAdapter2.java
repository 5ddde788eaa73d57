/*
 * Adapter for a CListView's labels, with each row showing an ActionItem as text with an arrow
 * icon. Rows cache their views in an ItemViewHolder4 stored in the view tag. The row at the list's
 * selected label index gets its own text colour. Tapping a title goes through LabelClickListener4
 * to change the selection and refresh.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class LabelListAdapter2 extends BaseAdapter
{
	//Global ListView using it's adapter
	final CListView listView;
	//Context
	BaseActivity activity;
	private ArrayList items;
	//Extracted from Context
	private LayoutInflater inflater;
	@Override
	public final int getCount()
	{
		return this.items.size();
	}

	@Override
	public final Object getItem(final int position)
	{
		return this.items.get(position);
	}

	@Override
	public final long getItemId(final int position)
	{
		return (long)position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent)
	{
		View v = convertView;
		ItemViewHolder4 holder;

		ActionItem item = (ActionItem)this.items.get(position);
		// A null item returns convertView unchanged, which may itself be null.
		if (item != null)
		{
			// A recycled view is reused only if it carries a holder tag. Otherwise a new row is
			// inflated with no parent, and its two child views are cached in a fresh holder.
			if (v != null && v.getTag() != null)
			{
				holder = (ItemViewHolder4)v.getTag();
			}
			else
			{
				holder = new ItemViewHolder4(this);
				v = this.inflater.inflate(R.layout.labelitem, null);
				holder.titleView = (TextView)v.findViewById(R.id.text);
				holder.iconView = (ImageView)v.findViewById(R.id.arrow);
				v.setTag(holder);
			}
			
			if (CListView.getSelectedLabelIndex(this.listView) == position)
				holder.titleView.setTextColor(this.listView.getResources().getColor(R.color.CustomListColor3));
			else
				holder.titleView.setTextColor(this.listView.getResources().getColor(R.color.CustomListColor2));
			
			// Category 10 selects the up arrow and 11 the down arrow; any other value leaves
			// whatever icon the recycled row or layout had.
			if (item.category == 10)
				holder.iconView.setImageResource(R.drawable.arrow_label_up);
			else if (item.category == 11)
				holder.iconView.setImageResource(R.drawable.arrow_label_down);
			
			holder.titleView.setText(item.actionName);
			// A new listener is set on each bind, so a recycled row always acts on its current
			// item.
			holder.titleView.setOnClickListener(new LabelClickListener4(this, item));
		}
		return v;
	}

	public LabelListAdapter2(final CListView listView, final BaseActivity activity, final ArrayList items)
	{
		super();
		
		this.listView = listView;
		this.activity = activity;
		this.items = items;
		
		this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
