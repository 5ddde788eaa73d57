package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client32078094878.R;

public final class DownloadPromptListener implements
        android.content.DialogInterface.OnClickListener {
    final WeShopPayActivity activity;
	public DownloadPromptListener(WeShopPayActivity activity) {
		this.activity = activity;
    }

	public final void onClick(DialogInterface dialog, int which) {
		WeShopPayActivity.setDownloadDialog(activity, new ProgressDialog(activity));
        WeShopPayActivity.getDownloadDialog(activity).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        WeShopPayActivity.getDownloadDialog(activity).setTitle(activity.getResources().getString(R.string.prompt));
        WeShopPayActivity.getDownloadDialog(activity).setMessage(activity.getResources().getString(R.string.uploading));
        WeShopPayActivity.getDownloadDialog(activity).setIndeterminate(false);
        WeShopPayActivity.getDownloadDialog(activity).setCancelable(false);
        WeShopPayActivity.getDownloadDialog(activity).setCanceledOnTouchOutside(false);
        WeShopPayActivity.getDownloadDialog(activity).setProgress(0);
        WeShopPayActivity.getDownloadDialog(activity).incrementProgressBy(1);
        WeShopPayActivity.getDownloadDialog(activity).show();
        
        ApkDownloadThread downloadThread = new ApkDownloadThread(this);
        downloadThread.start();
        dialog.dismiss();
    }
}
