package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client32078094878.R;

public final class PayHandler extends Handler {
	
	private WeShopPayActivity activity;
	/**
	 * 创建一个新的实例 PayHandler.
	 *
	 */
	public PayHandler(WeShopPayActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(final Message msg) {
		if (!Thread.currentThread().isInterrupted())
	    {
	    	Log.i("msg what", String.valueOf(msg.what));
	    	switch(msg.what)
	    	{
	    	case 0:
	    		WeShopPayActivity.getDownloadDialog(activity).setMax(100);
	    		break;
	    	case 1:
	    		int progress = activity.downloadedSize * 100 /activity.fileSize;
	    		WeShopPayActivity.getDownloadDialog(activity).setProgress(progress);
	    		break;
	    		
	    	case 2:  
	    		WeShopPayActivity.getDownloadDialog(activity).setMessage(activity.getResources().getString(R.string.fileUploadOK));
	    		WeShopPayActivity.installApk(activity, activity.downloadDir + "/umspay.apk");
	    		break;
	    	case -1:  
	    		String error = msg.getData().getString("error");
	    		
	    		WeShopPayActivity.getDownloadDialog(activity).setMessage(error);
	    		break;
			default:
				break;
	    	}
	    }
		super.handleMessage(msg);
	}
}
