/*
 * List adapter for the album covers. Each row shows an AlbumItem's cover image and its title with
 * a picture count, and a click on the row opens that album through AlbumCoverClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopAlbumCoverView;
import com.pelnolin.client32078094878.R;

import java.util.List;

public final class AlbumCoverAdapter extends BaseAdapter 
{
	public List albums;
	public BaseActivity activity;
	/**
	 * Cover view that owns this adapter; AlbumCoverClickListener reads its selected pictures when
	 * an album is opened.
	 */
	final WeShopAlbumCoverView albumView;

	public AlbumCoverAdapter(WeShopAlbumCoverView albumCoverView, List albumCovers, BaseActivity activity)
	{
		super();
		
		albumView = albumCoverView;
		albums = albumCovers;
		this.activity = activity;
	}
	@Override
	public final int getCount()
	{
		return albums.size();
	}
	@Override
	public final Object getItem(int position)
	{
		return albums.get(position);
	}
	@Override
	public final long getItemId(int position)
	{
		return position;
	}
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView; 
		AlbumItem album = (AlbumItem)albums.get(position);
		
		AlbumCoverViewHolder holder;
		// A recycled row is reused only when it carries a holder tag; otherwise a fresh row is
		// inflated and tagged.
		if(view != null && view.getTag() != null)
		{
			holder = (AlbumCoverViewHolder)(view.getTag());
		}
		else
		{
			holder = new AlbumCoverViewHolder(albumView);
			view = LayoutInflater.from(activity).inflate(R.layout.shop_albumcover_item, null);
			holder.cover = (ImageView)view.findViewById(R.id.coverAvatar);
			holder.info = (TextView)view.findViewById(R.id.coverInfo);
			view.setTag(holder);
		}	
		// The picture at index 1 serves as the cover, and index 0 is left out of the count. With
		// four pictures the text reads "title(3)"; with one picture the camera icon shows and the
		// text reads "title(0)".
		if(album.pictures.size() > 1 && album.pictures.get(1) != null)
		{	
			activity.imageLoader.displayImage(activity, "" + album.pictures.get(1)
					, holder.cover, null, 0, 0, null, 5);
		}
		else
		{
			holder.cover.setImageResource(R.drawable.icon_shop_camera);
		}
		holder.info.setText(album.title + "(" + (album.pictures.size() - 1) + ")");
		
		// A new listener is attached on every bind, so a recycled row opens the album at its
		// current position.
		view.setOnClickListener(new AlbumCoverClickListener(this, position));
		
		return view;
	}
}
