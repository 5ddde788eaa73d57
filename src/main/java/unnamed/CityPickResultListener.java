/*
 * Applies the region picker's outcome to the address-add form, handling only request code 60234
 * with result code 10000. The picked list in the 'preCity' extra is stored on the view. Its first
 * three entries fill province, city and district in that order, setting both the shown name and
 * the ReceiverInfo id.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;

public final class CityPickResultListener
	implements ActivityResultCallback
{

	private WeShopReceiverAddressAddView addressView;

	public CityPickResultListener(WeShopReceiverAddressAddView weshopreceiveraddressaddview)
	{
		super();
		addressView = weshopreceiveraddressaddview;
	}

	@Override
	public final void onResult(int i, int j, Intent intent)
	{
		if(i == 60234 && j == 10000)
		{
			WeShopReceiverAddressAddView.setCityList(addressView, intent.getParcelableArrayListExtra("preCity"));
			if(WeShopReceiverAddressAddView.getCityList(addressView) != null && WeShopReceiverAddressAddView.getCityList(addressView).size() > 0)
			{
				WeShopReceiverAddressAddView.getProvinceText(addressView).setText(((RegionItem)WeShopReceiverAddressAddView.getCityList(addressView).get(0)).name);
				WeShopReceiverAddressAddView.getReceiverInfo(addressView).provinceId = ((RegionItem)WeShopReceiverAddressAddView.getCityList(addressView).get(0)).id;
				// Levels are filled only as far as the list reaches. A two-entry list sets
				// province and city but leaves the district text and districtId as they were, and
				// AddressSubmitClickListener rejects the form if that id is still 0.
				if(WeShopReceiverAddressAddView.getCityList(addressView).size() > 1)
				{
					WeShopReceiverAddressAddView.getCityText(addressView).setText(((RegionItem)WeShopReceiverAddressAddView.getCityList(addressView).get(1)).name);
					WeShopReceiverAddressAddView.getReceiverInfo(addressView).cityId = ((RegionItem)WeShopReceiverAddressAddView.getCityList(addressView).get(1)).id;
					if(WeShopReceiverAddressAddView.getCityList(addressView).size() > 2)
					{
						WeShopReceiverAddressAddView.getDistrictText(addressView).setText(((RegionItem)WeShopReceiverAddressAddView.getCityList(addressView).get(2)).name);
						WeShopReceiverAddressAddView.getReceiverInfo(addressView).districtId = ((RegionItem)WeShopReceiverAddressAddView.getCityList(addressView).get(2)).id;
					}
				}
			}
		}
	}
}
