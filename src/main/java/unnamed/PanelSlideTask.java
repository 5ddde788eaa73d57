package unnamed;

import android.os.AsyncTask;
import android.os.Process;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Slides the detail panel by publishing offset steps from a background thread. It takes {distance,
 * step}; step must not be 0.
 */
public final class PanelSlideTask extends AsyncTask {
	private WeShopDetailPageView detailView;

	PanelSlideTask(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return animateProgress((Integer[]) params);
	}

	@Override
	protected final void onPostExecute(Object params) {
		Void localVoid = (Void) params;
		// This reads the flag before it is flipped below, so the panel is hidden only when
		// isExpanded was false during the slide.
		if (!WeShopDetailPageView.isExpanded(detailView)) {
			WeShopDetailPageView.getDetailPanel(detailView).setVisibility(View.INVISIBLE);
		}
		WeShopDetailPageView.setExpanded(detailView, !WeShopDetailPageView.isExpanded(detailView));
		// Clears the loading flag that onPreExecute set.
		WeShopDetailPageView.setLoading(detailView, false);
		super.onPostExecute(localVoid);
	}

	// params: total distance, step size, step number; the last step only covers the remainder
	@Override
	protected final void onProgressUpdate(Object[] params) {
		Integer[] arrayOfInteger = (Integer[]) params;
		int i;
		int j;
		// Distance 100 with step 15 takes 7 steps. Step 6: 100 - 90 = 10 > 0, so it moves 15. Step
		// 7: 100 - 105 = -5, so it moves 15 - 5 = 10.
		int k = arrayOfInteger[0].intValue() - (i = Math.abs(arrayOfInteger[1].intValue()) * arrayOfInteger[2].intValue());
		if (arrayOfInteger[1].intValue() < 0) {
			if (k > 0) {
				j = arrayOfInteger[1].intValue();
			} else {
				j = -(Math.abs(arrayOfInteger[1].intValue()) - Math.abs(k));
			}
		} else if (k > 0) {
			j = arrayOfInteger[1].intValue();
		} else {
			j = Math.abs(arrayOfInteger[1].intValue()) - Math.abs(k);
		}
		WeShopDetailPageView.shiftMoveLayout(detailView, j);
		return;
	}

	@Override
	protected final void onPreExecute() {
		WeShopDetailPageView.setLoading(detailView, true);
		// onPreExecute runs on the UI thread, so this priority applies to that thread.
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		super.onPreExecute();
	}

	private Void animateProgress(Integer... params) {
		// Any other argument count publishes nothing.
		if (params.length == 2) {
			int i = 0;
			// The step count rounds up: 100 / 15 gives 6 with remainder 10, so 7 steps. A distance
			// of 0 gives no steps.
			int j = params[0].intValue() / Math.abs(params[1].intValue());
			if (params[0].intValue() % Math.abs(params[1].intValue()) != 0) {
				j++;
			}
			while (i < j) {
				publishProgress(new Integer[] { params[0], params[1], i + 1 });
				try {
					Thread.sleep(2L);
				} catch (InterruptedException localInterruptedException) {
					localInterruptedException.printStackTrace();
				}
				i++;
			}
			// when expanding, bounce back and forth over a tenth of the distance
			if (params[1].intValue() > 0) {
				// For distance 100 and step 15, k is 10 and the quarter step is 15 / 4 = 3, so l
				// is 4. A step below 4 makes the quarter step 0.
				int k = params[0].intValue() * 10 / 100;
				int l = k / Math.abs(params[1].intValue() / 4);
				if (k % Math.abs(params[1].intValue() / 4) != 0) {
					l++;
				}
				for (i = 0; i < l; i++) {
					// It moves back in l quarter steps, then forward by the same l steps, so the
					// net offset is zero.
					publishProgress(new Integer[] { k, -(params[1].intValue() / 4), 1 + i });
					try {
						Thread.sleep(20L);
					} catch (InterruptedException localInterruptedException) {
						localInterruptedException.printStackTrace();
					}
				}
				for (i = 0; i < l; i++) {
					publishProgress(new Integer[] { k, (params[1].intValue() / 4), 1 + i });
					try {
						Thread.sleep(10L);
					} catch (InterruptedException localInterruptedException) {
						localInterruptedException.printStackTrace();
					}
				}
			}
		}
		return null;
	}
}
