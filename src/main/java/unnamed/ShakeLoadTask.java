/*
 * Fetches a shake result in the background. It marks the view as loading and loads page 0 of its
 * request at the view's image size with caching off. On success it stores the first feed item and
 * posts the view's update task to the UI handler; on a failed status or an exception it calls
 * onLoadFailed.
 */
package unnamed;

import com.pelnolin.client3207809.view.CShakeView;

public final class ShakeLoadTask implements Runnable {
	private CShakeView shakeView;

	public ShakeLoadTask(CShakeView shakeView) {
		this.shakeView = shakeView;
	}

	@Override
	public final void run() {
		try {
			CShakeView.setLoading(shakeView, true);

			CShakeView.setContent(shakeView, ApiHelper.loadList(CShakeView.getActivity(shakeView),
					CShakeView.getRequest(shakeView), "", 0, CShakeView.getImageSize(shakeView),
					false));

			if (CShakeView.getContent(shakeView).status.success) {
				// A successful status with an empty feed list throws here, and the catch turns
				// that into onLoadFailed.
				CShakeView.setItem(shakeView, CShakeView.getContent(shakeView).feedItems
						.get(0));

				CShakeView.getUiHandler(shakeView).post(
						CShakeView.getUpdateTask(shakeView));
			} else {
				shakeView.onLoadFailed();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			shakeView.onLoadFailed();
		}
	}
}
