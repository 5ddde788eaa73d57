package com.pelnolin.client3207809.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionItemDialogListener;
import unnamed.ApiResult;
import unnamed.ContentData;
import unnamed.DetailBindTask;
import unnamed.DetailData;
import unnamed.DetailRefreshCallback;
import unnamed.DetailUpdateCallback;
import unnamed.HtmlLoadTask;
import unnamed.LoadingDialog;

/**
 * The commodity detail (type 2, UIControl 2): pictures, title, prices, stock, buy / cart / seller
 * buttons that run the page's actions, the seller and the goods list; share.
 */
public class CommodityDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private ContentData result;
	private HtmlLoadTask loadTask;
	private LoadingDialog progressDialog;
	private Handler handler = new Handler();
	private String[] imageUrls = new String[0];
	private ArrayList goodsList = new ArrayList();
	private String title;
	private String shopName;
	private String sellerTitle;
	private String extraText;
	private boolean loading;
	private ImageView picView;
	private TextView subtitleView;
	private ImageView shareButton;
	private TextView brandView;
	private TextView modelView;
	private TextView priceOldView;
	private TextView unitView;
	private TextView stockView;
	private TextView summaryView;
	private View buyButton;
	private TextView buyButtonText;
	private View secondaryButton;
	private TextView secondaryButtonText;
	private View cartContainer;
	private TextView cartTitleView;
	private TextView cartSubtitleView;
	private TextView cartPriceView;
	private View sellerContainer;
	private ImageView sellerAvatar;
	private TextView sellerNameView;
	private ImageView sellerImage;
	private View sellerButton;
	private View goodsContainer;
	private ListView goodsRecycler;
	public CommodityDetailPageView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ActionItem actionItem, ContentData data) {
		this.activity = activity;
		this.actionItem = actionItem;
		this.result = data;
		LayoutInflater.from(activity).inflate(R.layout.commodity_detail, this);
		this.picView = (ImageView) findViewById(R.id.cd_pic);
		this.subtitleView = (TextView) findViewById(R.id.cd_subtitle);
		this.shareButton = (ImageView) findViewById(R.id.cd_share);
		this.brandView = (TextView) findViewById(R.id.cd_brand);
		this.modelView = (TextView) findViewById(R.id.cd_model);
		this.priceOldView = (TextView) findViewById(R.id.cd_price_old);
		this.unitView = (TextView) findViewById(R.id.cd_unit);
		this.stockView = (TextView) findViewById(R.id.cd_stock);
		this.summaryView = (TextView) findViewById(R.id.cd_summary);
		this.buyButton = findViewById(R.id.cd_buy);
		this.buyButtonText = (TextView) findViewById(R.id.cd_buy_text);
		this.secondaryButton = findViewById(R.id.cd_secondary);
		this.secondaryButtonText = (TextView) findViewById(R.id.cd_secondary_text);
		this.cartContainer = findViewById(R.id.cd_cart);
		this.cartTitleView = (TextView) findViewById(R.id.cd_cart_title);
		this.cartSubtitleView = (TextView) findViewById(R.id.cd_cart_subtitle);
		this.cartPriceView = (TextView) findViewById(R.id.cd_cart_price);
		this.sellerContainer = findViewById(R.id.cd_seller);
		this.sellerAvatar = (ImageView) findViewById(R.id.cd_seller_avatar);
		this.sellerNameView = (TextView) findViewById(R.id.cd_seller_name);
		this.sellerImage = (ImageView) findViewById(R.id.cd_seller_image);
		this.sellerButton = findViewById(R.id.cd_seller_button);
		this.goodsContainer = findViewById(R.id.cd_goods);
		this.goodsRecycler = (ListView) findViewById(R.id.cd_goods_list);
		this.progressDialog = LoadingDialog.show(activity);
		this.loadTask = new HtmlLoadTask(this);
		activity.setResumeListener(new DetailRefreshCallback(this));
		activity.setActivityResultListener(new DetailUpdateCallback(this));
		setUI(activity, data.detail);
	}

	/** Binds the detail (from any thread). */
	public final void setUI(Activity activity, DetailData data) {
		this.handler.post(new DetailBindTask(this, data, activity));
	}

	public static DetailData getDetailData(CommodityDetailPageView view) {
		return view.result.detail;
	}

	/** The page's actions, in order: buy, add to cart, secondary, contact seller. */
	private static ActionItem getAction(CommodityDetailPageView view, int index) {
		return view.result.actionItems.size() > index ? view.result.actionItems.get(index) : null;
	}

	public static ActionItem getBuyAction(CommodityDetailPageView view) {
		return getAction(view, 0);
	}

	public static ActionItem getCartAction(CommodityDetailPageView view) {
		return getAction(view, 1);
	}

	public static ActionItem getSecondaryAction(CommodityDetailPageView view) {
		return getAction(view, 2);
	}

	public static ActionItem getSellerAction(CommodityDetailPageView view) {
		return getAction(view, 3);
	}

	/** Offers the actions of a failed load, then retry (unless the server forbids it). */
	public final void showErrorResult(BaseActivity activity, ApiResult info) {
		ArrayList<CharSequence> names = new ArrayList<CharSequence>();
		for (int i = 0; i < info.items.size(); i++)
			names.add(info.items.get(i).actionName);
		if (!info.noRetry)
			names.add(activity.getString(R.string.retry));
		if (names.size() == 0)
			return;
		CharSequence[] choices = names.toArray(new CharSequence[names.size()]);
		new AlertDialog.Builder(activity).setTitle(info.message)
				.setItems(choices, new ActionItemDialogListener(this, info, activity, choices)).show();
	}

	public static BaseActivity getActivity(CommodityDetailPageView view) {
		return view.activity;
	}

	public static BaseActivity getContext(CommodityDetailPageView view) {
		return view.activity;
	}

	public static void setActivity(CommodityDetailPageView view, BaseActivity value) {
		view.activity = value;
	}

	public static ActionItem getActionItem(CommodityDetailPageView view) {
		return view.actionItem;
	}

	public static ContentData getResult(CommodityDetailPageView view) {
		return view.result;
	}

	public static void setResult(CommodityDetailPageView view, ContentData value) {
		view.result = value;
	}

	public static HtmlLoadTask getHtmlLoadTask(CommodityDetailPageView view) {
		return view.loadTask;
	}

	public static HtmlLoadTask getFetchTask(CommodityDetailPageView view) {
		return view.loadTask;
	}

	public static LoadingDialog getProgressDialog(CommodityDetailPageView view) {
		return view.progressDialog;
	}

	public static Handler getHandler(CommodityDetailPageView view) {
		return view.handler;
	}

	public static String[] getImageUrls(CommodityDetailPageView view) {
		return view.imageUrls;
	}

	public static void setImageUrls(CommodityDetailPageView view, String[] value) {
		view.imageUrls = value;
	}

	public static ArrayList getGoodsList(CommodityDetailPageView view) {
		return view.goodsList;
	}

	public static void setGoods(CommodityDetailPageView view, ArrayList value) {
		view.goodsList = value;
	}

	public static void setTitle(CommodityDetailPageView view, String value) {
		view.title = value;
	}

	public static void setShopName(CommodityDetailPageView view, String value) {
		view.shopName = value;
	}

	public static void setSellerTitle(CommodityDetailPageView view, String value) {
		view.sellerTitle = value;
	}

	public static void setExtraText(CommodityDetailPageView view, String value) {
		view.extraText = value;
	}

	public static boolean isLoading(CommodityDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(CommodityDetailPageView view, boolean value) {
		view.loading = value;
	}

	public static ImageView getPicView(CommodityDetailPageView view) {
		return view.picView;
	}

	public static TextView getSubtitleView(CommodityDetailPageView view) {
		return view.subtitleView;
	}

	public static ImageView getShareButton(CommodityDetailPageView view) {
		return view.shareButton;
	}

	public static TextView getBrandView(CommodityDetailPageView view) {
		return view.brandView;
	}

	public static TextView getModelView(CommodityDetailPageView view) {
		return view.modelView;
	}

	public static TextView getPriceOldView(CommodityDetailPageView view) {
		return view.priceOldView;
	}

	public static TextView getUnitView(CommodityDetailPageView view) {
		return view.unitView;
	}

	public static TextView getStockView(CommodityDetailPageView view) {
		return view.stockView;
	}

	public static TextView getSummaryView(CommodityDetailPageView view) {
		return view.summaryView;
	}

	public static View getBuyButton(CommodityDetailPageView view) {
		return view.buyButton;
	}

	public static TextView getBuyButtonText(CommodityDetailPageView view) {
		return view.buyButtonText;
	}

	public static View getSecondaryButton(CommodityDetailPageView view) {
		return view.secondaryButton;
	}

	public static TextView getSecondaryButtonText(CommodityDetailPageView view) {
		return view.secondaryButtonText;
	}

	public static View getCartContainer(CommodityDetailPageView view) {
		return view.cartContainer;
	}

	public static TextView getCartTitleView(CommodityDetailPageView view) {
		return view.cartTitleView;
	}

	public static TextView getCartSubtitleView(CommodityDetailPageView view) {
		return view.cartSubtitleView;
	}

	public static TextView getCartPriceView(CommodityDetailPageView view) {
		return view.cartPriceView;
	}

	public static View getSellerContainer(CommodityDetailPageView view) {
		return view.sellerContainer;
	}

	public static ImageView getSellerAvatar(CommodityDetailPageView view) {
		return view.sellerAvatar;
	}

	public static TextView getSellerNameView(CommodityDetailPageView view) {
		return view.sellerNameView;
	}

	public static ImageView getSellerImage(CommodityDetailPageView view) {
		return view.sellerImage;
	}

	public static View getSellerButton(CommodityDetailPageView view) {
		return view.sellerButton;
	}

	public static View getGoodsContainer(CommodityDetailPageView view) {
		return view.goodsContainer;
	}

	public static ListView getGoodsRecycler(CommodityDetailPageView view) {
		return view.goodsRecycler;
	}
}
