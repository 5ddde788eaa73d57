/*
 * Container that inflates the roller module layout into itself and exposes the inflated roller
 * view through the public roller field for callers to configure.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client3207809.component.MyRoller;
import com.pelnolin.client32078094878.R;

public final class RollerModule extends LinearLayout {
	
	public MyRoller roller;
	
	public RollerModule(ModulePageLayout layout_, Context context) {
		super(context);
		inflate(context, R.layout.module_roller, this);
		roller = (MyRoller)this.findViewById(R.id.roller);
	}

}
