/*
 * Retry button of the module load error dialog. It shows the page's progress dialog again and runs
 * the page's loader on a new thread, which dismisses that dialog once content is shown or another
 * exception occurs.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.ModulePageView;

final class ErrorDialogRetryListener2 implements DialogInterface.OnClickListener
{
    private ModuleLoadErrorDialog errorDialog;

    ErrorDialogRetryListener2(ModuleLoadErrorDialog errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface diag, int which)
    {
        ModulePageView.getProgressDialog(this.errorDialog.loader.pageView).show();
        new Thread(ModulePageView.getLoader(this.errorDialog.loader.pageView)).start();
    }
}
