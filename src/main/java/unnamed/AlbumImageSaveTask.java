/*
 * Turns the photo the camera wrote to the capture path into a gallery image and adds it to the
 * selection. It reads the file, decodes it with a sample size picked from the byte count and
 * inserts the bitmap into MediaStore. It then takes the new image's id from the returned URI and
 * puts an UploadProgress with that id at the front of the selected list. Last, it refreshes the
 * counter, the selected strip and the album, and dismisses the progress dialog. Any exception
 * shows its message in a toast and also dismisses the dialog.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopAlbumView;

import java.io.File;

final class AlbumImageSaveTask implements Runnable {
    /**
     * Gives access to the album view whose capture path, lists and widgets are used.
     */
    private AlbumActivityResultListener holder;

    AlbumImageSaveTask(AlbumActivityResultListener albumActivityResultListener) {
        this.holder = albumActivityResultListener;
    }

    @Override
    public final void run() {
        Uri uri = null;
        try {
            // A failure here shows a toast and closes the progress dialog. With no URI nothing else runs.
            uri = Uri.fromFile(new File(WeShopAlbumView.getCameraPath(this.holder.albumView)));
        } catch (Exception e) {
            Toast.makeText(WeShopAlbumView.getActivity(this.holder.albumView), e.getMessage(), Toast.LENGTH_LONG).show();
            WeShopAlbumView.getProgressDialog(this.holder.albumView).dismiss();
            e.printStackTrace();
        }
        if (uri != null) {
            try {
                ContentResolver contentResolver = WeShopAlbumView.getActivity(this.holder.albumView).getContentResolver();
                // The capture file is reopened by its file URI through the activity's content
                // resolver.
                byte[] readBytes = WeShopAlbumView.readBytes(this.holder.albumView, contentResolver.openInputStream(Uri.parse(uri.toString())), 3500000);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Over 8388608 bytes decodes with sample size 3. Fewer bytes use 2, so a
                // 2000000-byte read decodes at half width and height. Exactly 8388608 bytes keeps
                // the default.
                if (readBytes.length > 8388608) {
                    options.inSampleSize = 3;
                } else if (readBytes.length < 8388608) {
                    options.inSampleSize = 2;
                } else if (readBytes.length < 4194304) {
                    options.inSampleSize = 1;
                }
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(readBytes, 0, readBytes.length, options);
                // insertImage returns a content URI string, and only its path part is kept.
                String path = Uri.parse(MediaStore.Images.Media.insertImage(WeShopAlbumView.getActivity(this.holder.albumView).getContentResolver(), decodeByteArray, "", "")).getPath();
                Uri parse = Uri.parse("file://" + Environment.getExternalStorageDirectory() + path);
                // The path is appended to a file URI under external storage and sent as a
                // media-mounted broadcast.
                WeShopAlbumView.getActivity(this.holder.albumView).sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, parse));
                // parseId reads the number in the URI's last segment, and that number becomes the
                // new photo id.
                path = "" + ContentUris.parseId(parse);
                // The bitmap is no longer needed once MediaStore holds a copy of the image.
                decodeByteArray.recycle();
                UploadProgress uploadProgress = new UploadProgress();
                uploadProgress.photoId = path;
                uploadProgress.source = 1;
                uploadProgress.progress = 0;
                // Front insertion keeps the selected list's trailing entry last, as the counter
                // and strip expect.
                WeShopAlbumView.getSelectedPhotos(this.holder.albumView).add(0, uploadProgress);
                WeShopAlbumView.updateCount(this.holder.albumView, WeShopAlbumView.getSelectedPhotos(this.holder.albumView).size() - 1);
                WeShopAlbumView.getCountText(this.holder.albumView).setText((WeShopAlbumView.getSelectedPhotos(this.holder.albumView).size() - 1) + "/9");
                WeShopAlbumView.getSelectedAdapter(this.holder.albumView).notifyDataSetChanged();
                // The selection info is parsed again, then the album is rebuilt from the album
                // data and the selected list.
                WeShopAlbumView.setSelectedList(this.holder.albumView, WeShopAlbumView.parseSelection(this.holder.albumView, WeShopAlbumView.getSelectionInfo(this.holder.albumView)));
                WeShopAlbumView.refreshAlbum(this.holder.albumView, WeShopAlbumView.getAlbumData(this.holder.albumView), WeShopAlbumView.getSelectedPhotos(this.holder.albumView));
                WeShopAlbumView.getProgressDialog(this.holder.albumView).dismiss();
            } catch (Exception e2) {
                Toast.makeText(WeShopAlbumView.getActivity(this.holder.albumView), e2.getMessage(), Toast.LENGTH_LONG).show();
                WeShopAlbumView.getProgressDialog(this.holder.albumView).dismiss();
            }
        }
    }
}
