/*
 * Opens a single-choice dialog with small, medium and large text sizes when its menu item is
 * clicked, preselecting the size saved in the htmlshow preferences. TextSizeChoiceListener handles
 * the choice and reaches the content view through this listener's view field. The shown dialog is
 * stored on the view, where the choice listener dismisses it after saving.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

import com.pelnolin.client3207809.view.ContentShowView;

public final class TextSizeMenuListener implements MenuItem.OnMenuItemClickListener
{
    final ContentShowView view;
    
    public TextSizeMenuListener(ContentShowView contentView) {
        view=contentView;
    }
    public final boolean onMenuItemClick(MenuItem item)
    {
      // When nothing is saved, the small style is the default, so index 0 is checked.
      int savedStyle = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
      int checkedIndex;
      // The stored style id maps back to a dialog index: small is 0, medium is 1 and anything else
      // is 2, e.g. a saved medium style checks the second label.
      if (savedStyle == android.R.style.TextAppearance_Small)
        checkedIndex = 0;
      else if (savedStyle == android.R.style.TextAppearance_Medium)
        checkedIndex = 1;
      else
        checkedIndex = 2;
     Context context = view.context;
      String smallLabel = context.getString(com.pelnolin.client32078094878.R.string.small);
      // The label order has to match the index mapping in TextSizeChoiceListener.
      CharSequence[] labels = new CharSequence[3];
      CharSequence smallText = smallLabel;
      labels[0] = smallText;
      CharSequence mediumText = this.view.context.getString(com.pelnolin.client32078094878.R.string.middle);
      labels[1]  = mediumText;
      CharSequence largeText = this.view.context.getString(com.pelnolin.client32078094878.R.string.big);
      labels[2]  = largeText;
      DialogInterface.OnClickListener listener = new TextSizeChoiceListener(this);
      AlertDialog.Builder builder= new AlertDialog.Builder(this.view.context).setIcon(com.pelnolin.client32078094878.R.drawable.icon32x32).setTitle(com.pelnolin.client32078094878.R.string.seltextsize).setSingleChoiceItems(labels, checkedIndex, listener);
       this.view.dialog=builder.show();
       // Returning false leaves the click unconsumed.
       return false;
}
}
