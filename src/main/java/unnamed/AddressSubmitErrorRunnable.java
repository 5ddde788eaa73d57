/*
 * Shows the server's message from a failed address edit in the add view's prompt.
 * AddressSubmitTask posts it through the view's handler instead of raising the prompt from its
 * worker thread.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;

final class AddressSubmitErrorRunnable
	implements Runnable
{

	private AddressSubmitTask task;
	private ApiResult result;

	AddressSubmitErrorRunnable(AddressSubmitTask addresssubmittask, ApiResult apiresult)
	{
		super();
		task = addresssubmittask;
		result = apiresult;
	}

	@Override
	public final void run()
	{
		WeShopReceiverAddressAddView.showPrompt(task.submitClickListener.addressView, WeShopReceiverAddressAddView.getActivity(task.submitClickListener.addressView), result.message);
	}
}
