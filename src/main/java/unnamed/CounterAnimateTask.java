/*
 * Moves the avatar image of a personal center view in steps. It takes a total distance and a
 * signed step. doInBackground publishes one update per step about every 10 ms, and
 * onProgressUpdate turns each update into an offset for offsetAvatarImage.
 */
package unnamed;

import android.os.AsyncTask;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class CounterAnimateTask extends AsyncTask {
    private WeShopPersonalCenterView page;

    CounterAnimateTask(WeShopPersonalCenterView centerView) {
        this.page = centerView;
    }

    private Void animateCount(Integer[] params) {
        // Number of steps: total distance divided by step size, rounded up
        int stepCount = params[0].intValue() / Math.abs(params[1].intValue());
        // For distance 25 and step -10 this gives 2 plus 1 for the remainder 5, so three updates;
        // a step of 0 divides by zero.
        if (params[0].intValue() % Math.abs(params[1].intValue()) != 0) {
            stepCount++;
        }
        for (int stepIndex = 0; stepIndex < stepCount; stepIndex++) {
            publishProgress(new Integer[]{params[0], params[1], Integer.valueOf(stepIndex + 1)});
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return animateCount((Integer[]) params);
    }

    @Override
    protected final void onPreExecute() {
        // onPreExecute runs on the UI thread, so this raises the UI thread's priority rather than
        // the worker's.
        android.os.Process.setThreadPriority(-19);
        super.onPreExecute();
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        Integer[] progress = (Integer[]) values;
        int covered = Math.abs(progress[1].intValue()) * progress[2].intValue();
        // Example: with distance 25 and step -10, updates 1 and 2 leave 15 and 5 and move -10
        // each; update 3 leaves -5 and moves only -5, totalling -25.
        int remaining = progress[0].intValue() - covered;
        // Full step while distance remains, otherwise only the leftover part of the last step
        int offset = progress[1].intValue() < 0
                ? remaining > 0 ? progress[1].intValue() : -(Math.abs(progress[1].intValue()) - Math.abs(remaining))
                : remaining > 0 ? progress[1].intValue() : Math.abs(progress[1].intValue()) - Math.abs(remaining);
        WeShopPersonalCenterView.offsetAvatarImage(this.page, offset);
    }
}
