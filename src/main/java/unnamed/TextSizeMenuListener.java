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
    /**
     * Shows a single-choice dialog of small, medium and large text, with the saved size
     * preselected.
     */
    public final boolean onMenuItemClick(MenuItem item)
    {
      // The saved value is a platform text-appearance style ID. When nothing is saved it counts as
      // small.
      int i = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
      int j;
      // Maps the style to a list index: small is 0 and medium is 1. Any other value, including
      // Large, selects 2.
      if (i == android.R.style.TextAppearance_Small)
        j = 0;
      else if (i == android.R.style.TextAppearance_Medium)
        j = 1;
      else
        j = 2;
     Context localContext = view.context;
      String str1 = localContext.getString(com.pelnolin.client32078094878.R.string.small);
      // The label order must match the index mapping above and the one in TextSizeChoiceListener.
      CharSequence[] arrayOfCharSequence = new CharSequence[3];
      CharSequence localCharSequence1 = str1;
      arrayOfCharSequence[0] = localCharSequence1;
      CharSequence localCharSequence2 = this.view.context.getString(com.pelnolin.client32078094878.R.string.middle);
      arrayOfCharSequence[1]  = localCharSequence2;
      CharSequence localCharSequence3 = this.view.context.getString(com.pelnolin.client32078094878.R.string.big);
      arrayOfCharSequence[2]  = localCharSequence3;
      DialogInterface.OnClickListener localOnClickListener = new TextSizeChoiceListener(this);
      AlertDialog.Builder localBuilder= new AlertDialog.Builder(this.view.context).setIcon(com.pelnolin.client32078094878.R.drawable.icon32x32).setTitle(com.pelnolin.client32078094878.R.string.seltextsize).setSingleChoiceItems(arrayOfCharSequence, j, localOnClickListener);
       this.view.dialog=localBuilder.show();
       return false;
}
}
