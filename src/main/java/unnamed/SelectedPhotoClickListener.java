/*
 * Removes a tapped photo from the selection strip. For a source 1 entry it first clears the
 * checked flag of every album index whose id matches the entry's photo id, then redraws the album
 * grid. After that it removes the entry and refreshes the counter and the strip.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopAlbumView;

final class SelectedPhotoClickListener implements View.OnClickListener {
    private SelectedPhotoAdapter adapter;
    private int position;

    SelectedPhotoClickListener(SelectedPhotoAdapter selectedPhotoAdapter, int itemPosition) {
        this.adapter = selectedPhotoAdapter;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        int i;
        if (((UploadProgress) WeShopAlbumView.getSelectedPhotos(this.adapter.view).get(this.position)).source == 1) {
            i = 0;
            while (true) {
                int i2 = i;
                if (i2 >= WeShopAlbumView.getAlbumData(this.adapter.view).ids.size()) {
                    break;
                }
                // Ids are compared as strings because photoId is stored as text. The loop
                // continues after a match, so duplicate ids are all cleared.
                if (("" + WeShopAlbumView.getAlbumData(this.adapter.view).ids.get(i2)).equals(((UploadProgress) WeShopAlbumView.getSelectedPhotos(this.adapter.view).get(this.position)).photoId)) {
                    WeShopAlbumView.getAlbumData(this.adapter.view).checked.set(i2, Boolean.valueOf(false));
                }
                i = i2 + 1;
            }
            WeShopAlbumView.getAlbumAdapter(this.adapter.view).notifyDataSetChanged();
        }
        WeShopAlbumView.getSelectedPhotos(this.adapter.view).remove(this.position);
        // getCount is read after the removal, so it gives the new count, which excludes the
        // trailing entry.
        WeShopAlbumView.updateCount(this.adapter.view, this.adapter.getCount());
        WeShopAlbumView.getCountText(this.adapter.view).setText(this.adapter.getCount() + "/9");
        WeShopAlbumView.getSelectedAdapter(this.adapter.view).notifyDataSetChanged();
    }
}
