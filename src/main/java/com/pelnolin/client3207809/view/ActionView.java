package com.pelnolin.client3207809.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import unnamed.ActionCheckBoxView;
import unnamed.ActionItem;
import unnamed.ActionItemClickListener2;
import unnamed.ActionItemHolder;
import unnamed.ActionLauncher;
import unnamed.ActionLoadTask;
import unnamed.ActionModelView;
import unnamed.ActionStateSaver;
import unnamed.ActionTextPair;
import unnamed.ActionTextWatcher;
import unnamed.ActionUploadView;
import unnamed.ActionViewCallback;
import unnamed.ActionViewRefresher;
import unnamed.ActivityResultListener;
import unnamed.ApiResult;
import unnamed.CameraCaptureListener;
import unnamed.CatalogCheckListener;
import unnamed.CatalogSpinnerListener;
import unnamed.ClearClickListener;
import unnamed.FileListClickListener;
import unnamed.FormField;
import unnamed.FormOption;
import unnamed.FormResponse;
import unnamed.ImageViewClickListener;
import unnamed.LoadingDialog;
import unnamed.UploadFile;

/**
 * The form page (action type 3): one row per FormField (text, select with cascading catalogs,
 * multi-select, image upload, file, image link), then the form's action buttons, which submit
 * the values as an action of type 4 (multipart when a file or image is attached).
 */
public class ActionView extends FrameLayout {
	public Handler handler = new Handler();
	private BaseActivity activity;
	private ActionItem actionItem;
	private FormResponse actionData;
	private int shareType;
	private LinearLayout container;
	private LoadingDialog progressDialog;
	private ActionLoadTask loadTask;
	private ArrayList<ActionItemHolder> itemHolders = new ArrayList<ActionItemHolder>();
	private ArrayList<ActionTextPair> checkedPairs = new ArrayList<ActionTextPair>();
	private ActionUploadView uploadView;
	private FormField uploadField;
	private Uri imageUri;
	private EditText fileText;
	private boolean loaded;
	private boolean pendingResult;
	private int pendingRequestCode;
	private int pendingResultCode;
	private Intent pendingData;

	public ActionView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, FormResponse form, int shareType) {
		this.activity = activity;
		this.actionItem = actionItem;
		this.actionData = form;
		this.shareType = shareType;
		LayoutInflater.from(activity).inflate(R.layout.action_view, this);
		this.container = (LinearLayout) findViewById(R.id.action_container);
		this.progressDialog = LoadingDialog.show(activity);
		this.loadTask = new ActionLoadTask(this);
		activity.setResultListener(new ActivityResultListener(this));
		activity.setSaveStateListener(new ActionStateSaver(this));
		if (form != null) {
			activity.setResumeListener(new ActionViewCallback(this, form));
			renderPage(this);
		} else {
			this.progressDialog.show();
			new Thread(this.loadTask).start();
		}
	}

	/** Builds the form from actionData (from any thread). */
	public static void renderPage(ActionView view) {
		view.handler.post(new ActionViewRefresher(view));
	}

	/** Adds the row of one field to the container. */
	public static void addFieldView(ActionView view, LinearLayout container, FormField field, int index) {
		BaseActivity activity = view.activity;
		if (field.description != null && !field.description.equals("") && !field.type.equals("hidden")) {
			TextView label = new TextView(activity);
			label.setText(field.description);
			container.addView(label);
		}
		View fieldView;
		ActionItemHolder holder;
		if (field.type.equals("select")) {
			Spinner spinner = new Spinner(activity);
			holder = new ActionItemHolder(field, spinner, index);
			holder.items = new ArrayList(field.options);
			ArrayList<String> texts = new ArrayList<String>();
			int selected = 0;
			for (int i = 0; i < field.options.size(); i++) {
				FormOption option = (FormOption) field.options.get(i);
				texts.add(option.text);
				if (option.value.equals(field.defaultValue))
					selected = i;
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.simplespinner_item, texts);
			adapter.setDropDownViewResource(R.layout.simplespinner_item);
			spinner.setAdapter(adapter);
			spinner.setSelection(selected);
			fieldView = spinner;
		} else if (field.type.equals("checkbox")) {
			LinearLayout boxes = new LinearLayout(activity);
			boxes.setOrientation(LinearLayout.VERTICAL);
			for (int i = 0; i < field.options.size(); i++) {
				FormOption option = (FormOption) field.options.get(i);
				ActionCheckBoxView box = new ActionCheckBoxView(view, activity);
				box.checkBox.setText(option.text);
				box.checkBox.setTag(option);
				box.checkBox.setOnCheckedChangeListener(new CatalogCheckListener(view, field));
				box.checkBox.setChecked(("," + field.defaultValue + ",").indexOf("," + option.value + ",") >= 0);
				boxes.addView(box);
			}
			holder = new ActionItemHolder(field, boxes, index);
			fieldView = boxes;
		} else if (field.type.equals("image")) {
			ActionUploadView upload = new ActionUploadView(view, activity);
			upload.selectLayout.setOnClickListener(new CameraCaptureListener(view));
			upload.deleteButton.setOnClickListener(new ClearClickListener(view));
			upload.uploadLayout.setVisibility(View.GONE);
			view.uploadView = upload;
			view.uploadField = field;
			holder = new ActionItemHolder(field, upload, index);
			fieldView = upload;
		} else if (field.type.equals("file")) {
			EditText text = new EditText(activity);
			text.setFocusable(false);
			text.setHint(field.hint);
			text.setOnClickListener(new FileListClickListener(view));
			view.fileText = text;
			holder = new ActionItemHolder(field, text, index);
			fieldView = text;
		} else if (field.type.equals("img")) {
			ImageView image = new ImageView(activity);
			activity.imageLoader.displayImage(activity, field.hint, image, activity.screenWidth - 20, 0, null, 0);
			image.setOnClickListener(new ImageViewClickListener(view, field));
			holder = new ActionItemHolder(field, image, index);
			fieldView = image;
		} else {
			EditText text = new EditText(activity);
			text.setHint(field.hint);
			text.setText(field.defaultValue);
			if (field.inputType != 0)
				text.setInputType(field.inputType);
			else if (field.type.equals("password"))
				text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			else if (field.type.equals("textarea"))
				text.setMinLines(3);
			if (field.type.equals("hidden"))
				text.setVisibility(View.GONE);
			holder = new ActionItemHolder(field, text, index);
			fieldView = text;
		}
		view.itemHolders.add(holder);
		container.addView(fieldView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	/** Links each dependent select to the select whose catalog it hangs on. */
	public static void finishFieldLayout(ActionView view) {
		if (view.actionData.description != null && !view.actionData.description.equals("")) {
			TextView description = (TextView) view.findViewById(R.id.action_description);
			description.setText(view.actionData.description);
			description.setVisibility(View.VISIBLE);
		}
		for (int i = 0; i < view.itemHolders.size(); i++) {
			ActionItemHolder child = view.itemHolders.get(i);
			if (!(child.view instanceof Spinner) || child.item.attachCatalogId == null || child.item.attachCatalogId.equals(""))
				continue;
			for (int j = 0; j < view.itemHolders.size(); j++) {
				ActionItemHolder parent = view.itemHolders.get(j);
				if (parent != child && parent.view instanceof Spinner && child.item.attachCatalogId.equals(parent.item.catalogId))
					((Spinner) parent.view).setOnItemSelectedListener(chainListeners(((Spinner) parent.view).getOnItemSelectedListener(),
							new CatalogSpinnerListener(view, child, parent)));
			}
		}
	}

	private static AdapterView.OnItemSelectedListener chainListeners(final AdapterView.OnItemSelectedListener first,
			final AdapterView.OnItemSelectedListener second) {
		if (first == null)
			return second;
		return new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> p, View v, int position, long id) {
				first.onItemSelected(p, v, position, id);
				second.onItemSelected(p, v, position, id);
			}

			public void onNothingSelected(AdapterView<?> p) {
				first.onNothingSelected(p);
				second.onNothingSelected(p);
			}
		};
	}

	/** A form of another layout type: one compose row (text with counter, send button). */
	public static void buildCustomView(ActionView view, LinearLayout container, FormResponse data) {
		ActionModelView model = new ActionModelView(view, view.activity);
		model.textInput.addTextChangedListener(new ActionTextWatcher(view, model));
		model.image.setOnClickListener(new CameraCaptureListener(view));
		if (data.items.size() > 0) {
			FormField field = (FormField) data.items.get(0);
			model.textInput.setHint(field.hint);
			model.textInput.setText(field.defaultValue);
			view.itemHolders.add(new ActionItemHolder(field, model.textInput, 0));
		}
		if (data.actionItems.size() > 0) {
			final ActionView page = view;
			final ActionItem send = (ActionItem) data.actionItems.get(0);
			model.sendButton.setText(send.actionName);
			model.sendButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					performAction(page, v.getContext(), send, page.actionData.items);
				}
			});
		}
		container.addView(model);
	}

	/** Collects the field values and submits them with the action (type 4). */
	public static void performAction(ActionView view, Context context, ActionItem action, ArrayList fields) {
		StringBuilder params = new StringBuilder();
		ArrayList<UploadFile> files = new ArrayList<UploadFile>();
		try {
			for (int i = 0; i < view.itemHolders.size(); i++) {
				ActionItemHolder holder = view.itemHolders.get(i);
				FormField field = holder.item;
				String value = null;
				if (holder.view == view.fileText) {
					String path = view.fileText.getText().toString();
					if (!path.equals(""))
						files.add(new UploadFile(field.id, readAll(new FileInputStream(path)), new File(path).getName(), "application/octet-stream"));
				} else if (holder.view == view.uploadView) {
					if (view.imageUri != null)
						files.add(new UploadFile(field.id, readAll(context.getContentResolver().openInputStream(view.imageUri)), "image.jpg", "image/jpeg"));
				} else if (holder.view instanceof EditText) {
					value = ((EditText) holder.view).getText().toString();
					if (!field.textAllowEmpty && value.equals("")) {
						Toast.makeText(context, field.description + field.hint, Toast.LENGTH_SHORT).show();
						return;
					}
					if (field.textRegex != null && !field.textRegex.equals("") && !value.matches(field.textRegex)) {
						Toast.makeText(context, field.textRegexHint, Toast.LENGTH_SHORT).show();
						return;
					}
				} else if (holder.view instanceof Spinner) {
					int position = ((Spinner) holder.view).getSelectedItemPosition();
					if (position >= 0 && position < holder.items.size())
						value = ((FormOption) holder.items.get(position)).value;
				}
				if (value != null)
					params.append('&').append(field.id).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
			for (int i = 0; i < view.checkedPairs.size(); i++) {
				ActionTextPair pair = view.checkedPairs.get(i);
				params.append('&').append(pair.label).append('=').append(URLEncoder.encode(pair.value, "UTF-8"));
			}
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
			return;
		}
		if (view.shareType != 0)
			params.append("&ShareType=").append(view.shareType);
		ActionLauncher.startActionWithParams(view.activity, action, params.toString(),
				files.size() > 0 ? files.toArray(new UploadFile[files.size()]) : null, null);
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0)
			out.write(buffer, 0, n);
		in.close();
		return out.toByteArray();
	}

	/** Opens another action with the given parameters (a group's first action). */
	public static void openAction(ActionView view, Activity activity, ActionItem item, String params) {
		ActionLauncher.startActionWithParams(activity, item, params == null ? "" : params, null, null);
	}

	/** The camera photo (request 1) or the picked file (request 3) comes back. */
	public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && this.uploadView != null) {
			File photo = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar
					+ "Android/data/" + this.activity.getPackageName() + "/files/camera.jpg");
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 4;
			Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
			if (bitmap == null)
				return;
			this.imageUri = Uri.fromFile(photo);
			this.uploadView.showImage.setImageBitmap(bitmap);
			this.uploadView.uploadLayout.setVisibility(View.VISIBLE);
			this.uploadView.selectLayout.setVisibility(View.GONE);
		} else if (requestCode == 3 && this.fileText != null && data != null) {
			this.fileText.setText(data.getAction());
		}
	}

	/** A failed load: the server's actions, then retry (unless forbidden), then close. */
	public final void showFailedPage(ApiResult result) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < result.items.size(); i++)
			names.add(result.items.get(i).actionName);
		if (!result.noRetry)
			names.add(this.activity.getString(R.string.retry));
		names.add(this.activity.getString(R.string.close));
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(this.activity).setTitle(result.message)
				.setItems(choices, new ActionItemClickListener2(this, result, choices)).show();
	}

	public static BaseActivity getActivity(ActionView view) {
		return view.activity;
	}

	public static BaseActivity getHostActivity(ActionView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(ActionView view) {
		return view.actionItem;
	}

	public static ActionItem getCurrentAction(ActionView view) {
		return view.actionItem;
	}

	public static FormResponse getActionData(ActionView view) {
		return view.actionData;
	}

	public static FormResponse getPageResult(ActionView view) {
		return view.actionData;
	}

	public static void setPageResult(ActionView view, FormResponse value) {
		view.actionData = value;
	}

	public static LinearLayout getContainer(ActionView view) {
		return view.container;
	}

	public static ArrayList getCheckedPairs(ActionView view) {
		return view.checkedPairs;
	}

	public static ArrayList getItemHolders(ActionView view) {
		return view.itemHolders;
	}

	public static ActionLoadTask getLoadTask(ActionView view) {
		return view.loadTask;
	}

	public static LoadingDialog getProgressDialog(ActionView view) {
		return view.progressDialog;
	}

	public static ActionUploadView getImagePreview(ActionView view) {
		return view.uploadView;
	}

	public static View getPlaceholder(ActionView view) {
		return view.uploadView.selectLayout;
	}

	public static View getPreview(ActionView view) {
		return view.uploadView.uploadLayout;
	}

	public static void setImageUri(ActionView view, Uri value) {
		view.imageUri = value;
	}

	public static boolean isLoaded(ActionView view) {
		return view.loaded;
	}

	public static void setLoaded(ActionView view, boolean value) {
		view.loaded = value;
	}

	public static boolean hasPendingResult(ActionView view) {
		return view.pendingResult;
	}

	public static void setHasPendingResult(ActionView view, boolean value) {
		view.pendingResult = value;
	}

	public static int getPendingRequestCode(ActionView view) {
		return view.pendingRequestCode;
	}

	public static void setPendingRequestCode(ActionView view, int value) {
		view.pendingRequestCode = value;
	}

	public static int getPendingResultCode(ActionView view) {
		return view.pendingResultCode;
	}

	public static void setPendingResultCode(ActionView view, int value) {
		view.pendingResultCode = value;
	}

	public static Intent getPendingData(ActionView view) {
		return view.pendingData;
	}

	public static void setPendingData(ActionView view, Intent value) {
		view.pendingData = value;
	}
}
