/*
 * Sends the evaluation from the thread SubmitClickListener starts and reports back only through
 * the view's handler. With submitData.flag set, it calls ApiHelper.addComment; otherwise it
 * requests the WsOrderFinish address built from ServerConfig and reads its StatusInfo object. A
 * failure posts a warning runnable, success posts a runnable that finishes the activity, and any
 * exception posts ShowExceptionRunnable.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopEvaluationView;
import com.pelnolin.client32078094878.R;

import java.net.URLEncoder;

final class SubmitEvaluationTask implements Runnable {
	private String picIds;

	final SubmitClickListener listener;

	SubmitEvaluationTask(SubmitClickListener clickListener, String picIds) {
		this.listener = clickListener;
		this.picIds = picIds;
	}

	@Override
	public final void run() {
		try {
			String text = WeShopEvaluationView.getEditText(listener.evaluationView).getText().toString();
			// Empty text with at least one picture id is replaced by the sharephoto string; empty
			// text with no pictures is sent as it is.
			if ((text.equals("")) && (!this.picIds.equals(""))) {
				text = WeShopEvaluationView.getActivity(listener.evaluationView).getString(R.string.sharephoto);
			}
			if (listener.submitData.flag) {
				CommentResult commentResult = ApiHelper.addComment(
						WeShopEvaluationView.getActivity(listener.evaluationView), 0L, text, 0L, 0L, 0L, this.picIds,
						WeShopEvaluationView.getLoginParams(listener.evaluationView));
				if (!commentResult.status.success) {
					WeShopEvaluationView.getHandler(listener.evaluationView).post(
							new ShowSubmitResultRunnable(this, commentResult));
				} else {
					// Both success paths finish the activity, but with different result codes: 222
					// on this comment path and 60235 on the order path.
					WeShopEvaluationView.getHandler(listener.evaluationView).post(new SubmitSuccessRunnable(this));
				}
			} else {
				// The message and picture ids are URL-encoded; the login parameters and common
				// parameters are appended as the helpers return them.
				String url = ServerConfig.getBaseUrl(WeShopEvaluationView.getActivity(listener.evaluationView), "")
						+ "/weshop/order/WsOrderFinish." + ServerConfig.extension + "?"
						+ WeShopEvaluationView.getLoginParams(listener.evaluationView) + "&msg="
						+ URLEncoder.encode(text) + "&PicIds=" + URLEncoder.encode(this.picIds)
						+ ServerConfig.getCommonParams(WeShopEvaluationView.getActivity(listener.evaluationView));
				ApiResult apiResult = new ApiResult(NetworkHelper.getJsonWithCache(
						WeShopEvaluationView.getActivity(listener.evaluationView), url, 0, true, false).getJsonObject("StatusInfo"));
				if (!apiResult.success) {
					WeShopEvaluationView.getHandler(listener.evaluationView).post(
							new ShowSubmitErrorRunnable(this, apiResult));
				} else {
					WeShopEvaluationView.getHandler(listener.evaluationView).post(new SubmitFinishRunnable(this));
				}
			}
		} catch (Exception exception) {
			WeShopEvaluationView.getHandler(listener.evaluationView).post(
					new ShowExceptionRunnable(this, exception));
		}
	}
}
