/*
 * Shows the server message from a failed order submission through the cart view's error display.
 * OrderSubmitTask posts this to the view's handler, so it runs on that handler's thread.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

final class SubmitResultPoster implements Runnable
{

	@Override
	public final void run()
	{
		WeShopOrderCartView.showErrorMessage(submitTask.parent.parent.parent, WeShopOrderCartView.getActivity(submitTask.parent.parent.parent),
				response.result.message);
	}

	private SubmitOrderResult	response	;
	private OrderSubmitTask			submitTask	;

	SubmitResultPoster(OrderSubmitTask orderTask, SubmitOrderResult submitOrderResult)
	{
		submitTask = orderTask;
		response = submitOrderResult;
	}
}
