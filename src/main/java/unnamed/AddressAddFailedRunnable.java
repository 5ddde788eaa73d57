package unnamed;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;

/**
 * Posted only when adding an address fails. It shows the save result's message.
 */
final class AddressAddFailedRunnable
	implements Runnable
{

	private AddressSubmitTask task;
	private SaveAddressResult result;

	AddressAddFailedRunnable(AddressSubmitTask addresssubmittask, SaveAddressResult saveaddressresult)
	{
		super();
		task = addresssubmittask;
		result = saveaddressresult;
	}

	@Override
	public final void run()
	{
		WeShopReceiverAddressAddView.showPrompt(task.submitClickListener.addressView, WeShopReceiverAddressAddView.getActivity(task.submitClickListener.addressView), result.result.message);
	}
}
