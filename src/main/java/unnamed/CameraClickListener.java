/*
 * Starts the camera when the album's camera tile is tapped. If fewer than ten selected entries
 * exist and external storage is mounted, it records a fixed capture path in WeShopAlbumView and
 * makes sure that file exists. It then launches an image-capture intent that writes to that file.
 * A full selection shakes the limit view instead, and unmounted storage shows a dialog with the
 * storage state appended to a warning string.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopAlbumView;

import java.io.File;
import java.io.IOException;

final class CameraClickListener implements View.OnClickListener {
    private AlbumAdapter adapter;

    CameraClickListener(AlbumAdapter albumAdapter) {
        this.adapter = albumAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Same limit as picking from the album: ten entries means nine photos plus the trailing
        // one.
        if (WeShopAlbumView.getSelectedPhotos(this.adapter.view).size() >= 10) {
            WeShopAlbumView.getLimitView(this.adapter.view).startAnimation(WeShopAlbumView.getShakeAnimation(this.adapter.view));
            return;
        }
        String externalStorageState = Environment.getExternalStorageState();
        // Only the MEDIA_MOUNTED state lets the capture file be written. Any other state is shown in a
        // dialog instead.
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            // The path is the same on every tap, so each capture overwrites the previous file. The
            // save task later reads this path back from WeShopAlbumView.
            WeShopAlbumView.setCameraPath(this.adapter.view, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Android/data/" + WeShopAlbumView.getActivity(this.adapter.view).getPackageName() + "/files/" + "camera" + ".jpg");
            File file = new File(WeShopAlbumView.getCameraPath(this.adapter.view));
            try {
                // A failed create is only logged, and the intent is still launched with this
                // file's URI.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
            } catch (IOException e) {
                ApiHelper.logErrorWithThrowable("ZhuiDebug", "Could not create file.", e);
            }
            ApiHelper.logDebug("ZhuiDebug", WeShopAlbumView.getCameraPath(this.adapter.view));
            Uri fromFile = Uri.fromFile(file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera app write the full photo to this file. The result returns
            // with request code 50001.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fromFile);
            WeShopAlbumView.getActivity(this.adapter.view).startActivityForResult(intent, 50001);
            return;
        }
        new AlertDialog.Builder(WeShopAlbumView.getActivity(this.adapter.view)).setMessage(WeShopAlbumView.getActivity(this.adapter.view).getString(R.string.warnstring2) + externalStorageState).setCancelable(true).create().show();
    }
}
