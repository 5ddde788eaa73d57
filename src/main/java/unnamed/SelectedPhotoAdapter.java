/*
 * Feeds the strip of selected photos from WeShopAlbumView's selected list, showing every entry
 * except the last. Entries with source 1 load their image by photo id through the activity's image
 * loader. Each bound view gets a click listener holding its position, so a tap can remove that
 * entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopAlbumView;

public final class SelectedPhotoAdapter extends BaseAdapter {
    final WeShopAlbumView view;

    public SelectedPhotoAdapter(WeShopAlbumView weShopAlbumView) {
        this.view = weShopAlbumView;
    }

    @Override
    public final Object getItem(int i) {
        return (UploadProgress) WeShopAlbumView.getSelectedPhotos(this.view).get(i);
    }

    @Override
    public final int getCount() {
        // The last list entry is not shown: a list of 4 gives 3 items.
        return WeShopAlbumView.getSelectedPhotos(this.view).size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        UploadProgress uploadProgress = (UploadProgress) WeShopAlbumView.getSelectedPhotos(this.view).get(i);
        if (uploadProgress != null) {
            ImageView imageView;
            if (view == null || view.getTag() == null) {
                view = LayoutInflater.from(WeShopAlbumView.getActivity(this.view)).inflate(R.layout.shop_selectedpic_item, null);
                imageView = (ImageView) view.findViewById(R.id.avatar);
                // The ImageView itself is the tag, so a recycled view skips the findViewById
                // lookup.
                view.setTag(imageView);
            } else {
                imageView = (ImageView) view.getTag();
            }
            // Only source 1 entries, the kind built from album ids here and in the camera save,
            // load an image.
            if (uploadProgress.source == 1) {
                WeShopAlbumView.getActivity(this.view).imageLoader.displayImage(WeShopAlbumView.getActivity(this.view), uploadProgress.photoId + "", imageView, null, 0, 0, null, 5);
            }
            view.setOnClickListener(new SelectedPhotoClickListener(this, i));
        }
        return view;
    }
}
