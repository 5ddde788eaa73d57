/*
 * Wrapper view that inflates a layout looked up by name into itself and sizes it to the page
 * layout's width, with a height of five eighths of that width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.component.ModulePageLayout;

public final class CustomViewModule extends LinearLayout {
	
	public View view;
	
	public CustomViewModule(ModulePageLayout layout_, Context context, String layoutName) {
		super(context);
		
		// Inflating with this as root attaches the layout and returns this, so view is the module
		// itself.
		view = View.inflate(context, DensityUtil.getLayoutId(context, layoutName), this);
		
		// For a width of 640 pixels the height is 640 * 5 / 8 = 400.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ModulePageLayout.getWidth(layout_), ModulePageLayout.getWidth(layout_) * 5 / 8);
		view.setLayoutParams(params);
	}

}
