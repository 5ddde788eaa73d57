/*
 * Container that inflates the grid module layout into itself and exposes the inflated grid view
 * through the public grid field for callers to configure.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client3207809.component.MyGridView;
import com.pelnolin.client32078094878.R;

public final class GridModule extends LinearLayout {

	public MyGridView grid;
	
	public GridModule(ModulePageLayout layout_, Context context) {
		super(context);
		inflate(context, R.layout.module_gird, this);
		grid = (MyGridView)this.findViewById(R.id.modulegrid_grid);
	}

}
