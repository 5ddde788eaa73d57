/*
 * Fetches the top-level region list on a worker thread and decides what the address-add view does
 * next. A failed result posts CityListErrorRunnable with the server message. A successful result
 * with cities opens the picker. A successful result without cities, or any exception, posts
 * CityListRetryRunnable. The loading dialog is dismissed on each path.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;

final class CityListLoader
	implements Runnable
{

	final AddressRegionClickListener submitter;

	CityListLoader(AddressRegionClickListener addresssaveclicklistener)
	{
		super();
		submitter = addresssaveclicklistener;
	}

	@Override
	public final void run()
	{
		try
		{
			CityListResult citylistresult = ApiHelper.getCityList(WeShopReceiverAddressAddView.getActivity(submitter.addressView), 1);
			if(!citylistresult.result.success)
			{
				WeShopReceiverAddressAddView.getHandler(submitter.addressView).post(new CityListErrorRunnable(this, citylistresult));
			} else
			if(citylistresult.hasCities)
			{
				// Open the region picker on its first level
				Intent intent = new Intent(WeShopReceiverAddressAddView.getActivity(submitter.addressView), BaseActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("cityListInfo", citylistresult);
				bundle.putInt("level", 0);
				intent.putExtras(bundle);
				ActionItem actionitem = new ActionItem();
				actionitem.actionType = 200005;
				intent.putExtra("ActionItem", actionitem);
				// CityPickResultListener matches request code 60234, together with result code
				// 10000, to read back the picked regions.
				WeShopReceiverAddressAddView.getActivity(submitter.addressView).startActivityForResult(intent, 60234);
			} else
			{
				WeShopReceiverAddressAddView.getHandler(submitter.addressView).post(new CityListRetryRunnable(this));
			}
			submitter.addressView.loadingDialog.dismiss();
		}
		catch(Exception exception)
		{
			submitter.addressView.loadingDialog.dismiss();
			exception.printStackTrace();
			WeShopReceiverAddressAddView.getHandler(submitter.addressView).post(new CityListRetryRunnable(this));
		}
	}

}
