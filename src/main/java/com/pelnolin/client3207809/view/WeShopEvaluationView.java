package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ActionItem;
import unnamed.AlbumItem;
import unnamed.DismissDialogClickListener2;
import unnamed.EvaluationAdapter;
import unnamed.EvaluationRefreshCallback;
import unnamed.PhotoResultHandler;
import unnamed.PickPhotoClickListener;
import unnamed.RemainingCharCounter;
import unnamed.SubmitClickListener;
import unnamed.UploadProgress;

/**
 * Confirm receipt and evaluate (action 234), or share photos of a purchase: a text of up to 140
 * characters and photos from the albums, each uploaded as soon as it is picked.
 */
public class WeShopEvaluationView extends LinearLayout {
	private BaseActivity activity;
	private Handler handler = new Handler();
	private InputMethodManager inputMethodManager;
	private String loginParams;
	private EditText editText;
	private TextView countView;
	private TextView placeholderView;
	private GridView gridView;
	private Button uploadButton;
	private EvaluationAdapter adapter;
	private ArrayList selectedPics = new ArrayList();
	private ArrayList uploadResults = new ArrayList();
	private ArrayList<AlbumItem> coverList = new ArrayList<AlbumItem>();

	public WeShopEvaluationView(Context context) {
		super(context);
		inflate(context, R.layout.shop_evaluation, this);
	}

	/**
	 * params are the order's parameters, sent with the evaluation.
	 */
	public final void bind(BaseActivity activity, ActionItem actionItem, String params) {
		this.activity = activity;
		this.loginParams = params;
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		editText = (EditText) findViewById(R.id.txtComment);
		countView = (TextView) findViewById(R.id.count);
		placeholderView = (TextView) findViewById(R.id.hint_view);
		gridView = (GridView) findViewById(R.id.gvUpload);
		uploadButton = (Button) findViewById(R.id.add);
		editText.addTextChangedListener(new RemainingCharCounter(this));
		uploadButton.setOnClickListener(new PickPhotoClickListener(this));
		findViewById(R.id.shop_evaluation_submit).setOnClickListener(new SubmitClickListener(this, actionItem));
		UploadProgress addCell = new UploadProgress();
		addCell.type = 3;
		selectedPics.add(addCell);
		loadAlbums();
		activity.setResultListener(new PhotoResultHandler(this));
		activity.setResumeListener(new EvaluationRefreshCallback(this));
		activity.setTitleAndAdapter(actionItem.actionName, null);
	}

	/**
	 * Groups the pictures on the device by folder into albums.
	 */
	private void loadAlbums() {
		LinkedHashMap<String, AlbumItem> albums = new LinkedHashMap<String, AlbumItem>();
		Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
				null, null, null);
		if (cursor == null)
			return;
		while (cursor.moveToNext()) {
			String folder = cursor.getString(1);
			AlbumItem album = albums.get(folder);
			if (album == null) {
				album = new AlbumItem();
				album.title = folder;
				albums.put(folder, album);
			}
			album.pictures.add(cursor.getString(0));
		}
		cursor.close();
		coverList.addAll(albums.values());
	}

	/**
	 * Some text or a photo, and every photo uploaded.
	 */
	public static boolean isValid(WeShopEvaluationView v) {
		int photos = v.selectedPics.size() - 1;
		return (v.editText.getText().length() > 0 || photos > 0) && v.uploadResults.size() >= photos;
	}

	public static void showWarning(WeShopEvaluationView v, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissDialogClickListener2(v)).show();
	}

	public static BaseActivity getActivity(WeShopEvaluationView v) {
		return v.activity;
	}

	public static Handler getHandler(WeShopEvaluationView v) {
		return v.handler;
	}

	public static InputMethodManager getInputMethodManager(WeShopEvaluationView v) {
		return v.inputMethodManager;
	}

	public static String getLoginParams(WeShopEvaluationView v) {
		return v.loginParams;
	}

	public static EditText getEditText(WeShopEvaluationView v) {
		return v.editText;
	}

	public static TextView getCountView(WeShopEvaluationView v) {
		return v.countView;
	}

	public static TextView getPlaceholderView(WeShopEvaluationView v) {
		return v.placeholderView;
	}

	public static GridView getGridView(WeShopEvaluationView v) {
		return v.gridView;
	}

	public static Button getUploadButton(WeShopEvaluationView v) {
		return v.uploadButton;
	}

	public static EvaluationAdapter getAdapter(WeShopEvaluationView v) {
		return v.adapter;
	}

	public static void setAdapter(WeShopEvaluationView v, EvaluationAdapter adapter) {
		v.adapter = adapter;
	}

	public static ArrayList getSelectedPics(WeShopEvaluationView v) {
		return v.selectedPics;
	}

	public static void setSelectedPics(WeShopEvaluationView v, ArrayList pics) {
		v.selectedPics = pics;
	}

	/**
	 * The photos as the grid shows them.
	 */
	public static ArrayList getEvaluations(WeShopEvaluationView v) {
		return v.adapter != null ? v.adapter.getItems() : v.selectedPics;
	}

	public static ArrayList getUploadResults(WeShopEvaluationView v) {
		return v.uploadResults;
	}

	public static ArrayList<AlbumItem> getCoverList(WeShopEvaluationView v) {
		return v.coverList;
	}

	/**
	 * Photos are picked as files, so their path is the picture's path.
	 */
	/** The file of the album photo with this id. */
	public static String getPicturePath(WeShopEvaluationView v, String photoId) {
		Cursor cursor = v.activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, MediaStore.Images.Media._ID + "=?", new String[] { photoId }, null);
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
