package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ApiResult;
import unnamed.BackClickListener;
import unnamed.CloseMenuListener;
import unnamed.ContentChoiceListener;
import unnamed.ContentChromeClient;
import unnamed.ContentData;
import unnamed.ContentDownloadListener;
import unnamed.ContentInfoRefreshCallback;
import unnamed.ContentLoadTask;
import unnamed.ContentMenuHolder;
import unnamed.ContentShowTouchListener;
import unnamed.ContentWebViewClient;
import unnamed.ForwardClickListener2;
import unnamed.ImageToggleListener;
import unnamed.LoadDataRunnable;
import unnamed.LoadingDialog;
import unnamed.MessageResult;
import unnamed.NightModeToggleListener;
import unnamed.OpenUrlMenuListener;
import unnamed.OptimizationToggleListener;
import unnamed.RefreshClickListener3;
import unnamed.ShareClickListener;
import unnamed.ShowDialogTask;
import unnamed.TextSizeMenuListener;
import unnamed.ToolbarDragListener;
import unnamed.WebPageReloadCallback;
import unnamed.WebViewDragListener;

/**
 * The content page (action type 2): the page's HTML in a WebView with a floating toolbar
 * (back, forward, refresh, share), in-page navigation through the link router, and an options
 * menu for text size, night mode, images, optimisation and opening the original address.
 */
public class ContentShowView extends RelativeLayout {
	public BaseActivity context;
	public ActionItem ai;
	public ContentData contentshowInfo;
	public WebView webView;
	public View toolbar;
	public View menu;
	public ImageView goback;
	public ImageView forward;
	public Handler mHandler = new Handler();
	public Menu mMenu;
	public AlertDialog dialog;
	public LoadingDialog progressDialog;
	public SharedPreferences p;
	public Runnable loadContent;
	public StringBuilder webcontent = new StringBuilder();
	public Stack<MessageResult> historyback = new Stack<MessageResult>();
	public Stack<MessageResult> historyforward = new Stack<MessageResult>();
	public ValueCallback mUploadMessage;
	public int CurrentPage = 1;
	public String url = "";
	public String NavID = "";
	public String Refresh = "0";
	public String OrgURL = "";
	public String webUrl;
	public boolean IsOrgURL;
	public boolean NightMode;
	public boolean loading;
	public boolean canscroll = true;
	public boolean change;
	public int screenwidth;
	public int screenHeight;
	public int webviewtool_y;
	public float x1;
	public float x2;

	public ContentShowView(Context context) {
		super(context);
	}

	public final void init(BaseActivity activity, ActionItem actionItem, ContentData data) {
		this.context = activity;
		this.ai = actionItem;
		this.contentshowInfo = data;
		this.url = actionItem.sourceId;
		this.screenwidth = activity.screenWidth - 40;
		this.screenHeight = activity.screenHeight;
		this.p = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		LayoutInflater.from(activity).inflate(R.layout.content_show, this);
		this.webView = (WebView) findViewById(R.id.webview);
		this.toolbar = findViewById(R.id.webviewtool);
		this.menu = findViewById(R.id.btn_toolmenu);
		this.goback = (ImageView) findViewById(R.id.btn_goback);
		this.forward = (ImageView) findViewById(R.id.btn_forward);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebViewClient(new ContentWebViewClient(this, data));
		this.webView.setWebChromeClient(new ContentChromeClient(this, new WebChromeClient()));
		this.webView.setDownloadListener(new ContentDownloadListener(this));
		this.webView.setOnTouchListener(new ContentShowTouchListener(this, actionItem));
		this.menu.setOnTouchListener(new ToolbarDragListener(this, actionItem));
		this.goback.setOnTouchListener(new WebViewDragListener(this));
		this.goback.setOnClickListener(new BackClickListener(this));
		this.forward.setOnClickListener(new ForwardClickListener2(this));
		findViewById(R.id.btn_refresh).setOnClickListener(new RefreshClickListener3(this));
		findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this, actionItem, data));
		this.progressDialog = LoadingDialog.show(activity);
		this.loadContent = new ContentLoadTask(this);
		activity.setMenuListener(new ContentMenuHolder(this));
		activity.setResumeListener(new ContentInfoRefreshCallback(this));
		activity.setActivityResultListener(new WebPageReloadCallback(this));
		this.historyback.push(new MessageResult(this.url, false, true));
		UpdateUI();
	}

	/** Shows the loaded page: appends its HTML (later pages add to the first) and loads it. */
	public final void UpdateUI() {
		this.OrgURL = this.contentshowInfo.url;
		this.webUrl = this.contentshowInfo.url;
		this.webcontent.append(this.contentshowInfo.html);
		this.context.applyHtmlInfo(this.contentshowInfo);
		this.mHandler.post(new LoadDataRunnable(this));
		if (this.mMenu != null)
			reloadMenu(!this.OrgURL.equals(""));
	}

	/** The page HTML with the reader's text size, night mode and image settings. */
	public final String getHtml() {
		int size = this.p.getInt("txtSize", android.R.style.TextAppearance_Small);
		String fontSize = size == android.R.style.TextAppearance_Large ? "20px"
				: size == android.R.style.TextAppearance_Medium ? "17px" : "14px";
		String style = "body{font-size:" + fontSize + ";word-wrap:break-word;}img{max-width:100%;}";
		if (this.p.getBoolean("NightMode", false))
			style += "body{background:#222;color:#ccc;}a{color:#8ab4f8;}";
		if (this.p.getInt("ShowImg", 1) == 0)
			style += "img{display:none;}";
		return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/><style>" + style
				+ "</style></head><body>" + this.webcontent + "</body></html>";
	}

	/** Steps back to the previous page of the history. */
	public final void back() {
		this.historyforward.push(this.historyback.pop());
		loadPage(this.historyback.peek().message);
	}

	/** Steps forward again, or lets the WebView go forward. */
	public final void forward() {
		if (this.historyforward.size() > 0) {
			MessageResult next = this.historyforward.pop();
			this.historyback.push(next);
			loadPage(next.message);
		} else if (this.webView.canGoForward()) {
			this.webView.goForward();
		}
	}

	/** Reloads the current page from the server. */
	public final void refresh() {
		this.Refresh = "1";
		this.CurrentPage = 1;
		this.progressDialog.show();
		new Thread(this.loadContent).start();
	}

	public final void dismissDialog() {
		if (this.dialog != null)
			this.dialog.dismiss();
	}

	private void loadPage(String pageUrl) {
		this.url = pageUrl;
		this.CurrentPage = 1;
		this.progressDialog.show();
		new Thread(this.loadContent).start();
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void GetActionDialog(Context ctx, ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(ctx.getString(R.string.retry));
		names.add(ctx.getString(R.string.close));
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setIcon(R.drawable.icon32x32)
				.setTitle(info.message).setItems(choices, new ContentChoiceListener(this, info, ctx, choices));
		this.mHandler.post(new ShowDialogTask(this, builder));
	}

	/** Fills the options menu; the browser entry only when the page has an original address. */
	public final void reloadMenu(boolean hasOrgUrl) {
		this.mMenu.clear();
		this.mMenu.add(R.string.seltextsize).setOnMenuItemClickListener(new TextSizeMenuListener(this));
		this.mMenu.add(this.p.getBoolean("NightMode", false) ? R.string.daymode : R.string.nightmode)
				.setOnMenuItemClickListener(new NightModeToggleListener(this));
		this.mMenu.add(this.p.getInt("ShowImg", 1) == 1 ? R.string.showpic_off : R.string.showpic_on)
				.setOnMenuItemClickListener(new ImageToggleListener(this));
		this.mMenu.add(this.p.getInt("NoOptimize", 0) == 0 ? R.string.optimizationmode_off : R.string.optimizationmode_on)
				.setOnMenuItemClickListener(new OptimizationToggleListener(this));
		if (hasOrgUrl)
			this.mMenu.add(R.string.content_openurl).setOnMenuItemClickListener(new OpenUrlMenuListener(this));
		this.mMenu.add(R.string.close).setOnMenuItemClickListener(new CloseMenuListener(this));
	}
}
