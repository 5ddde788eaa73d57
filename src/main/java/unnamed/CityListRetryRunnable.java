/*
 * Does not reload anything. When run, it posts ShowAddressErrorRunnable through the same handler,
 * and that runnable shows the generic address error prompt.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;

final class CityListRetryRunnable
	implements Runnable
{

	final CityListLoader loader;

	CityListRetryRunnable(CityListLoader citylistloader)
	{
		super();
		loader = citylistloader;
	}

	@Override
	public final void run()
	{
		WeShopReceiverAddressAddView.getHandler(loader.submitter.addressView).post(new ShowAddressErrorRunnable(this));
	}
}
