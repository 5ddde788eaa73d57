package com.pelnolin.client3207809.view;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AlbumCoverAdapter;
import unnamed.AlbumItem;

/**
 * The photo albums of the device (action 200006); an album opens its photos (WeShopAlbumView).
 * An album's pictures are photo ids after an empty first entry (the camera tile of the album).
 */
public class WeShopAlbumCoverView extends LinearLayout {
	private ArrayList selectedPictures;

	public WeShopAlbumCoverView(Context context) {
		super(context);
		inflate(context, R.layout.shop_albumcover, this);
	}

	public final void bind(BaseActivity activity, ArrayList selected) {
		selectedPictures = selected != null ? selected : new ArrayList();
		LinkedHashMap<String, AlbumItem> albums = new LinkedHashMap<String, AlbumItem>();
		Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
				null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				AlbumItem album = albums.get(cursor.getString(1));
				if (album == null) {
					album = new AlbumItem();
					album.title = cursor.getString(1);
					album.pictures.add("");
					albums.put(album.title, album);
				}
				album.pictures.add(cursor.getString(0));
			}
			cursor.close();
		}
		((ListView) findViewById(R.id.listview)).setAdapter(new AlbumCoverAdapter(this, new ArrayList<AlbumItem>(albums.values()), activity));
		activity.setTitleAndAdapter(activity.getString(R.string.selectalbum), null);
	}

	public static ArrayList getSelectedPictures(WeShopAlbumCoverView view) {
		return view.selectedPictures;
	}
}
