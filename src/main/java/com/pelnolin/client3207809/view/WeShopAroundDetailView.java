package com.pelnolin.client3207809.view;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import unnamed.DetailWebViewClient;
import unnamed.DownloadPromptListener2;
import unnamed.JsAlertChromeClient;
import unnamed.ShopAroundCallListener;
import unnamed.ShopAroundDetailUpdater;
import unnamed.ShopAroundInfo;

/**
 * A shop around me (action 281): name, picture, hours, address, phone (tap to call) and its web
 * description.
 */
public class WeShopAroundDetailView extends LinearLayout {
	private BaseActivity activity;
	private ShopAroundInfo shopInfo;
	private Handler handler = new Handler();
	private ImageView shopImage;
	private TextView nameView;
	private TextView discountView;
	private TextView hoursView;
	private TextView addressView;
	private TextView phoneView;
	private TextView descView;
	private TextView extraView;
	private WebView webView;

	public WeShopAroundDetailView(Context context) {
		super(context);
		inflate(context, R.layout.shop_around_detail, this);
	}

	public final void bind(BaseActivity activity, ShopAroundInfo info) {
		this.activity = activity;
		this.shopInfo = info;
		shopImage = (ImageView) findViewById(R.id.shopIcon);
		nameView = (TextView) findViewById(R.id.shopName);
		discountView = (TextView) findViewById(R.id.discount_flag);
		hoursView = (TextView) findViewById(R.id.openning_time);
		addressView = (TextView) findViewById(R.id.shop_address);
		phoneView = (TextView) findViewById(R.id.shop_phone);
		descView = (TextView) findViewById(R.id.shop_desc);
		extraView = (TextView) findViewById(R.id.shop_extra);
		webView = (WebView) findViewById(R.id.shop_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new DetailWebViewClient(this));
		webView.setWebChromeClient(new JsAlertChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new DownloadPromptListener2(this));
		findViewById(R.id.shop_phone_layout).setOnClickListener(new ShopAroundCallListener(this, info));
		activity.setTitleAndAdapter(null, null);
		new ShopAroundDetailUpdater(this).run();
	}

	public static BaseActivity getActivity(WeShopAroundDetailView view) {
		return view.activity;
	}

	public static ShopAroundInfo getShopInfo(WeShopAroundDetailView view) {
		return view.shopInfo;
	}

	public static Handler getHandler(WeShopAroundDetailView view) {
		return view.handler;
	}

	public static ImageView getShopImage(WeShopAroundDetailView view) {
		return view.shopImage;
	}

	public static TextView getNameView(WeShopAroundDetailView view) {
		return view.nameView;
	}

	public static TextView getDiscountView(WeShopAroundDetailView view) {
		return view.discountView;
	}

	public static TextView getHoursView(WeShopAroundDetailView view) {
		return view.hoursView;
	}

	public static TextView getAddressView(WeShopAroundDetailView view) {
		return view.addressView;
	}

	public static TextView getPhoneView(WeShopAroundDetailView view) {
		return view.phoneView;
	}

	public static TextView getDescView(WeShopAroundDetailView view) {
		return view.descView;
	}

	public static TextView getExtraView(WeShopAroundDetailView view) {
		return view.extraView;
	}

	public static WebView getWebView(WeShopAroundDetailView view) {
		return view.webView;
	}
}
