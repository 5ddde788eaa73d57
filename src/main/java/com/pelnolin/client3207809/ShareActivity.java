package com.pelnolin.client3207809;

import java.util.ArrayList;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;

import unnamed.ActionItem;
import unnamed.FormResponse;
import unnamed.ShareGridAdapter;
import unnamed.ShareItem;
import unnamed.ShareItemClickListener;
import unnamed.ShareNoOpListener;

import com.pelnolin.client32078094878.R;

/**
 * Share screen (extras ActionItem, Title, ImageURL, Description): a grid of share targets; a tap
 * asks /content/share2aiidnew for the share form and opens it (WeChat targets 1 and 2 need WeChat).
 */
public class ShareActivity extends Activity {
	private static final int[] ICONS = { R.drawable.button_icon_share, R.drawable.button_icon_share,
			R.drawable.button_icon_twitter, R.drawable.button_icon_fenxiang };
	private final Handler handler = new Handler();
	private final ArrayList<ShareItem> shareItems = new ArrayList<ShareItem>();
	private String shareTitle;
	private String imageUrl;
	private String description;
	private String shareContent;
	private FormResponse formResponse;
	private Dialog loadingDialog;
	private boolean sharing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		shareTitle = text("Title");
		imageUrl = text("ImageURL");
		description = text("Description");
		shareContent = shareTitle;
		if (item != null && item.sourceId != null && item.sourceId.startsWith("http"))
			shareContent += " " + item.sourceId;
		String[] names = getResources().getStringArray(R.array.share_targets);
		for (int i = 0; i < names.length; i++)
			shareItems.add(new ShareItem(this, ICONS[i], names[i], i + 1));
		GridView grid = (GridView) findViewById(R.id.sharegrid);
		grid.setAdapter(new ShareGridAdapter(this, this, shareItems));
		grid.setOnItemClickListener(new ShareItemClickListener(this));
		findViewById(R.id.shareback).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	private String text(String extra) {
		String value = getIntent().getStringExtra(extra);
		return value == null ? "" : value;
	}

	public static void showMessage(ShareActivity activity, ShareActivity context, String message) {
		activity.alert(message);
	}

	public static void showShareResult(ShareActivity activity, ShareActivity context, String message) {
		activity.alert(message);
	}

	public static void showError(ShareActivity activity, ShareActivity context, String message) {
		activity.alert(message);
	}

	private void alert(String message) {
		if (loadingDialog != null)
			loadingDialog.dismiss();
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
				.setMessage(message).setPositiveButton(R.string.ensure, new ShareNoOpListener(this))
				.show();
	}

	public static ArrayList<ShareItem> getShareItems(ShareActivity activity) {
		return activity.shareItems;
	}

	public static String getShareTitle(ShareActivity activity) {
		return activity.shareTitle;
	}

	public static String getImageUrl(ShareActivity activity) {
		return activity.imageUrl;
	}

	public static String getDescription(ShareActivity activity) {
		return activity.description;
	}

	public static String getShareContent(ShareActivity activity) {
		return activity.shareContent;
	}

	public static FormResponse getFormResponse(ShareActivity activity) {
		return activity.formResponse;
	}

	public static void setFormResponse(ShareActivity activity, FormResponse response) {
		activity.formResponse = response;
	}

	public static boolean isSharing(ShareActivity activity) {
		return activity.sharing;
	}

	public static void setSharing(ShareActivity activity, boolean sharing) {
		activity.sharing = sharing;
	}

	public static Handler getHandler(ShareActivity activity) {
		return activity.handler;
	}

	public static Dialog getLoadingDialog(ShareActivity activity) {
		return activity.loadingDialog;
	}

	public static void setLoadingDialog(ShareActivity activity, Dialog dialog) {
		activity.loadingDialog = dialog;
	}
}
