/*
 * Receives activity results for an ActionView and either handles them right away or stores them
 * until ActionViewRefresher has built the view and replays them.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.ActionView;

public final class ActivityResultListener implements ActivityResultCallback {
    private ActionView actionView;
    public ActivityResultListener(ActionView actionView) {
        super();
        this.actionView = actionView;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled or other result is dropped and never stored.
        if(resultCode == -1) {
            if(ActionView.isLoaded(this.actionView)) {
                ActionView.setHasPendingResult(this.actionView, Boolean.valueOf(false));
                this.actionView.handleActivityResult(requestCode, resultCode, data);
            }
            else {
                // the view is not built yet; keep the result until it is
                ActionView.setPendingRequestCode(this.actionView, requestCode);
                ActionView.setPendingResultCode(this.actionView, resultCode);
                ActionView.setPendingData(this.actionView, data);
                // A second result that arrives before the view is loaded overwrites these fields,
                // so only the latest one is replayed.
                ActionView.setHasPendingResult(this.actionView, Boolean.valueOf(true));
            }
        }
    }
}
