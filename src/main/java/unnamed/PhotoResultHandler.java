/*
 * Handles the picture picker's result for the evaluation view. It stores the returned picture
 * list, then either shows the grid backed by a new EvaluationAdapter and starts uploads for
 * unfinished entries, or falls back to the placeholder. PickPhotoClickListener starts the picker
 * with the request code this handler checks.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.view.WeShopEvaluationView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PhotoResultHandler implements ActivityResultCallback {
	private WeShopEvaluationView evaluationView;

	public PhotoResultHandler(WeShopEvaluationView evaluationView) {
		this.evaluationView = evaluationView;
	}

	@Override
	public final void onResult(int requestCode, int resultCode, Intent data) {
		// Any other request code or result code is ignored.
		if ((requestCode == 60234) && (resultCode == 50000)) {
			ArrayList selectedPics = data.getParcelableArrayListExtra("SelectedPics");
			// A missing SelectedPics extra keeps the previously selected list, which is still used
			// below.
			if (selectedPics != null) {
				WeShopEvaluationView.setSelectedPics(evaluationView, selectedPics);
			}
			// More than one entry is needed to show the grid; a list of exactly one entry takes
			// the placeholder branch.
			if (WeShopEvaluationView.getSelectedPics(evaluationView).size() > 1) {
				WeShopEvaluationView.getPlaceholderView(evaluationView).setVisibility(View.GONE);
				WeShopEvaluationView.getGridView(evaluationView).setVisibility(View.VISIBLE);

				WeShopEvaluationView.setAdapter(evaluationView,
						new EvaluationAdapter(evaluationView, WeShopEvaluationView.getSelectedPics(evaluationView)));
				WeShopEvaluationView.getGridView(evaluationView).setAdapter(
						WeShopEvaluationView.getAdapter(evaluationView));

				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WeShopEvaluationView.getUploadButton(evaluationView)
						.getLayoutParams();
				// Lays the upload button out below the grid.
				params.addRule(RelativeLayout.BELOW, R.id.gvUpload);
				WeShopEvaluationView.getUploadButton(evaluationView).setLayoutParams(params);
				// Only positions 0 to getCount() - 2 are checked, so the last adapter position
				// never gets an upload task, and entries already at progress 100 are skipped.
				for (int i = 0; i < WeShopEvaluationView.getAdapter(evaluationView).getCount() - 1; i++) {
					if (WeShopEvaluationView.getAdapter(evaluationView).getEvaluation(i).progress != 100) {
						UploadImageTask task = new UploadImageTask(evaluationView, i);
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							// Each task gets its own pool with three core threads. Calling
							// shutdown right after submitting lets that queued task run to
							// completion but accepts no further work.
							ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 100, 0L, TimeUnit.MILLISECONDS,
									new LinkedBlockingQueue());
							task.executeOnExecutor(pool, new Void[0]);
							pool.shutdown();
						} else {
							task.execute(new Void[0]);
						}
					}
				}
			} else {
				WeShopEvaluationView.getPlaceholderView(evaluationView).setVisibility(View.VISIBLE);
				WeShopEvaluationView.getGridView(evaluationView).setVisibility(View.GONE);
			}
		}
	}
}
