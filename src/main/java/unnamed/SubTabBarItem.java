/*
 * Tab-bar item view that inflates subtabbar_item into itself and exposes its name text and
 * selection indicator as public fields for callers to change.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;

public final class SubTabBarItem extends LinearLayout {
   public TextView nameView;
   public View selectIndicator;

   public SubTabBarItem(BaseActivity activity, Context context) {
      super(context);
      // Inflation has to come before the lookups below, which would otherwise find no views.
      inflate(context, com.pelnolin.client32078094878.R.layout.subtabbar_item, this);
      this.selectIndicator = this.findViewById(com.pelnolin.client32078094878.R.id.tabselect);
      this.nameView = (TextView)this.findViewById(com.pelnolin.client32078094878.R.id.tabname);
   }
}
