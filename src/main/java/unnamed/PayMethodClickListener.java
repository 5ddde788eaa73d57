package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client32078094878.R;

final class PayMethodClickListener implements android.view.View.OnClickListener {
	private PayMethodAdapter adapter;
	private int position;
	
	PayMethodClickListener(PayMethodAdapter payMethodAdapter, int i) {
		super();
		adapter = payMethodAdapter;
		position = i;
	}
	
	public final void onClick(View view) {
		switch (((PayMethod) adapter.payMethods.get(position)).type) {
		case 1:
				if (new PayChecker(adapter.activity).check()) {
					PayTask2 payTask = new PayTask2(adapter.activity, WeShopPayActivity.getOrderIds(adapter.activity), WeShopPayActivity.getOrderId(adapter.activity),
							adapter.context, ((PayMethod) adapter.payMethods.get(position)).type);
					payTask.execute();
				}
			break;
		case 2:
			WeShopPayActivity.setProgressDialog(adapter.activity, ProgressDialog.show(adapter.activity, "", adapter.activity.getString(R.string.paying)));
			PayTask2 payTask = new PayTask2(adapter.activity, WeShopPayActivity.getOrderIds(adapter.activity), WeShopPayActivity.getOrderId(adapter.activity),
					adapter.context, ((PayMethod) adapter.payMethods.get(position)).type);
			payTask.execute();
			break;
		case 3:
			WeShopPayActivity.setProgressDialog(adapter.activity, ProgressDialog.show(adapter.activity, "", adapter.activity.getString(R.string.loadingstring3)));
			PayTask2 payTask1 = new PayTask2(adapter.activity, WeShopPayActivity.getOrderIds(adapter.activity), WeShopPayActivity.getOrderId(adapter.activity),
					adapter.context, ((PayMethod) adapter.payMethods.get(position)).type);
			payTask1.execute();
			break;
		case 4:
			WeShopPayActivity.setProgressDialog(adapter.activity, ProgressDialog.show(adapter.activity, "",
					adapter.activity.getString(R.string.loadingstring3)));
			PayTask2 payTask2 = new PayTask2(adapter.activity, WeShopPayActivity.getOrderIds(adapter.activity), WeShopPayActivity.getOrderId(adapter.activity), adapter.context,
					((PayMethod) adapter.payMethods.get(position)).type);
			payTask2.execute();
			break;
        case 5:
        	WeShopPayActivity.setUmsPayInstalled(adapter.activity, WeShopPayActivity.isAppInstalled(adapter.activity, adapter.activity, adapter.activity.getString(R.string.AppPackageName)));
        	if (WeShopPayActivity.isUmsPayInstalled(adapter.activity)) {
        		WeShopPayActivity.setProgressDialog(adapter.activity, (ProgressDialog.show(adapter.activity, "", adapter.activity.getString(R.string.paying))));
            	PayTask2 payTask5 = new PayTask2(adapter.activity, WeShopPayActivity.getOrderIds(adapter.activity), WeShopPayActivity.getOrderId(adapter.activity),
            			adapter.context, ((PayMethod) adapter.payMethods.get(position)).type);
            	payTask5.execute();
        	} else {
        		adapter.activity.showInstallPrompt();
        	}
        	break;
		}

	}

}
