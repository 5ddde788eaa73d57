package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.ActionView;

final class ShowToastRunnable implements Runnable {
    private String message;
    private CatalogSpinnerListener owner;
    ShowToastRunnable(CatalogSpinnerListener owner, String message) {
        super();
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        // Shows the message as a long toast on the owner's host activity.
        Toast.makeText(ActionView.getHostActivity(this.owner.actionView), this.message, Toast.LENGTH_LONG).show();
    }
}
