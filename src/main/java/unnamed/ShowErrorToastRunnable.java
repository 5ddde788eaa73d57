/*
 * Shows an exception's message as a long toast on the ActionView host activity reached through a
 * CatalogSpinnerListener, and does nothing else with the exception.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.ActionView;

final class ShowErrorToastRunnable implements Runnable {
    private Exception error;
    private CatalogSpinnerListener owner;
    ShowErrorToastRunnable(CatalogSpinnerListener owner, Exception error) {
        super();
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        Toast.makeText(ActionView.getHostActivity(this.owner.actionView), this.error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
