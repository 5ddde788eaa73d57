/*
 * Inflates the action_checkbox layout into this LinearLayout and keeps its CheckBox in a public
 * field so callers can read or set it directly.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

public final class ActionCheckBoxView extends LinearLayout {
  public CheckBox checkBox;
  public ActionCheckBoxView(ActionView view, Context context) {
    super(context);
    inflate(context, R.layout.action_checkbox, this);
    checkBox = (CheckBox)findViewById(R.id.action_checkbox);
  }  
}
