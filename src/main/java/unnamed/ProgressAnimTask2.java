/*
 * Moves the user info view by a total distance in fixed steps about 10 ms apart. The parameters
 * are the total distance, the signed step size and, in progress updates, the 1-based step number.
 * The background loop publishes one update per step. Each update on the UI side moves the view by
 * a full step, or by the remainder on the last step.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class ProgressAnimTask2 extends AsyncTask<Integer, Integer, Void>
{

    private WeShopUserInfoView view;

    ProgressAnimTask2(WeShopUserInfoView userInfoView){
        super();
        this.view = userInfoView;
    }

    @Override
    protected final Void doInBackground(Integer[] params){
        return animateProgress(params);
    }

    @Override
    protected final void onProgressUpdate(Integer[] values)
    {
        // The value j is what remains after n steps. With total 25, step -10 and n 3: i is 30, j
        // is -5, and the move is -(10 - 5) = -5.
        int i = Math.abs(values[1]) * values[2];
        int j = values[0] - i;
        // The sign of the move follows the step's sign. Only the size is cut back on the last
        // step.
        if(values[1] < 0){
            if(j > 0){
                i = values[1];
            }else{
                i = -(Math.abs(values[1]) - Math.abs(j));
            }
        }else{
            if(j > 0){
                i = values[1];
            }else{
                i = Math.abs(values[1]) - Math.abs(j);
            }
        }
        WeShopUserInfoView.moveBy(this.view,i);
    }

    @Override
    protected final void onPreExecute()
    {
        // Setting the priority here affects the thread calling onPreExecute, not the worker
        // thread.
        Process.setThreadPriority(-19);
        super.onPreExecute();
    }

    private Void animateProgress(Integer[] param)
    {
        // The step count is the total divided by the step size, rounded up. Total 25 with step
        // size 10 gives 3 steps. A total of 0 gives no steps, and a step of 0 throws
        // ArithmeticException.
        int i = param[0] / Math.abs(param[1]);
        if (param[0] % Math.abs(param[1]) != 0){
            i++;
        }

        for (int j = 0; j < i; j++)
        {
            Integer step = j + 1;
            publishProgress(param[0], param[1],  step);
            try {
                // The 10 ms pause between updates sets the animation's pace.
                Thread.sleep(10L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

}
