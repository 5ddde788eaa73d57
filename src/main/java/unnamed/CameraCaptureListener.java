/*
 * Click handler that asks a camera app to take a picture into a fixed file under the app's
 * external files folder. When external storage is not mounted, it shows a warning with the storage
 * state instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureListener implements View.OnClickListener
{
	private ActionView actionView;

	public CameraCaptureListener(ActionView actionView)
	{
		this.actionView = actionView;
	}

	public final void onClick(View v)
	{
		Intent intent;

		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED))
		{
			// The path is the same on every click, so each capture overwrites the same camera.jpg,
			// and the result comes back to the activity under request code 1.
			final String sCameraFileName = Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ File.separatorChar
					+ "Android/data/"
					+ ActionView.getActivity(this.actionView).getPackageName()
					+ "/files/camera.jpg";
			final File cameraFile = new File(sCameraFileName);
			try
			{
				// The parent folders and an empty file are made only on first use; if creation
				// fails, the error is logged and the capture intent is still sent.
				if (!cameraFile.exists())
				{
					cameraFile.getParentFile().mkdirs();
					cameraFile.createNewFile();
				}
			}
			catch (IOException e)
			{
				ApiHelper.logErrorWithThrowable("AppDebug",
						"Could not create file.", e);
			}
			ApiHelper.logDebug("AppDebug", sCameraFileName);
			final Uri fileUri = Uri.fromFile(cameraFile);

			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

			ActionView.getActivity(this.actionView).startActivityForResult(intent, 1);
		}
		else
		{
			new AlertDialog.Builder(ActionView.getActivity(this.actionView))
					.setMessage(
							ActionView.getActivity(this.actionView).getString(
									R.string.warnstring2)
									+ status).setCancelable(true).create()
					.show();
		}
	}
}
