package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;

public final class AddressRegionClickListener
	implements android.view.View.OnClickListener
{

	final WeShopReceiverAddressAddView addressView;

	public AddressRegionClickListener(WeShopReceiverAddressAddView weshopreceiveraddressaddview)
	{
		super();
		addressView = weshopreceiveraddressaddview;
	}

	@Override
	public final void onClick(View view)
	{
		// The dialog is shown before the thread starts; CityListLoader dismisses it on every path,
		// including exceptions.
		addressView.loadingDialog.show();
		(new Thread(new CityListLoader(this))).start();
	}

}
