/*
 * Feeds an album grid from the album data held by WeShopAlbumView. Position 0 is a camera tile,
 * and every other position shows the photo whose id is stored at that index. Each row view keeps
 * an AlbumViewHolder as its tag, so a recycled view skips inflation. Each bind attaches a fresh
 * click listener that carries the position and id. Those listeners then read and change the same
 * album and selection state through WeShopAlbumView's static accessors.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopAlbumView;

public final class AlbumAdapter extends BaseAdapter {
    /**
     * The owning album view. This adapter, its holders' listeners and the camera listener all
     * reach the shared lists through this field.
     */
    final WeShopAlbumView view;

    public AlbumAdapter(WeShopAlbumView weShopAlbumView) {
        this.view = weShopAlbumView;
    }

    @Override
    public final Object getItem(int i) {
        // Returns the boxed photo id at that index, not a view or a row object.
        return WeShopAlbumView.getAlbumData(this.view).ids.get(i);
    }

    @Override
    public final int getCount() {
        return WeShopAlbumView.getAlbumData(this.view).ids.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int intValue = WeShopAlbumView.getAlbumData(this.view).ids.get(i);
        AlbumViewHolder albumViewHolder;
        // A recycled view without a holder tag is handled like a missing one and inflated again.
        if (view == null || view.getTag() == null) {
            albumViewHolder = new AlbumViewHolder(this);
            view = LayoutInflater.from(WeShopAlbumView.getActivity(this.view)).inflate(R.layout.shop_album_item, null);
            albumViewHolder.image = (ImageView) view.findViewById(R.id.imgItem);
            // Tiles are square and a quarter of the screen wide: a 1080 px screen gives 270 by
            // 270.
            albumViewHolder.image.getLayoutParams().width = WeShopAlbumView.getActivity(this.view).screenWidth / 4;
            albumViewHolder.image.getLayoutParams().height = WeShopAlbumView.getActivity(this.view).screenWidth / 4;
            albumViewHolder.selectedIcon = (ImageView) view.findViewById(R.id.imgSelected);
            view.setTag(albumViewHolder);
        } else {
            albumViewHolder = (AlbumViewHolder) view.getTag();
        }
        // Position 0 is the camera tile whatever id is stored there, so its id is never loaded or
        // checked.
        if (i != 0) {
            albumViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The photo id goes to the image loader as a decimal string key.
            WeShopAlbumView.getActivity(this.view).imageLoader.displayImage(WeShopAlbumView.getActivity(this.view), intValue + "", albumViewHolder.image, null, 0, 0, null, 5);
            // A new listener on every bind keeps the position and id in step with what this
            // recycled view now shows.
            albumViewHolder.image.setOnClickListener(new AlbumCheckClickListener(this, albumViewHolder, i, intValue));
            if (intValue != 0) {
                if (WeShopAlbumView.getAlbumData(this.view).checked.get(i).booleanValue()) {
                    albumViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    albumViewHolder.selectedIcon.setVisibility(View.GONE);
                }
            }
        } else {
            albumViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            albumViewHolder.image.setImageResource(R.drawable.icon_shop_camera);
            albumViewHolder.image.setOnClickListener(new CameraClickListener(this));
        }
        return view;
    }
}
