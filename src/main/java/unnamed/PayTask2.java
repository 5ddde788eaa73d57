package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client32078094878.R;
import com.hxcr.umspay.activity.Initialize;

public final class PayTask2 extends AsyncTask {
	private long tid;
	private String tids;
	private Context context;
	private int payType;
	final WeShopPayActivity activity;
    
    @Override
    protected final Object doInBackground(final Object[] params) {
        return requestOrderPay();
    }
    
    @Override
    protected final void onPostExecute(final Object result) {
        boolean success = ((Boolean) result).booleanValue();
        if (success) {
        	try {
        		ActionItem ai = new ActionItem();
        		switch (payType) {
        		case 1:
        			boolean charging = new PayRemoteCaller().call(WeShopPayActivity.getPayResult(activity).data, WeShopPayActivity.getPayParams(activity), 1, activity);
        			if (charging) {
        				activity.dismissProgressDialog();
        				WeShopPayActivity.setProgressDialog(activity, ApiHelper.showProgress(activity, null, activity.getString(R.string.paying), false));
        			}
        			break;
        		case 2:
        			activity.dismissProgressDialog();
        			String transInfo = WeShopPayActivity.getPayResult(activity).data;
        			String product = "00";
        			if (UnionPayHelper.checkPlugin(activity, null, null, transInfo, product) != 0) {
        				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        				builder.setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.msg_install_unionpay).setPositiveButton(R.string.button_ok, new InstallPromptListener(PayTask2.this)).setNegativeButton(R.string.button_cancel, new DismissListener2(PayTask2.this));
        				builder.create().show();
        			}
        			break;
        		case 3:
        		case 4:
        			activity.dismissProgressDialog();
        			ai.actionType = 10;
        			ai.sourceId = (WeShopPayActivity.getPayResult(activity).data);
        			WeShopPayActivity.setWebPayStarted(activity, true);
        			ActionLauncher.startActionFromContext(context, ai, null);
        			break;
        		case 5:	
        			activity.dismissProgressDialog();
        			if (WeShopPayActivity.getPayResult(activity).data != null) {
	        			String stransaction[] = WeShopPayActivity.getPayResult(activity).data.split("\\|");
	        			if (!stransaction[2].equals("") && stransaction[2] != null) {				
		        			Intent initialize  = new Intent(activity,Initialize.class);
		        			initialize.putExtra("xml", WeShopPayActivity.getPayResult(activity).data);
		        			initialize.putExtra("istest", "0");
		        			activity.startActivityForResult(initialize, 0);
	        			} else {
	        				Toast.makeText(activity, activity.getResources().getString(R.string.TransIdIsNull), Toast.LENGTH_LONG).show();
	        			}
        			} else {
        				Toast.makeText(activity, activity.getResources().getString(R.string.payfail), Toast.LENGTH_LONG).show();
        			}
        			break;
        		}
        	} catch (Exception e) {
        		Toast.makeText(activity, R.string.remote_call_failed, Toast.LENGTH_SHORT).show();
        	}
        } else {
        	activity.dismissProgressDialog();
        	Toast.makeText(activity, R.string.payfail, Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
    
    public PayTask2(WeShopPayActivity activity, String TIDs, long TID, Context c, int Type) {
        super();
        this.activity = activity;
        this.tid = TID;
        this.tids = TIDs;
        this.context = c;
        payType = Type;
    }

    private Boolean requestOrderPay() {
        boolean success = true;
        try {
        	String API_NAME = "/weshop/order/WsOrderPay";
        	WeShopPayActivity activity = this.activity;
        	Context context = this.context;
        	int PayType = this.payType;
        	long TID = this.tid;
        	String TIDs = this.tids;
        	JsonObject jo;
        	String cacheKey = "";
        	final String reqUrl = ServerConfig.getBaseUrl(context, cacheKey) + API_NAME + "." + ServerConfig.extension +
           		    "?TID=" + TID + "&TIDs=" + TIDs + "&PayType=" + PayType + ServerConfig.getCommonParams(context);
 			jo = NetworkHelper.getJsonWithCache(context, reqUrl, 0, true, false);
 			WeShopPayActivity.setPayResult(activity, new HttpResult(jo));

			if (!WeShopPayActivity.getPayResult(activity).status.success) {
				success = false;
			}
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        
        return success;
    }
}
