/*
 * Runs on the worker thread that AddressSubmitClickListener starts and sends the filled
 * ReceiverInfo to the server. A new address goes out as query parameters on a URL built here and
 * is read through NetworkHelper.getJsonWithCache; an edited one goes through
 * ApiHelper.editReceiver. On success the activity gets the ReceiverInfo back as its result and
 * finishes. On failure or an exception, a message is posted to the view's handler. The loading
 * dialog shown by the click listener is dismissed on every path.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopReceiverAddressAddView;
import com.pelnolin.client32078094878.R;

import java.net.URLEncoder;

final class AddressSubmitTask
	implements Runnable
{

	final AddressSubmitClickListener submitClickListener;

	AddressSubmitTask(AddressSubmitClickListener addresssubmitclicklistener)
	{
		super();
		submitClickListener = addresssubmitclicklistener;
	}

	@Override
	public final void run()
	{
		try
		{
			if(!WeShopReceiverAddressAddView.isModify(submitClickListener.addressView))
			{
				// New address: post it to the server
				BaseActivity baseactivity = WeShopReceiverAddressAddView.getActivity(submitClickListener.addressView);
				ReceiverInfo receiverinfo = WeShopReceiverAddressAddView.getReceiverInfo(submitClickListener.addressView);
				// Text fields are URL-encoded, so an address such as 'No 5' is sent as 'No+5'.
				// Region ids and isDefault go in as plain string forms, for example
				// 'Province=1&City=2&District=3'.
				String s = ServerConfig.getBaseUrl(baseactivity, "") + "/weshop/user/WsReceiverAdd." + ServerConfig.extension + "?Province=" + receiverinfo.provinceId + "&City=" + receiverinfo.cityId + "&District=" + receiverinfo.districtId + "&postCode=" + URLEncoder.encode(receiverinfo.postCode) + "&address=" + URLEncoder.encode(receiverinfo.address) + "&receiverName=" + URLEncoder.encode(receiverinfo.name) + "&mobileNumber=" + URLEncoder.encode(receiverinfo.mobile) + "&areaCode=" + receiverinfo.areaCode + "&phoneNumber=" + receiverinfo.phoneNumber + "&phoneExt=" + receiverinfo.phoneExt + "&IsDefault=" + receiverinfo.isDefault + ServerConfig.getCommonParams(baseactivity);
				SaveAddressResult saveaddressresult = new SaveAddressResult(NetworkHelper.getJsonWithCache(baseactivity, s, 0, true, false));
				if(saveaddressresult.result.success)
				{
					Intent intent = new Intent();
					// The server-assigned id is stored before ReceiverInfo goes into the result,
					// so the caller receives the new address together with its id.
					WeShopReceiverAddressAddView.getReceiverInfo(submitClickListener.addressView).receiverId = saveaddressresult.receiverId;
					intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(submitClickListener.addressView));
					// Result code 10003 marks a new address and 10001 an edited one, which lets
					// the caller tell the two apart.
					WeShopReceiverAddressAddView.getActivity(submitClickListener.addressView).setResult(10003, intent);
					WeShopReceiverAddressAddView.getActivity(submitClickListener.addressView).finish();
				} else
				{
					WeShopReceiverAddressAddView.getHandler(submitClickListener.addressView).post(new AddressAddFailedRunnable(this, saveaddressresult));
				}
			} else
			{
				ApiResult apiresult = ApiHelper.editReceiver(WeShopReceiverAddressAddView.getActivity(submitClickListener.addressView), WeShopReceiverAddressAddView.getReceiverInfo(submitClickListener.addressView));
				if(apiresult.success)
				{
					Intent intent1 = new Intent();
					intent1.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(submitClickListener.addressView));
					WeShopReceiverAddressAddView.getActivity(submitClickListener.addressView).setResult(10001, intent1);
					WeShopReceiverAddressAddView.getActivity(submitClickListener.addressView).finish();
				} else
				{
					WeShopReceiverAddressAddView.getHandler(submitClickListener.addressView).post(new AddressSubmitErrorRunnable(this, apiresult));
				}
			}
			// This line is reached on success and on server failure alike, so the dialog closes
			// either way.
			submitClickListener.addressView.loadingDialog.dismiss();
		}
		catch(Exception exception)
		{
			submitClickListener.addressView.loadingDialog.dismiss();
			exception.printStackTrace();
			// The activity is held in a final local because the anonymous Runnable below can only
			// read effectively final locals.
			final BaseActivity errorActivity = WeShopReceiverAddressAddView.getActivity(submitClickListener.addressView);
			WeShopReceiverAddressAddView.getHandler(submitClickListener.addressView).post(new Runnable() {
				@Override
				public void run()
				{
					Toast.makeText(errorActivity, R.string.addresserror, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

}
