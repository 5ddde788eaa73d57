/*
 * Posted to the evaluation view's handler when an upload throws. It marks the row failed with
 * progress 0, so the redraw shows the retry icon, a 0% label and a full-height mask.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopEvaluationView;

final class UploadFailRunnable
  implements Runnable
{

    UploadFailRunnable(UploadImageTask uploadimagetask)
    {
        task = uploadimagetask;
    }

    @Override
    public final void run()
    {
        WeShopEvaluationView.getAdapter(task.view).getEvaluation(task.position).progress = 0;
        WeShopEvaluationView.getAdapter(task.view).getEvaluation(task.position).failed = 1;
        WeShopEvaluationView.getAdapter(task.view).notifyDataSetChanged();
    }

    private UploadImageTask task;
}
