/*
 * Shows the message from a failed city-list result in the address-add view's prompt.
 * CityListLoader posts it through the view's handler.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;

final class CityListErrorRunnable
	implements Runnable
{

	private CityListResult cityResult;
	private CityListLoader loader;

	CityListErrorRunnable(CityListLoader citylistloader, CityListResult citylistresult)
	{
		super();
		loader = citylistloader;
		cityResult = citylistresult;
	}

	@Override
	public final void run()
	{
		WeShopReceiverAddressAddView.showPrompt(loader.submitter.addressView, WeShopReceiverAddressAddView.getActivity(loader.submitter.addressView), cityResult.result.message);
	}
}
