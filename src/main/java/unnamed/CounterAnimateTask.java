package unnamed;

import android.os.AsyncTask;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

/**
 * Moves the page by a fixed step every 10 ms until a total distance is covered. The parameters are
 * (distance, step).
 */
public final class CounterAnimateTask extends AsyncTask {
    private WeShopPersonalCenterView page;

    CounterAnimateTask(WeShopPersonalCenterView paramWeShopPersonalCenterView) {
        this.page = paramWeShopPersonalCenterView;
    }

    private Void animateCount(Integer[] paramArrayOfInteger) {
        // Number of steps: total distance divided by step size, rounded up
        int i = paramArrayOfInteger[0].intValue() / Math.abs(paramArrayOfInteger[1].intValue());
        // Example: distance 25 with step 10 gives 2 full steps. The remainder of 5 adds a third,
        // partial step. A step of 0 throws ArithmeticException.
        if (paramArrayOfInteger[0].intValue() % Math.abs(paramArrayOfInteger[1].intValue()) != 0) {
            i++;
        }
        for (int j = 0; j < i; j++) {
            // The third value is the 1-based index of the step.
            publishProgress(new Integer[]{paramArrayOfInteger[0], paramArrayOfInteger[1], Integer.valueOf(j + 1)});
            try {
                Thread.sleep(10L);
            } catch (InterruptedException localInterruptedException) {
                localInterruptedException.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] paramArrayOfObject) {
        return animateCount((Integer[]) paramArrayOfObject);
    }

    @Override
    protected final void onPreExecute() {
        // onPreExecute runs on the UI thread, so this raises that thread's priority to -19, not
        // the worker's.
        android.os.Process.setThreadPriority(-19);
        super.onPreExecute();
    }

    @Override
    protected final void onProgressUpdate(Object[] paramArrayOfObject) {
        Integer[] arrayOfInteger = (Integer[]) paramArrayOfObject;
        // Example: for (25, 10), steps 1 to 3 leave 15, 5 and -5. That gives offsets 10, 10 and
        // 10-5=5, totalling 25. A step of -10 gives -10, -10 and -5.
        int i = Math.abs(arrayOfInteger[1].intValue()) * arrayOfInteger[2].intValue();
        int j = arrayOfInteger[0].intValue() - i;
        // Full step while distance remains, otherwise only the leftover part of the last step
        int k = arrayOfInteger[1].intValue() < 0
                ? j > 0 ? arrayOfInteger[1].intValue() : -(Math.abs(arrayOfInteger[1].intValue()) - Math.abs(j))
                : j > 0 ? arrayOfInteger[1].intValue() : Math.abs(arrayOfInteger[1].intValue()) - Math.abs(j);
        WeShopPersonalCenterView.offsetAvatarImage(this.page, k);
    }
}
