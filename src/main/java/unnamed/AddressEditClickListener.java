/*
 * Opens the address screen in edit mode on click. It shows the detail view's loading dialog, then
 * starts BaseActivity for a result with IsModify set to true, the current ReceiverInfo and an
 * ActionItem of type 213, and dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopReceiverAddressDetailView;

public final class AddressEditClickListener
	implements android.view.View.OnClickListener
{

	public AddressEditClickListener(WeShopReceiverAddressDetailView weshopreceiveraddressdetailview)
	{
		super();
		detailView = weshopreceiveraddressdetailview;
	}

	private WeShopReceiverAddressDetailView detailView;

	@Override
	public final void onClick(View view)
	{
		WeShopReceiverAddressDetailView.getLoadingDialog(detailView).show();
		Intent intent = new Intent(WeShopReceiverAddressDetailView.getActivity(detailView), BaseActivity.class);
		intent.putExtra("IsModify", true);
		intent.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getReceiverInfo(detailView));
		ActionItem actionitem = new ActionItem();
		actionitem.actionType = 213;
		intent.putExtra("ActionItem", actionitem);
		// Request code 60234 is the one CityListLoader also uses. startActivityForResult returns
		// at once, so the dismiss below follows straight away.
		WeShopReceiverAddressDetailView.getActivity(detailView).startActivityForResult(intent, 60234);
		WeShopReceiverAddressDetailView.getLoadingDialog(detailView).dismiss();
	}
}
