/*
 * Feeds a two-level category list to an ExpandableListView. Each CategoryGroup in the list is a
 * group, and its children are the rows under it. Row views are inflated once and reused through a
 * holder kept in the view's tag. Every child row gets a click listener that holds this adapter,
 * and through it reaches the owning panel and home view to close the panel and search.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

final class CategoryExpandableAdapter extends BaseExpandableListAdapter {
	/**
	 * The owning panel, read by child click listeners to reach the panel and its home view.
	 */
	final CategoryPanelView panel;
	private BaseActivity activity;
	private ArrayList groups;
	private LayoutInflater inflater;

	public final Object getChild(int i, int j) {
		return ((CategoryGroup) groups.get(i)).children.get(j);
	}

	public final Object getGroup(int i) {
		return (CategoryGroup) groups.get(i);
	}

	public CategoryExpandableAdapter(CategoryPanelView categorypanelview,
			BaseActivity baseactivity, ArrayList arraylist) {
		super();
		groups = new ArrayList();
		panel = categorypanelview;
		activity = baseactivity;
		// The given list is kept by reference, so anything that changes it changes what the list
		// shows after the next data-set change.
		groups = arraylist;
		inflater = LayoutInflater.from(activity);
	}

	/**
	 * Ids are just positions, and hasStableIds returns false, so the list does not rely on them
	 * across data changes.
	 */
	public final long getChildId(int i, int j) {
		return j;
	}

	public final int getChildrenCount(int i) {
		return ((CategoryGroup) groups.get(i)).children.size();
	}

	public final View getChildView(int i, int j, boolean flag, View view,
			ViewGroup viewgroup) {
		ChildViewHolder childviewholder;
		// A recycled view already carries its holder in its tag, so inflation and view lookups run
		// only for new views.
		if (view == null) {
			childviewholder = new ChildViewHolder(panel);
			view = inflater.inflate(R.layout.categorie_child_item, null);
			childviewholder.nameView = (TextView) view.findViewById(R.id.name);
			view.setTag(childviewholder);
		} else {
			childviewholder = (ChildViewHolder) view.getTag();
		}

		CategoryItem categoryitem = ((CategoryGroup) groups
				.get(i)).children.get(j);
		// A null or empty name skips setText, so the view keeps whatever text it already had.
		if (categoryitem.name != null && !categoryitem.name.equals(""))
			childviewholder.nameView.setText(categoryitem.name);
		// A new listener is attached on every bind, so a recycled row targets the child it now
		// shows and not the child it showed before.
		view.setOnClickListener(new CategoryChildClickListener(this, categoryitem));
		return view;
	}

	public final int getGroupCount() {
		return groups.size();
	}

	public final long getGroupId(int i) {
		return i;
	}

	public final View getGroupView(int i, boolean flag, View view,
			ViewGroup viewgroup) {
		GroupViewHolder groupviewholder;
		if (view == null) {
			groupviewholder = new GroupViewHolder(panel);
			view = inflater.inflate(R.layout.categorie_group_item, null);

			groupviewholder.titleView = (TextView) view.findViewById(R.id.name);
			groupviewholder.arrowView = (ImageView) view.findViewById(R.id.imageview);
			view.setTag(groupviewholder);
		} else {
			groupviewholder = (GroupViewHolder) view.getTag();
		}

		// A group without children gets no arrow, because a tap on it selects the category instead
		// of expanding it.
		CategoryGroup categorygroup = (CategoryGroup) groups.get(i);
		// INVISIBLE keeps the arrow's space in the layout.
		if (categorygroup.children.size() == 0)
			groupviewholder.arrowView.setVisibility(View.INVISIBLE);
		else
			groupviewholder.arrowView.setVisibility(View.VISIBLE);
		if (categorygroup.name != null && !categorygroup.name.equals(""))
			groupviewholder.titleView.setText(categorygroup.name);
		return view;
	}

	public final boolean hasStableIds() {
		return false;
	}

	/**
	 * Every child is selectable, so child rows can take taps.
	 */
	public final boolean isChildSelectable(int i, int j) {
		return true;
	}
}
