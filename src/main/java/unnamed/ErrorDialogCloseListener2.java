/*
 * Negative button of the module load error dialog; it finishes the activity hosting the page that
 * failed to load, reached through the dialog's loader.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.ModulePageView;

final class ErrorDialogCloseListener2 implements DialogInterface.OnClickListener
{

    private ModuleLoadErrorDialog errorDialog;

    ErrorDialogCloseListener2(ModuleLoadErrorDialog errorDialog)
    {
        this.errorDialog = errorDialog;
    }

    @Override
    public final void onClick(DialogInterface diag, int which)
    {
        ModulePageView.getActivity(this.errorDialog.loader.pageView).finish();
    }
}
