package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.LoadingDialog;
import unnamed.ModuleContentUpdater;
import unnamed.ModuleDownloadListener;
import unnamed.ModuleItemClickListener2;
import unnamed.ModuleLoader;
import unnamed.ModulePage;
import unnamed.ModulePageRefreshListener;
import unnamed.ModulePageReloadListener;
import unnamed.PageWebViewClient;

/**
 * A module page (an action with a DynaID): either the page's HTML in a WebView or its native
 * modules (galleries, grids, lists, ...) laid out by ModulePageLayout.
 */
public class ModulePageView extends FrameLayout {
	private BaseActivity activity;
	private ModulePage pageInfo;
	private int moduleUrl;
	private String moduleParams;
	private Handler handler = new Handler();
	private ModuleLoader loader;
	private LoadingDialog progressDialog;
	private WebView webView;
	private ModulePageLayout contentView;
	private boolean loading;

	public ModulePageView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ModulePage page) {
		this.activity = activity;
		this.pageInfo = page;
		this.moduleUrl = actionItem.dynaId;
		this.moduleParams = actionItem.actionParam;
		LayoutInflater.from(activity).inflate(R.layout.module_page, this);
		this.webView = (WebView) findViewById(R.id.webview);
		this.contentView = (ModulePageLayout) findViewById(R.id.modulePageLayout);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebViewClient(new PageWebViewClient(this));
		this.webView.setDownloadListener(new ModuleDownloadListener(this));
		this.progressDialog = LoadingDialog.show(activity);
		this.loader = new ModuleLoader(this);
		activity.menuBar.setRefreshListener(new ModulePageRefreshListener(this));
		activity.setActivityResultListener(new ModulePageReloadListener(this));
		activity.setTitleAndAdapter(page.title, null);
		this.loading = true;
		showContent(this);
	}

	/** Shows the page info (from any thread). */
	public static void showContent(ModulePageView view) {
		view.handler.post(new ModuleContentUpdater(view));
	}

	public static void onContentLoaded(ModulePageView view) {
		view.activity.setTitleAndAdapter(view.pageInfo.title, null);
	}

	/** Loads the page again with the loading dialog (menu Refresh). */
	public static void refresh(ModulePageView view) {
		view.progressDialog.show();
		new Thread(view.loader).start();
	}

	/** Loads the page again in the background (after a page opened from here reports back). */
	public static void reload(ModulePageView view) {
		new Thread(view.loader).start();
	}

	public static BaseActivity getActivity(ModulePageView view) {
		return view.activity;
	}

	public static ModulePage getPageInfo(ModulePageView view) {
		return view.pageInfo;
	}

	public static void setResult(ModulePageView view, ModulePage value) {
		view.pageInfo = value;
	}

	public static int getModuleUrl(ModulePageView view) {
		return view.moduleUrl;
	}

	public static String getModuleParams(ModulePageView view) {
		return view.moduleParams;
	}

	public static Handler getHandler(ModulePageView view) {
		return view.handler;
	}

	public static Handler getUiHandler(ModulePageView view) {
		return view.handler;
	}

	public static ModuleLoader getLoader(ModulePageView view) {
		return view.loader;
	}

	public static LoadingDialog getProgressDialog(ModulePageView view) {
		return view.progressDialog;
	}

	public static WebView getWebView(ModulePageView view) {
		return view.webView;
	}

	public static ModulePageLayout getContentView(ModulePageView view) {
		return view.contentView;
	}

	public static ModulePageLayout getContentUpdater(ModulePageView view) {
		return view.contentView;
	}

	public static boolean isLoading(ModulePageView view) {
		return view.loading;
	}

	public static void setLoading(ModulePageView view, boolean value) {
		view.loading = value;
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void showResult(BaseActivity activity, ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(activity.getString(R.string.retry));
		if (names.size() == 0)
			return;
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(activity).setTitle(info.message)
				.setItems(choices, new ModuleItemClickListener2(this, info, activity, choices)).show();
	}

}
