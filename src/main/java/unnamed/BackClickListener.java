/*
 * Handles a back click on a content view by stepping back through its history, or finishing the
 * activity when the history has too few entries.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.ContentShowView;

public final class BackClickListener implements View.OnClickListener
{
    private ContentShowView view;
    
    public BackClickListener(ContentShowView view) {
        this.view=view;
    }
    
    public void onClick(View view) {
       // A history size of 1 or less finishes the activity instead of calling back().
       if (this.view. historyback.size() > 1)
           this.view. back();
       else
       this.view. context.finish();     
    }
    
    
}
