/*
 * Shows the addresserror string in the address-add view's prompt. It reaches the view through
 * CityListRetryRunnable, then CityListLoader, then the region click listener;
 * CityListRetryRunnable is what posts it.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;
import com.pelnolin.client32078094878.R;

final class ShowAddressErrorRunnable
	implements Runnable
{

	private CityListRetryRunnable retryRunnable;

	ShowAddressErrorRunnable(CityListRetryRunnable citylistretryrunnable)
	{
		super();
		retryRunnable = citylistretryrunnable;
	}

	@Override
	public final void run()
	{
		WeShopReceiverAddressAddView.showPrompt(retryRunnable.loader.submitter.addressView, WeShopReceiverAddressAddView.getActivity(retryRunnable.loader.submitter.addressView), retryRunnable.loader.submitter.addressView.getResources().getString(R.string.addresserror));
	}
}
