/*
 * Posted to the view's handler by ActionLoadTask when the load status reports failure; shows the
 * failed page, then marks the view loaded.
 */
package unnamed;

import com.pelnolin.client3207809.view.ActionView;

final class ActionResultPoster implements Runnable {
    private ActionLoadTask owner;
    private ApiResult result;
    ActionResultPoster(ActionLoadTask owner, ApiResult result) {
      this.owner = owner;
      this.result = result;
    }

    public final void run() {
        owner.actionView.showFailedPage(result);
        ActionView.setLoaded(owner.actionView, true);
    }
}
