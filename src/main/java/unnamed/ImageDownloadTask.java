/*
 * Saves a full-size image to external storage in the background. The constructor checks that
 * storage is mounted, creates the download folder, builds the local path and shows a toast for
 * either outcome. doInBackground builds the server image URL with the common parameters and
 * downloads the image to that path. onPostExecute reports where the image was saved, but only when
 * the download succeeded.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.pelnolin.client32078094878.R;

import java.io.File;

public final class ImageDownloadTask extends AsyncTask {
	private Context context;
	private String url;
	private String result;
	private String localPath;
	private boolean success = false;
	
	public ImageDownloadTask(Context context, String url) {
		this.context = context;
		this.url = url;
		
		String extState = Environment.getExternalStorageState();
		if(extState.equals(Environment.MEDIA_MOUNTED))
		{
			new File("/sdcard/Downlaods/").mkdirs();
			// The file name is the cache key that DensityUtil derives from the original URL.
			this.localPath = "/sdcard/Downlaods/" + DensityUtil.toCacheKey(url);
			Toast.makeText(context, context.getString(R.string.ready2save), Toast.LENGTH_LONG).show();
		} else{
			Toast.makeText(context, context.getString(R.string.errorstring8), Toast.LENGTH_LONG).show();
		}
	}
	
	protected final Object doInBackground(Object... params)
	{	  
		try {
			String surl = ServerConfig.getBaseUrl(this.context, "http://images.example") + "/utility/ImageShow.ashx?ShowOrg=1&U=" + url + ServerConfig.getCommonParams(this.context);
			this.result = NetworkHelper.downloadImage(this.context, surl, this.localPath);
			// success is set only after downloadImage returns without throwing. Any exception
			// leaves it false, so no success toast appears.
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	protected final void onPostExecute(Object ret) {
		if (success) {
			Context context = this.context;
			StringBuilder fString = new StringBuilder();
			Toast.makeText(context, 
					fString.append(context.getString(R.string.messagestring3)).append("：").append(this.result).toString(),
					Toast.LENGTH_LONG).show();
		}
		// success, not the returned object, decides whether the result toast is shown.
		super.onPostExecute(ret);
	}
}
