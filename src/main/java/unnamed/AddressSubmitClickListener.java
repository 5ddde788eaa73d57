/*
 * Checks the address form on click and, when every check passes, copies the fields into the view's
 * ReceiverInfo and hands the submit to AddressSubmitTask on a new thread. The checks run in a
 * fixed order: region ids, address, name, mobile, post code. Any empty field stops the chain with
 * its own toast. The loading dialog is shown here and AddressSubmitTask dismisses it when the
 * request ends.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;
import com.pelnolin.client32078094878.R;

public final class AddressSubmitClickListener
	implements android.view.View.OnClickListener
{

	public AddressSubmitClickListener(WeShopReceiverAddressAddView weshopreceiveraddressaddview)
	{
		super();
		addressView = weshopreceiveraddressaddview;
	}

	final WeShopReceiverAddressAddView addressView;

	@Override
	public final void onClick(View view)
	{
		// All three region ids must be non-zero. CityPickResultListener sets them, so a pick that
		// returned only a province and a city leaves districtId at its earlier value; if that
		// value was 0, the click ends in the shopprompt1 branch.
		if(WeShopReceiverAddressAddView.getReceiverInfo(addressView).provinceId != 0 && WeShopReceiverAddressAddView.getReceiverInfo(addressView).cityId != 0 && WeShopReceiverAddressAddView.getReceiverInfo(addressView).districtId != 0)
		{
			if(WeShopReceiverAddressAddView.getAddressEdit(addressView).getText().length() == 0)
			{
				// Only the first failing check shows a message.
				Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), R.string.shopprompt2, Toast.LENGTH_SHORT).show();
			} else
			{
				// Each field is written into ReceiverInfo as soon as its check passes, so a later
				// failing check leaves the earlier fields already updated.
				WeShopReceiverAddressAddView.getReceiverInfo(addressView).address = WeShopReceiverAddressAddView.getAddressEdit(addressView).getText().toString();
				if(WeShopReceiverAddressAddView.getNameEdit(addressView).getText().length() == 0)
				{
					Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), R.string.shopprompt3, Toast.LENGTH_SHORT).show();
				} else
				{
					WeShopReceiverAddressAddView.getReceiverInfo(addressView).name = WeShopReceiverAddressAddView.getNameEdit(addressView).getText().toString();
					if(WeShopReceiverAddressAddView.getMobileEdit(addressView).getText().length() == 0)
					{
						Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), R.string.shopprompt4, Toast.LENGTH_SHORT).show();
					} else
					{
						WeShopReceiverAddressAddView.getReceiverInfo(addressView).mobile = WeShopReceiverAddressAddView.getMobileEdit(addressView).getText().toString();
						if(WeShopReceiverAddressAddView.getPostCodeEdit(addressView).getText().length() == 0)
						{
							Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), R.string.shopprompt5, Toast.LENGTH_SHORT).show();
						} else
						{
							WeShopReceiverAddressAddView.getReceiverInfo(addressView).postCode = WeShopReceiverAddressAddView.getPostCodeEdit(addressView).getText().toString();
							// Example: province 'A', city 'B', district 'C' and address 'No. 5'
							// give the detail 'A B C No. 5'.
							WeShopReceiverAddressAddView.getReceiverInfo(addressView).detail = (new StringBuilder()).append(WeShopReceiverAddressAddView.getProvinceText(addressView).getText()).append(" ").append(WeShopReceiverAddressAddView.getCityText(addressView).getText()).append(" ").append(WeShopReceiverAddressAddView.getDistrictText(addressView).getText()).append(" ").append(WeShopReceiverAddressAddView.getReceiverInfo(addressView).address).toString();
							WeShopReceiverAddressAddView.getReceiverInfo(addressView).isDefault = WeShopReceiverAddressAddView.isDefault(addressView);
							addressView.loadingDialog.show();
							(new Thread(new AddressSubmitTask(this))).start();
						}
					}
				}
			}
		} else
		{
			Toast.makeText(WeShopReceiverAddressAddView.getActivity(addressView), R.string.shopprompt1, Toast.LENGTH_SHORT).show();
		}
	}
}
