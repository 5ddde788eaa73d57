/*
 * Slides the activity by a total distance in fixed steps, one per animation frame delay, with
 * scrolling locked from onPreExecute until onPostExecute. doInBackground publishes each step
 * number, and onProgressUpdate turns it into the offset passed to slideActivity. The last step is
 * shortened so the offsets add up to the total.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.AsyncTask;

import com.pelnolin.client3207809.BaseActivity;

public final class ProgressAnimTask extends AsyncTask {
   private BaseActivity activity;

   // params: total distance, step size (sign gives direction)
   @Override
   protected final Object doInBackground(Object[] params) {
      Integer[] values = (Integer[])params;
      // Example: distance 100 and step -30 give 3 whole steps, plus one for the remainder 10, so 4
      // steps; a step size of 0 would divide by zero.
      int steps = values[0].intValue() / Math.abs(values[1].intValue());
      if(values[0].intValue() % Math.abs(values[1].intValue()) != 0) {
         ++steps;
      }

      for(int step = 0; step < steps; ++step) {
         this.publishProgress(new Integer[]{values[0], values[1], step + 1});
         try {
            // Sleeping one frame delay between steps spreads the offsets across frames.
            Thread.sleep(ValueAnimator.getFrameDelay());
         } catch (InterruptedException e) {
            return null;
         }
      }

      return null;
   }

   @Override
   protected final void onPostExecute(Object resultObject) {
      Void result = (Void)resultObject;
      BaseActivity.setScrollLocked(this.activity, false);
      super.onPostExecute(result);
   }

   @Override
   protected final void onProgressUpdate(Object[] progress) {
      Integer[] values = (Integer[])progress;
      // Step 4 of 100 by -30: covered 120, remaining -20, offset -(30 - 20) = -10; steps 1 to 3
      // give -30 each, totalling -100.
      int covered = Math.abs(values[1].intValue()) * values[2].intValue();
      int remaining = values[0].intValue() - covered;
      int offset;
      if(values[1].intValue() < 0) {
         if(remaining > 0) {
            offset = values[1].intValue();
         } else {
            offset = -(Math.abs(values[1].intValue()) - Math.abs(remaining));
         }
      } else if(remaining > 0) {
         offset = values[1].intValue();
      } else {
         offset = Math.abs(values[1].intValue()) - Math.abs(remaining);
      }

      BaseActivity.slideActivity(this.activity, offset);
   }

   @Override
   protected final void onPreExecute() {
      BaseActivity.setScrollLocked(this.activity, true);
      android.os.Process.setThreadPriority(-19);
      super.onPreExecute();
   }

   public ProgressAnimTask(BaseActivity activity) {
      this.activity = activity;
   }
}
