/*
 * LinearLayout that inflates the module_list resource into itself and keeps a reference to the
 * MyListView inside it.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client3207809.component.MyListView;
import com.pelnolin.client32078094878.R;

public final class ModuleListLayout extends LinearLayout 
{
	public MyListView listView;

	public ModuleListLayout(ModulePageLayout modulePageLayout, Context context)
	{
		super(context);
		// Inflating with this as root attaches the resource's views directly under this layout,
		// which is why findViewById below finds the list.
		this.inflate(context, R.layout.module_list, this);

		this.listView = ((MyListView)this.findViewById(R.id.modulelist_list));
	}
}
