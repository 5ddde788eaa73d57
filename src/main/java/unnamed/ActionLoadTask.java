/*
 * Loads the page for an ActionView's current action and is run on a new thread by the retry and
 * reload handlers. It stores the page result on the view, then renders it on success or posts a
 * failure or error dialog to the view's handler.
 */
package unnamed;

import com.pelnolin.client3207809.view.ActionView;

/**
 * Loads actions for an item.
 */
public final class ActionLoadTask implements Runnable {
  final ActionView actionView;

  public ActionLoadTask(ActionView a) {
    this.actionView = a;
  }

  public final void run() {
    try {
      // The result is stored on the view before its status is checked, so the failure branch reads
      // it back from there.
      ActionView.setPageResult(actionView, ApiHelper.loadActionPage(ActionView.getActivity(actionView), ActionView.getCurrentAction(actionView).zoneId, ActionView.getCurrentAction(actionView).actionId, ActionView.getCurrentAction(actionView).sourceId, ActionView.getCurrentAction(actionView).actionParam, ActionView.getCurrentAction(actionView), false));

      // stop progress
      ActionView.getProgressDialog(actionView).dismiss();

      if (!ActionView.getPageResult(actionView).status.success) {
        ApiResult m = ActionView.getPageResult(actionView).status;
        actionView.handler.post(new ActionResultPoster(this, m));
      } else {
        ActionView.renderPage(actionView);
        ActionView.setLoaded(actionView, true);
      }
    } catch (Exception e) {
      ActionView.getProgressDialog(actionView).dismiss();

      actionView.handler.post(new ErrorDialogRunner(this, e));
    }
  }
}
