/*
 * Turns a choice in the action dialog built from an ApiResult into either launching one of its
 * actions or reloading the content view.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnolin.client3207809.view.ContentShowView;

public final class ContentChoiceListener implements DialogInterface.OnClickListener {
    private CharSequence[] items;
    private Context context;
    private ApiResult info;
    private ContentShowView view;
    
    public ContentChoiceListener(ContentShowView view,ApiResult info, Context context, CharSequence[] items) {
        this.view=view;
        this.info=info;
        this.context=context;
        this.items=items;        
    }
    
    public final void onClick(DialogInterface dialog, int item)
    {
      // Indices below items.size() map one-to-one onto the result's actions, e.g. with 3 actions,
      // choices 0 to 2 launch them.
      if (item < info.items.size())
      {
        ActionLauncher.startActionFromContext(context, info.items.get(item), null);
        return;
      }
      // The index equal to items.size() is the retry slot, which starts view.loadContent on a new
      // thread unless noRetry is set; any other index does nothing.
      if ((item != info.items.size()) || (info.noRetry))
      {
       CharSequence[] arrayOfCharSequence = items;
       return;
      }
      new Thread(view.loadContent).start();  
    }
}
