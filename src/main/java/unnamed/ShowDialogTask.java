/*
 * Creates and shows a dialog from a prepared AlertDialog.Builder when run; posting it to a handler
 * makes the dialog appear on that handler's thread.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.ContentShowView;

public final class ShowDialogTask implements Runnable {
    
    private AlertDialog.Builder builder;

    
    public ShowDialogTask(ContentShowView view, AlertDialog.Builder builder) {
        this.builder=builder;
    }
    
    public final void run()
    {
        this.builder.create().show(); 
    }
}
