/*
 * Container that inflates the list module layout into itself and exposes the inflated list view
 * through the public list field; ListModuleView uses the same layout.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client3207809.component.MyListView;
import com.pelnolin.client32078094878.R;

public final class ListModule extends LinearLayout {
	
	public MyListView list;
    
	public ListModule(ModulePageLayout layout_, Context context) {
		super(context);
		inflate(context, R.layout.module_list, this);
		list = (MyListView)this.findViewById(R.id.modulelist_list);
	}

}
