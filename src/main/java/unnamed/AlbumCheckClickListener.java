/*
 * Toggles one album photo in or out of the selection when its tile is tapped. Selecting sets the
 * checked flag at the tile's position and inserts a new UploadProgress at the head of the selected
 * list. Deselecting clears the flag and removes the matching entry by id. Both paths end by
 * refreshing the selected strip and the "n/9" counter, which leave the selected list's last entry
 * out of the count.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopAlbumView;

final class AlbumCheckClickListener implements View.OnClickListener {
    private AlbumAdapter adapter;
    private AlbumViewHolder holder;
    private int position;
    private int photoId;

    AlbumCheckClickListener(AlbumAdapter albumAdapter, AlbumViewHolder albumViewHolder, int itemPosition, int itemPhotoId) {
        this.adapter = albumAdapter;
        this.holder = albumViewHolder;
        this.position = itemPosition;
        this.photoId = itemPhotoId;
    }

    @Override
    public final void onClick(View view) {
        // The check icon's visibility, not the checked list, decides which way the toggle goes.
        if (this.holder.selectedIcon.getVisibility() == View.GONE || this.holder.selectedIcon.getVisibility() == View.INVISIBLE) {
            // Ten entries means nine counted photos plus the trailing one, so the limit view
            // shakes and nothing is added.
            if (WeShopAlbumView.getSelectedPhotos(this.adapter.view).size() >= 10) {
                WeShopAlbumView.getLimitView(this.adapter.view).startAnimation(WeShopAlbumView.getShakeAnimation(this.adapter.view));
            } else {
                this.holder.selectedIcon.setVisibility(View.VISIBLE);
                this.holder.selectedIcon.startAnimation(WeShopAlbumView.getAddAnimation(this.adapter.view));
                WeShopAlbumView.getAlbumData(this.adapter.view).checked.set(this.position, Boolean.valueOf(true));
                UploadProgress uploadProgress = new UploadProgress();
                uploadProgress.photoId = this.photoId + "";
                uploadProgress.source = 1;
                uploadProgress.progress = 0;
                // New picks go to the front, which keeps the trailing entry last.
                WeShopAlbumView.getSelectedPhotos(this.adapter.view).add(0, uploadProgress);
                WeShopAlbumView.getSelectedAdapter(this.adapter.view).notifyDataSetChanged();
            }
        } else {
            this.holder.selectedIcon.setVisibility(View.GONE);
            WeShopAlbumView.getAlbumData(this.adapter.view).checked.set(this.position, Boolean.valueOf(false));
            int next = 0;
            while (true) {
                int index = next;
                // The last entry is left out of the search, and only the first entry with a
                // matching id is removed.
                if (index >= WeShopAlbumView.getSelectedPhotos(this.adapter.view).size() - 1) {
                    break;
                } else if (((UploadProgress) WeShopAlbumView.getSelectedPhotos(this.adapter.view).get(index)).photoId.equals(this.photoId + "")) {
                    WeShopAlbumView.getSelectedPhotos(this.adapter.view).remove(index);
                    break;
                } else {
                    next = index + 1;
                }
            }
            WeShopAlbumView.getSelectedAdapter(this.adapter.view).notifyDataSetChanged();
        }
        // The counter leaves out the trailing entry: a list of 4 entries shows 3/9.
        WeShopAlbumView.getCountText(this.adapter.view).setText((WeShopAlbumView.getSelectedPhotos(this.adapter.view).size() - 1) + "/9");
        WeShopAlbumView.updateCount(this.adapter.view, WeShopAlbumView.getSelectedPhotos(this.adapter.view).size() - 1);
    }
}
