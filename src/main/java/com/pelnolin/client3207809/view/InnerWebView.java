package com.pelnolin.client3207809.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.Stack;

import unnamed.ActionItem;
import unnamed.BackButtonClickListener;
import unnamed.DownloadStartListener3;
import unnamed.FileChooserResultListener;
import unnamed.ForwardButtonClickListener;
import unnamed.InnerWebCallback;
import unnamed.InnerWebTouchListener;
import unnamed.InnerWebViewClient;
import unnamed.MessageResult;
import unnamed.ReloadClickListener2;
import unnamed.ToolbarDragListener2;
import unnamed.ToolbarTouchListener;
import unnamed.UploadChromeClient;

/**
 * The in-app browser page (action type 10): the action's SourceID address in a WebView with a
 * floating back / forward / reload toolbar; links go through the link router.
 */
public class InnerWebView extends RelativeLayout {
	public BaseActivity context;
	public WebView webView;
	public View toolbar;
	public View menu;
	public ImageView goback;
	public ImageView forward;
	public Handler mHandler = new Handler();
	public ValueCallback mUploadMessage;
	public Stack<MessageResult> historyback = new Stack<MessageResult>();
	public Stack<MessageResult> historyforward = new Stack<MessageResult>();
	public String OrgTitle = "";
	public boolean canscroll = true;
	public boolean change;
	public int screenHeight;
	public int webviewtool_y;
	public float x1;
	public float x2;

	public InnerWebView(Context context) {
		super(context);
	}

	public final void init(BaseActivity activity, ActionItem actionItem) {
		this.context = activity;
		this.screenHeight = activity.screenHeight;
		this.OrgTitle = actionItem.actionName;
		LayoutInflater.from(activity).inflate(R.layout.inner_web, this);
		this.webView = (WebView) findViewById(R.id.webview);
		this.toolbar = findViewById(R.id.webviewtool);
		this.menu = findViewById(R.id.btn_toolmenu);
		this.goback = (ImageView) findViewById(R.id.btn_goback);
		this.forward = (ImageView) findViewById(R.id.btn_forward);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setDomStorageEnabled(true);
		this.webView.setWebViewClient(new InnerWebViewClient(this));
		this.webView.setWebChromeClient(new UploadChromeClient(this, new WebChromeClient()));
		this.webView.setDownloadListener(new DownloadStartListener3(this));
		this.webView.setOnTouchListener(new InnerWebTouchListener(this, actionItem));
		this.menu.setOnTouchListener(new ToolbarTouchListener(this, actionItem));
		this.goback.setOnTouchListener(new ToolbarDragListener2(this));
		this.goback.setOnClickListener(new BackButtonClickListener(this));
		this.forward.setOnClickListener(new ForwardButtonClickListener(this));
		findViewById(R.id.btn_refresh).setOnClickListener(new ReloadClickListener2(this));
		activity.setResumeListener(new InnerWebCallback(this));
		activity.setResultListener(new FileChooserResultListener(this));
		activity.setTitleAndAdapter(this.OrgTitle, null);
		this.webView.loadUrl(actionItem.sourceId);
	}
}
