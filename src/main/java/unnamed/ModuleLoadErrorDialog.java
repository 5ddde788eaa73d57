/*
 * Shows an alert with the message of the exception that stopped a module page load, offering retry
 * and close-app buttons, and must run on the UI thread it is posted to. The loader field is
 * package-visible because both button listeners reach the page view through it.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.ModulePageView;
import com.pelnolin.client32078094878.R;

final class ModuleLoadErrorDialog implements Runnable
{
    final ModuleLoader loader;
    private Exception exception;

    ModuleLoadErrorDialog(ModuleLoader loader, Exception exception)
    {
        this.loader = loader;
        this.exception = exception;
    }

    @Override
    public final void run()
    {
        new AlertDialog.Builder(ModulePageView.getActivity(this.loader.pageView))
                .setIcon(R.drawable.icon32x32)
                .setTitle(R.string.prompt)
                .setMessage(exception.getMessage())
                .setPositiveButton(R.string.retry,
                        new ErrorDialogRetryListener2(this))
                .setNegativeButton(R.string.closeapp,
                        new ErrorDialogCloseListener2(this)).show();
    }
}
