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
		Void result = (Void) params;
		// This reads the flag before it is flipped below, so the panel is hidden only when
		// isExpanded was false during the slide.
		if (!WeShopDetailPageView.isExpanded(detailView)) {
			WeShopDetailPageView.getDetailPanel(detailView).setVisibility(View.INVISIBLE);
		}
		WeShopDetailPageView.setExpanded(detailView, !WeShopDetailPageView.isExpanded(detailView));
		// Clears the loading flag that onPreExecute set.
		WeShopDetailPageView.setLoading(detailView, false);
		super.onPostExecute(result);
	}

	// params: total distance, step size, step number; the last step only covers the remainder
	@Override
	protected final void onProgressUpdate(Object[] params) {
		Integer[] values = (Integer[]) params;
		int covered;
		int offset;
		// Distance 100 with step 15 takes 7 steps. Step 6: 100 - 90 = 10 > 0, so it moves 15. Step
		// 7: 100 - 105 = -5, so it moves 15 - 5 = 10.
		int remaining = values[0].intValue() - (covered = Math.abs(values[1].intValue()) * values[2].intValue());
		if (values[1].intValue() < 0) {
			if (remaining > 0) {
				offset = values[1].intValue();
			} else {
				offset = -(Math.abs(values[1].intValue()) - Math.abs(remaining));
			}
		} else if (remaining > 0) {
			offset = values[1].intValue();
		} else {
			offset = Math.abs(values[1].intValue()) - Math.abs(remaining);
		}
		WeShopDetailPageView.shiftMoveLayout(detailView, offset);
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
			int stepCount = params[0].intValue() / Math.abs(params[1].intValue());
			if (params[0].intValue() % Math.abs(params[1].intValue()) != 0) {
				stepCount++;
			}
			while (i < stepCount) {
				publishProgress(new Integer[] { params[0], params[1], i + 1 });
				try {
					Thread.sleep(2L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				i++;
			}
			// when expanding, bounce back and forth over a tenth of the distance
			if (params[1].intValue() > 0) {
				// For distance 100 and step 15, bounceDistance is 10 and the quarter step is 15 / 4 = 3, so bounceSteps
				// is 4. A step below 4 makes the quarter step 0.
				int bounceDistance = params[0].intValue() * 10 / 100;
				int bounceSteps = bounceDistance / Math.abs(params[1].intValue() / 4);
				if (bounceDistance % Math.abs(params[1].intValue() / 4) != 0) {
					bounceSteps++;
				}
				for (i = 0; i < bounceSteps; i++) {
					// It moves back in bounceSteps quarter steps, then forward by the same bounceSteps steps, so the
					// net offset is zero.
					publishProgress(new Integer[] { bounceDistance, -(params[1].intValue() / 4), 1 + i });
					try {
						Thread.sleep(20L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				for (i = 0; i < bounceSteps; i++) {
					publishProgress(new Integer[] { bounceDistance, (params[1].intValue() / 4), 1 + i });
					try {
						Thread.sleep(10L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return null;
	}
}
