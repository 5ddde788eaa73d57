package com.pelnolin.client3207809.view;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AlbumActivityResultListener;
import unnamed.AlbumAdapter;
import unnamed.AlbumBackClickListener;
import unnamed.AlbumCancelClickListener;
import unnamed.AlbumConfirmClickListener;
import unnamed.AlbumItem;
import unnamed.LoadingDialog;
import unnamed.SelectedPhotoAdapter;
import unnamed.UploadProgress;

/**
 * The photos of one album (action 200007): tile 0 takes a picture with the camera, the others are
 * picked (at most 9, shown in the strip below); confirm returns them (result 50000, "SelectedPics").
 */
public class WeShopAlbumView extends LinearLayout {
	private BaseActivity activity;
	private AlbumItem cover;
	private AlbumData albumData;
	private ArrayList selectedPhotos;
	private AlbumAdapter albumAdapter;
	private SelectedPhotoAdapter selectedAdapter;
	private TextView countText;
	private View limitView;
	private Animation addAnimation;
	private Animation shakeAnimation;
	private LoadingDialog progressDialog;
	private Handler handler = new Handler();
	private String cameraPath;

	public WeShopAlbumView(Context context) {
		super(context);
		inflate(context, R.layout.shop_album, this);
	}

	/** The photo ids of the album (0 first: the camera tile) and whether each is picked. */
	public static final class AlbumData {
		public ArrayList<Integer> ids = new ArrayList<Integer>();
		public ArrayList<Boolean> checked = new ArrayList<Boolean>();
	}

	public final void bind(BaseActivity activity, AlbumItem cover, ArrayList selected) {
		this.activity = activity;
		this.cover = cover;
		if (selected == null) {
			selected = new ArrayList();
			UploadProgress addCell = new UploadProgress();
			addCell.type = 3;
			selected.add(addCell);
		}
		selectedPhotos = selected;
		countText = (TextView) findViewById(R.id.album_count);
		limitView = findViewById(R.id.album_limit);
		progressDialog = LoadingDialog.show(activity);
		addAnimation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		addAnimation.setDuration(200);
		shakeAnimation = new TranslateAnimation(0, 10, 0, 0);
		shakeAnimation.setInterpolator(new CycleInterpolator(5));
		shakeAnimation.setDuration(500);
		findViewById(R.id.album_back).setOnClickListener(new AlbumBackClickListener(this));
		findViewById(R.id.album_cancel).setOnClickListener(new AlbumCancelClickListener(this));
		findViewById(R.id.album_confirm).setOnClickListener(new AlbumConfirmClickListener(this));
		albumData = parseSelection(this, cover);
		refreshAlbum(this, albumData, selectedPhotos);
		albumAdapter = new AlbumAdapter(this);
		((GridView) findViewById(R.id.album_grid)).setAdapter(albumAdapter);
		selectedAdapter = new SelectedPhotoAdapter(this);
		((GridView) findViewById(R.id.album_selected)).setAdapter(selectedAdapter);
		updateCount(this, selectedPhotos.size() - 1);
		activity.setResultListener(new AlbumActivityResultListener(this));
		activity.setTitleAndAdapter(cover.title, null);
	}

	/** Reads the album's photo ids from the device. */
	public static AlbumData parseSelection(WeShopAlbumView view, AlbumItem album) {
		AlbumData data = new AlbumData();
		data.ids.add(0);
		data.checked.add(false);
		Cursor cursor = view.activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + (album.title == null ? " IS NULL" : "=?"),
				album.title == null ? null : new String[] { album.title }, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				data.ids.add(cursor.getInt(0));
				data.checked.add(false);
			}
			cursor.close();
		}
		return data;
	}

	/** Marks the album's photos that are in the selection and redraws the grid. */
	public static void refreshAlbum(WeShopAlbumView view, AlbumData data, ArrayList selected) {
		for (int i = 1; i < data.ids.size(); i++) {
			boolean picked = false;
			for (Object o : selected)
				if (("" + data.ids.get(i)).equals(((UploadProgress) o).photoId))
					picked = true;
			data.checked.set(i, picked);
		}
		if (view.albumAdapter != null)
			view.albumAdapter.notifyDataSetChanged();
	}

	public static AlbumItem getSelectionInfo(WeShopAlbumView view) {
		return view.cover;
	}

	public static void setSelectedList(WeShopAlbumView view, AlbumData data) {
		view.albumData = data;
	}

	/** Reads at most max bytes of the stream. */
	public static byte[] readBytes(WeShopAlbumView view, InputStream in, int max) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while (out.size() < max && (n = in.read(buffer, 0, Math.min(buffer.length, max - out.size()))) > 0)
			out.write(buffer, 0, n);
		in.close();
		return out.toByteArray();
	}

	public static void updateCount(WeShopAlbumView view, int count) {
		view.countText.setText(count + "/9");
	}

	public static BaseActivity getActivity(WeShopAlbumView view) {
		return view.activity;
	}

	public static AlbumData getAlbumData(WeShopAlbumView view) {
		return view.albumData;
	}

	public static ArrayList getSelectedPhotos(WeShopAlbumView view) {
		return view.selectedPhotos;
	}

	public static ArrayList getSelectedPictures(WeShopAlbumView view) {
		return view.selectedPhotos;
	}

	public static AlbumAdapter getAlbumAdapter(WeShopAlbumView view) {
		return view.albumAdapter;
	}

	public static SelectedPhotoAdapter getSelectedAdapter(WeShopAlbumView view) {
		return view.selectedAdapter;
	}

	public static TextView getCountText(WeShopAlbumView view) {
		return view.countText;
	}

	public static View getLimitView(WeShopAlbumView view) {
		return view.limitView;
	}

	public static Animation getAddAnimation(WeShopAlbumView view) {
		return view.addAnimation;
	}

	public static Animation getShakeAnimation(WeShopAlbumView view) {
		return view.shakeAnimation;
	}

	public static LoadingDialog getProgressDialog(WeShopAlbumView view) {
		return view.progressDialog;
	}

	public static Handler getHandler(WeShopAlbumView view) {
		return view.handler;
	}

	public static String getCameraPath(WeShopAlbumView view) {
		return view.cameraPath;
	}

	public static void setCameraPath(WeShopAlbumView view, String path) {
		view.cameraPath = path;
	}
}
