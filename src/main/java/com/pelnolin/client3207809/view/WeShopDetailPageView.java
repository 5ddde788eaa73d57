/*
 * Builds and runs a shop product detail screen, a LinearLayout that inflates its layout and, once
 * bind gives it the activity, the action item and the item data, fills the gallery, title, prices,
 * freight, discounts, spec buttons, likes, comments, description, parameters, recommendations and
 * seller block. Spec choice flows from the spec and sub-spec buttons through selectSku,
 * updatePriceAndStock and selectSubSku. These find the chosen entry in the flat skus array and set
 * stock, quantity limit, unit price, total and SKU id. setTab switches among the comments,
 * description and parameters panels and shows an error note when the chosen panel has no data.
 * Clicks, background tasks and scrolling live in separate listener and runnable objects built with
 * this view, which reach its private state through the public static accessors, and bind must run
 * before any of them because the view fields are looked up there.
 */
package com.pelnolin.client3207809.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.component.FlowLayout;
import com.pelnolin.client3207809.component.MyBorderTextView;
import com.pelnolin.client3207809.component.MyGallery;
import com.pelnolin.client3207809.component.MyListView;
import com.pelnolin.client3207809.component.MyRange;
import com.pelnolin.client32078094878.R;

import java.util.List;

import unnamed.ActionItem;
import unnamed.ApiHelper;
import unnamed.BoughtInfoClickListener;
import unnamed.BuyNowClickListener;
import unnamed.CancelTasksCallback;
import unnamed.CartAddClickListener;
import unnamed.CartClickListener;
import unnamed.CommentTabSelectListener;
import unnamed.ConditionalLinkClickListener;
import unnamed.DensityUtil;
import unnamed.DetailCommentAdapter;
import unnamed.DetailTaskStarter;
import unnamed.DialogCloseListener;
import unnamed.DiscountTag;
import unnamed.FavoriteClickListener;
import unnamed.FollowShopRunnable;
import unnamed.GalleryAdapter4;
import unnamed.GalleryHoldListener;
import unnamed.ImageGridAdapter;
import unnamed.LinkClickListener;
import unnamed.LoadingDialog;
import unnamed.LoginTask;
import unnamed.OpenFirstItemListener;
import unnamed.OpenGatedPageListener;
import unnamed.OpenLoginGatedListener;
import unnamed.OpenSecondItemListener;
import unnamed.OpenShopPageListener;
import unnamed.OpenThirdItemListener;
import unnamed.OpenUserFansListener;
import unnamed.OpenUserProfileListener;
import unnamed.OuterBuyNowClickListener;
import unnamed.PanelToggleClickListener;
import unnamed.PhotoItemClickListener;
import unnamed.PictureClickListener3;
import unnamed.PriceUpdateListener;
import unnamed.ProductCommentSendClickListener;
import unnamed.ShareClickListener3;
import unnamed.ShopCartCountTask;
import unnamed.SkuClickListener;
import unnamed.SubSkuClickListener;
import unnamed.TabOneClickListener;
import unnamed.TabTwoClickListener;
import unnamed.AutoScrollRunnable;
import unnamed.ScrollTouchListener;
import unnamed.UnfollowShopRunnable;
import unnamed.WeShopItemInfo;

@SuppressLint("NewApi")	
public class WeShopDetailPageView extends LinearLayout implements OnClickListener {
	/**
	 * Set in bind; used for resources, screen width, image loading and the title bar.
	 */
	private BaseActivity activity;
	/**
	 * Created on the thread that constructs the view, so posts to it run on that thread's looper;
	 * other objects get it through getHandler.
	 */
	private Handler handler = new Handler();
	private MyRange rangeView;
	/**
	 * Tab that bind opens with: 0 comments, 1 description, 2 parameters; setTab stores each new
	 * value here.
	 */
	private int currentTab = 1;
	/**
	 * Boxed Boolean that starts true; read by isExpanded and written by setExpanded.
	 */
	private Boolean flagEnabled = true;
	/**
	 * Starts false; written through setLoading and read back by isBusy.
	 */
	private boolean loadingFlag=false;
	/**
	 * Price of one unit, parsed from the item price or from the chosen SKU; the shown total is
	 * this times the picker quantity.
	 */
	private double unitPrice;
	/**
	 * Position of the checked spec button in skuViews and row index into the flat skus array; -1
	 * until addSkuViews checks the first button.
	 */
	private int selectedSkuIndex=-1;
	/**
	 * Position of the checked sub-spec button and column index into skus; -1 while no sub-spec is
	 * chosen.
	 */
	private int selectedSubSkuIndex=-1;
	private TextView titleView;
	private MyGallery galleryView;
	private LinearLayout likeLayout;
	private TextView likeCountView;
	private ImageView likeIcon;
	private LinearLayout shareLayout;
	private LinearLayout outerLayout;
	private LinearLayout commentLayout;
	private TextView skuLabel;
	private FlowLayout skuFlow;
	private TextView subSkuLabel;
	private FlowLayout subSkuFlow;
	private MyListView commentList;	
	private LinearLayout moveLayout;
	private RelativeLayout innerLayout;
	private DetailCommentAdapter commentAdapter;
	private EditText commentInput;
	/**
	 * Task references are kept only so other objects can store and fetch them through the static
	 * setters and getters.
	 */
	private LoginTask loginTask;
	private ShopCartCountTask cartCountTask;
	/**
	 * One button per entry of goods.specs in list order, so an index here is also an index into
	 * specs.
	 */
	private MyBorderTextView[] skuViews;
	private MyBorderTextView[] subSkuViews;
	/**
	 * SKU id of the chosen spec pair, or -1 when no spec applies; set by updatePriceAndStock and
	 * selectSubSku.
	 */
	private long selectedSkuId=-1L;
	private ImageView expandIcon;
	private boolean subSkuPending=false;
	private InputMethodManager inputMethodManager;
	private WeShopItemInfo itemInfo;
	private RelativeLayout commentTab;
	private RelativeLayout detailTab;
	private RelativeLayout propertyTab;
	private TextView moreCommentView;
	private TextView reCommentView;
	private LinearLayout descLayout;
	private LinearLayout paramLayout;
	private RelativeLayout relateGoodLayout;
	private RelativeLayout recommend1Layout,recommend2Layout,recommend3Layout;
	private TextView goodDescView;
	private TextView priceView;
	private TextView freightView;//运费
	private TextView shopNameView;
	private TextView shopCommentView;
	private ImageView shopPicView;
	private FlowLayout discountLayout;

	/**
	 * Its sourceType decides in setUI whether the outer layout or the inner blocks are shown.
	 */
	private ActionItem actionItem;

	
	private TextView commentTabText;  //评论按钮
	private TextView detailTabText;		//详细按钮
	private TextView propertyTabText;	//属性按钮	
	private View commentSelect;
	private View detailSelect;		
	private View propertySelect;
	
	private LinearLayout tabLayout;
	/**
	 * errorLayout and errorText form one note area that all three tabs share.
	 */
	private LinearLayout errorLayout;
	private TextView errorText;
	
	private ImageView imgPicView;
	private TextView morePicView;
	private RelativeLayout paramRoot;

	private TextView outerPriceView;
	private TextView sourceView;

	private ImageView cartIcon;
	private TextView cartAddButton;
	private TextView buyNowButton;
	private TextView cartCountView;
	private LinearLayout enterShopLayout;
	
	//关注
	private RelativeLayout followLayout;
	/**
	 * Text inside the follow block; setUI switches it between the follow and unfollow labels.
	 */
	private TextView followButton;
	private TextView outerBuyNowButton;

	private LinearLayout favLayout;
	private TextView favCountView;
	private GridView favGrid;
	private ImageGridAdapter favAdapter;
	private LinearLayout moreFavLayout;
	private TextView innerOrgPriceView;
	private LinearLayout innerLayout1;
	/**
	 * Comment entry row; setTab shows it only on the comments tab.
	 */
	private LinearLayout inputCommentLayout;
	private LinearLayout msgLayout;
	private LinearLayout message2Layout;	
	private RelativeLayout innerLayout3;
	private long shopId;
	private TextView fromLabel;
	private RelativeLayout joinInSaleLayout;
	private TextView storageView;
	private String selectedSpec;
	private long firstSkuId;
	private long firstSubSkuId;
	private boolean selectionChanged;
	private LoadingDialog loadingDialog;
	private TextView skuHeaderView;

	private boolean autoScrollBack;
	/**
	 * Written by setScrolling and tested together with the gallery images in isTabMode.
	 */
	private boolean scrolling;
	private String replyPrefix;
	/**
	 * The reply target and parent ids are only stored and read back through the static accessors.
	 */
	private long replyToId;
	private long parentId;

	/**
	 * The static accessors below let other classes, such as the listener and task objects that
	 * receive this view in their constructors, read and change its private fields. Fields that
	 * bind sets are null before bind runs.
	 */
	public static ActionItem getActionItem(WeShopDetailPageView v) {
		return v.actionItem;
	}

	public static BaseActivity getActivity(WeShopDetailPageView v) {
		return v.activity;
	}

	public static WeShopItemInfo getProduct(WeShopDetailPageView v) {
		return v.itemInfo;
	}

	/**
	 * Reads goods.id from the bound item, so bind must have run first.
	 */
	public static long getProductId(WeShopDetailPageView v) {
		return v.itemInfo.goods.id;
	}

	public static Handler getHandler(WeShopDetailPageView v) {
		return v.handler;
	}

	public static LoadingDialog getLoadingDialog(WeShopDetailPageView v) {
		return v.loadingDialog;
	}

	public static InputMethodManager getInputMethodManager(WeShopDetailPageView v) {
		return v.inputMethodManager;
	}

	/**
	 * Same ImageView as the expand icon that bind looks up.
	 */
	public static ImageView getArrowView(WeShopDetailPageView v) {
		return v.expandIcon;
	}

	/**
	 * The panel is the param root, which setUI hides for items whose sourceType is not 0.
	 */
	public static RelativeLayout getDetailPanel(WeShopDetailPageView v) {
		return v.paramRoot;
	}

	/**
	 * True while the panel slides.
	 */
	public static boolean isBusy(WeShopDetailPageView v) {
		return v.loadingFlag;
	}

	public static void setLoading(WeShopDetailPageView v, boolean busy) {
		v.loadingFlag = busy;
	}

	public static boolean isExpanded(WeShopDetailPageView v) {
		return v.flagEnabled;
	}

	/**
	 * The primitive argument is autoboxed into the Boolean field.
	 */
	public static void setExpanded(WeShopDetailPageView v, boolean expanded) {
		v.flagEnabled = expanded;
	}

	public static MyGallery getGallery(WeShopDetailPageView v) {
		return v.galleryView;
	}

	/**
	 * Direction of the automatic gallery scroll: true while it runs backwards.
	 */
	public static boolean isAutoScroll(WeShopDetailPageView v) {
		return v.autoScrollBack;
	}

	public static void setAutoScroll(WeShopDetailPageView v, boolean back) {
		v.autoScrollBack = back;
	}

	public static void setScrolling(WeShopDetailPageView v, boolean touched) {
		v.scrolling = touched;
	}

	/**
	 * The page counts as tabbed while it shows the picture gallery, whose position
	 * getTabSpinner gives.
	 */
	public static boolean isTabMode(WeShopDetailPageView v) {
		// Both conditions are needed because, without images, setUI attaches no gallery adapter
		// and starts no scroll thread.
		return v.itemInfo.goods.images != null && v.scrolling;
	}

	/**
	 * Returns the same gallery as getGallery.
	 */
	public static MyGallery getTabSpinner(WeShopDetailPageView v) {
		return v.galleryView;
	}

	public static TextView getCartCountView(WeShopDetailPageView v) {
		return v.cartCountView;
	}

	public static ShopCartCountTask getCartCountTask(WeShopDetailPageView v) {
		return v.cartCountTask;
	}

	/**
	 * The field is only read back through getCartCountTask.
	 */
	public static void setCartCountTask(WeShopDetailPageView v, ShopCartCountTask task) {
		v.cartCountTask = task;
	}

	public static LoginTask getLoginTask(WeShopDetailPageView v) {
		return v.loginTask;
	}

	public static void setLoginTask(WeShopDetailPageView v, LoginTask task) {
		v.loginTask = task;
	}

	public static TextView getFollowButton(WeShopDetailPageView v) {
		return v.followButton;
	}

	/**
	 * Returns favLayout, the block with the likers grid and the count line; setUI hides it when
	 * likeCount is 0.
	 */
	public static LinearLayout getLikeEmpty(WeShopDetailPageView v) {
		return v.favLayout;
	}

	public static GridView getLikeList(WeShopDetailPageView v) {
		return v.favGrid;
	}

	public static LinearLayout getLikeMoreView(WeShopDetailPageView v) {
		return v.moreFavLayout;
	}

	public static ImageView getLikeIcon(WeShopDetailPageView v) {
		return v.likeIcon;
	}

	public static ImageGridAdapter getLikeAdapter(WeShopDetailPageView v) {
		return v.favAdapter;
	}

	/**
	 * Only replaces the field; the grid keeps its current adapter unless the caller also sets the
	 * new one on getLikeList.
	 */
	public static void setLikeAdapter(WeShopDetailPageView v, ImageGridAdapter adapter) {
		v.favAdapter = adapter;
	}

	/**
	 * Rebuilds the like label and the likers line from goods.likeCount, so a caller must change
	 * that count before calling this.
	 */
	public static void resetLikeState(WeShopDetailPageView v) {
		v.updateLikeCount();
	}

	public static MyRange getQuantityPicker(WeShopDetailPageView v) {
		return v.rangeView;
	}

	public static TextView getTotalPriceView(WeShopDetailPageView v) {
		return v.priceView;
	}

	/**
	 * Last parsed unit price; the shown total is this times getQuantity.
	 */
	public static double getUnitPrice(WeShopDetailPageView v) {
		return v.unitPrice;
	}

	public static EditText getCommentInput(WeShopDetailPageView v) {
		return v.commentInput;
	}

	public static MyListView getCommentView(WeShopDetailPageView v) {
		return v.commentList;
	}

	public static DetailCommentAdapter getCommentAdapter(WeShopDetailPageView v) {
		return v.commentAdapter;
	}

	public static void setCommentAdapter(WeShopDetailPageView v, DetailCommentAdapter adapter) {
		v.commentAdapter = adapter;
	}

	public static LinearLayout getCommentLayout(WeShopDetailPageView v) {
		return v.commentLayout;
	}

	/**
	 * Shared note area that setTab fills when the chosen tab has no data.
	 */
	public static LinearLayout getEmptyLayout(WeShopDetailPageView v) {
		return v.errorLayout;
	}

	public static TextView getEmptyText(WeShopDetailPageView v) {
		return v.errorText;
	}

	/**
	 * "@name:" put before a reply; a comment without it is a new one.
	 */
	public static String getReplyPrefix(WeShopDetailPageView v) {
		return v.replyPrefix;
	}

	public static void setReplyPrefix(WeShopDetailPageView v, String prefix) {
		v.replyPrefix = prefix;
	}

	public static long getReplyToId(WeShopDetailPageView v) {
		return v.replyToId;
	}

	public static void setReplyToId(WeShopDetailPageView v, long id) {
		v.replyToId = id;
	}

	public static long getParentId(WeShopDetailPageView v) {
		return v.parentId;
	}

	public static void setParentId(WeShopDetailPageView v, long id) {
		v.parentId = id;
	}

	/**
	 * Id of the chosen SKU (-1 without specs) and the quantity, as the order and the cart take
	 * them.
	 */
	public static long getSelectedSkuId(WeShopDetailPageView v) {
		return v.selectedSkuId;
	}

	/**
	 * Current picker value, capped by the setMax calls from stock or from the no-spec limit.
	 */
	public static int getQuantity(WeShopDetailPageView v) {
		return v.rangeView.getValue();
	}

	/**
	 * A spec button was tapped: it becomes the only checked one and price and stock follow.
	 */
	public static void selectSku(WeShopDetailPageView v, View tag) {
		// Buttons are compared by identity, so only the tapped one ends up checked; if tag is none
		// of skuViews, selectedSkuIndex keeps its old value.
		for (int i = 0; i < v.skuViews.length; i++) {
			v.skuViews[i].setChecked(v.skuViews[i] == tag);
			// invalidate makes each button redraw at once with its new checked state.
			v.skuViews[i].invalidate();
			if (v.skuViews[i] == tag)
				v.selectedSkuIndex = i;
		}
		// Recomputes which sub-specs exist for the new spec, picks one and refreshes stock, price
		// and SKU id.
		v.updatePriceAndStock();
	}

	/**
	 * A sub-spec button was tapped (or clicked by updatePriceAndStock): it becomes the checked
	 * one and stock, price and SKU id of the pair are shown.
	 */
	public static void selectSubSku(WeShopDetailPageView v, View tag) {
		// Disabled buttons stand for sub-specs with no SKU under the current spec; returning early
		// keeps skuIndex from pointing at a null entry.
		if (!tag.isEnabled())
			return;
		for (int i = 0; i < v.subSkuViews.length; i++) {
			v.subSkuViews[i].setChecked(v.subSkuViews[i] == tag);
			v.subSkuViews[i].invalidate();
			if (v.subSkuViews[i] == tag)
				v.selectedSubSkuIndex = i;
		}
		// skus is laid out spec by spec: with 3 sub-specs, spec 2 and sub-spec 1 give 2*3+1 = 7.
		int skuIndex = v.selectedSkuIndex * v.itemInfo.goods.subSpecs.size() + v.selectedSubSkuIndex;
		// The shopstorage string holds a # that is replaced by the stock count of this pair.
		v.storageView.setText(v.activity.getString(R.string.shopstorage).replace("#", String.valueOf(v.itemInfo.goods.skus[skuIndex].stock)));
		// The picker cannot go above the stock of this pair.
		v.rangeView.setMax(v.itemInfo.goods.skus[skuIndex].stock);
		// A price string that is not a number makes parseDouble throw NumberFormatException.
		v.unitPrice = Double.parseDouble(v.itemInfo.goods.skus[skuIndex].price);
		// The total has two decimals: a unit price of 19.9 at quantity 3 shows the currency
		// followed by 59.70.
		v.priceView.setText(v.itemInfo.goods.price.currency + String.format("%.2f", v.unitPrice * v.rangeView.getValue()));
		v.selectedSkuId = v.itemInfo.goods.skus[skuIndex].id;
	}

	/**
	 * Shows the new cart count after an item went into the cart.
	 */
	public static void showCartCount(WeShopDetailPageView v, int count) {
		// The count view is made visible here even if bind hid it for a shop without a cart.
		v.cartCountView.setVisibility(View.VISIBLE);
		v.cartCountView.setText(String.valueOf(count));
		Toast.makeText(v.activity, R.string.shop_cart_added, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Moves the sliding layout by dy pixels: a top margin of 100 with dy -30 becomes 70, and
	 * setting the params again makes the parent lay it out anew.
	 */
	public static void shiftMoveLayout(WeShopDetailPageView weShopDetailPageView,int dy){
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) weShopDetailPageView.moveLayout
				.getLayoutParams();
		params.topMargin = params.topMargin + dy;
		weShopDetailPageView.moveLayout.setLayoutParams(params);	    			
	}

	/**
	 * Modal prompt with a single close button whose listener is built with this view.
	 */
	public static void showMessageDialog(WeShopDetailPageView weShopDetailPageView,Context context,String message){
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DialogCloseListener(weShopDetailPageView)).show();
	}
	
	/**
	 * Only inflates the layout and fetches the input method service; no field is looked up and no
	 * data is shown until bind.
	 */
	public WeShopDetailPageView(Context context) {
		super(context);
		// Inflating with this as root puts the layout's views under this LinearLayout, which is
		// why the findViewById calls in bind find them.
		inflate(context, R.layout.shop_detailpage, this);
		inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE); 
	}

	/**
	 * Meant to run once, right after construction and before anything that reads the view fields.
	 * It looks up the views, sets the cart and buy buttons, fills the page through setUI, opens
	 * the default tab, then starts the detail task and registers the destroy and touch callbacks.
	 */
	public final void bind(BaseActivity activity, ActionItem actionItem, WeShopItemInfo currentInfo) {
		this.activity = activity;
		this.actionItem = actionItem;
		this.itemInfo = currentInfo;
		
		shopId=itemInfo.goods.shopId;
		
		//關注
		followLayout=(RelativeLayout) findViewById(R.id.follow_layout);
		// The follow block is clickable only when MyApplication.analyticsReady; setUI hides the
		// follow text under the same test.
		if(MyApplication.analyticsReady){
			followLayout.setOnClickListener(this);
		}
		
		moveLayout=(LinearLayout)this.findViewById(R.id.moveLayout);
		paramRoot=(RelativeLayout)this.findViewById(R.id.param);
		titleView = (TextView) findViewById(R.id.txtTitle);
		priceView = (TextView) findViewById(R.id.tvPrice);
		innerOrgPriceView = (TextView) findViewById(R.id.tvInnerOrgPrice);
		skuLabel=(TextView)findViewById(R.id.lblSku);
		skuFlow=(FlowLayout)findViewById(R.id.flSku);
		subSkuLabel=(TextView)findViewById(R.id.lblSubSku);
		subSkuFlow=(FlowLayout)findViewById(R.id.flSubSku);
		commentLayout=(LinearLayout)findViewById(R.id.commentLayout);
		descLayout=(LinearLayout)findViewById(R.id.descLayout);
		paramLayout=(LinearLayout)findViewById(R.id.paramLayout); 
		//默认
		commentLayout.setVisibility(View.VISIBLE);		
		descLayout.setVisibility(View.GONE);
		paramLayout.setVisibility(View.GONE);
		tabLayout=(LinearLayout)findViewById(R.id.tabLayout);
		
		galleryView = (MyGallery) findViewById(R.id.goodsPicture);
		likeLayout = (LinearLayout) findViewById(R.id.likeLayout);
		likeIcon = (ImageView) findViewById(R.id.imgLike);
		likeCountView = (TextView) findViewById(R.id.txtLike);
		shareLayout = (LinearLayout) findViewById(R.id.shareLayout);
		commentList = (MyListView) findViewById(R.id.lvComment);
		innerLayout = (RelativeLayout) findViewById(R.id.innerLayout);
		expandIcon = (ImageView) findViewById(R.id.expand);
		storageView = (TextView) findViewById(R.id.storage);
		skuHeaderView = (TextView) findViewById(R.id.lblSkuHeader);
		
		shopNameView=(TextView)findViewById(R.id.txtShoperName);
		shopCommentView=(TextView)findViewById(R.id.shoperComment);
		shopPicView=(ImageView)findViewById(R.id.imgShoperPic);
		
		relateGoodLayout=(RelativeLayout)findViewById(R.id.relateGoodLayout);
		recommend1Layout=(RelativeLayout)findViewById(R.id.recommend1);
		recommend2Layout=(RelativeLayout)findViewById(R.id.recommend2);
		recommend3Layout=(RelativeLayout)findViewById(R.id.recommend3);
		goodDescView=(TextView)findViewById(R.id.goodDesc);
		
		commentTab=(RelativeLayout)findViewById(R.id.commentTab);
		detailTab=(RelativeLayout)findViewById(R.id.detailTab);
		propertyTab=(RelativeLayout)findViewById(R.id.propertyTab);
		commentTabText=(TextView)findViewById(R.id.comment);
		detailTabText=(TextView)findViewById(R.id.detail);
		propertyTabText=(TextView)findViewById(R.id.property);
		commentSelect=findViewById(R.id.commentselect);
		detailSelect=findViewById(R.id.detailselect);
		propertySelect=findViewById(R.id.propertyselect);
		 
		//底部沒有數據,顯示文本提示
		errorLayout=(LinearLayout)findViewById(R.id.errorLayout);
		errorText=(TextView)findViewById(R.id.errortxt);
		imgPicView=(ImageView)findViewById(R.id.goodPic);
		morePicView=(TextView)findViewById(R.id.morepic);
		moreCommentView=(TextView)findViewById(R.id.moreComment);
		reCommentView=(TextView)findViewById(R.id.reComment);
     
		  
		rangeView = (MyRange) findViewById(R.id.range);  
		rangeView.setEditable(false);
		cartIcon = (ImageView) findViewById(R.id.btnCart);
		buyNowButton = (TextView) findViewById(R.id.btnBuyNow);
		cartAddButton = (TextView) findViewById(R.id.btnCartadd);
		cartCountView = (TextView) findViewById(R.id.cartcount);
		commentInput = (EditText) findViewById(R.id.txtComment);
		
		favLayout=(LinearLayout)findViewById(R.id.favlayout);
		favCountView=(TextView)findViewById(R.id.favnumtxt);
		favGrid = (GridView) findViewById(R.id.favlist);
		moreFavLayout = (LinearLayout) findViewById(R.id.more_favlist);
		
		outerLayout=(LinearLayout)findViewById(R.id.outerLayout);
		sourceView=(TextView)findViewById(R.id.txtSource);
		outerPriceView=(TextView)findViewById(R.id.txtPrice);
		innerLayout1=(LinearLayout)findViewById(R.id.innerLayout1);
		innerLayout3=(RelativeLayout)findViewById(R.id.innerLayout3);
		followButton=(TextView)findViewById(R.id.btnFollow);
		outerBuyNowButton=(TextView)findViewById(R.id.btnouterBuyNow);
		inputCommentLayout=(LinearLayout)findViewById(R.id.inputCommentLayout);
		msgLayout=(LinearLayout)findViewById(R.id.msglayout);
		fromLabel=(TextView)findViewById(R.id.lblFrom);
		joinInSaleLayout=(RelativeLayout)findViewById(R.id.joinInSaleLayout);
		enterShopLayout=(LinearLayout)findViewById(R.id.enterShopLayout);
		message2Layout=(LinearLayout)findViewById(R.id.message2Layout);
		freightView=(TextView)findViewById(R.id.tvFreight);
		discountLayout=(FlowLayout)findViewById(R.id.discountlayout);
		
		// Created by LoadingDialog.show and kept so that other objects can reach it through
		// getLoadingDialog.
		loadingDialog =  LoadingDialog.show(activity);
		// The two checks run in order and the second decides the add button and cart icon: with
		// useShopCart false and selfOperated false the first hides them and the second shows them
		// again, while cartCountView stays hidden once either check hides it.
		if(!currentInfo.ownerShop.useShopCart){//購物車功能不可用
			cartAddButton.setVisibility(View.GONE);
			cartIcon.setVisibility(View.GONE);
			cartCountView.setVisibility(View.GONE);
		}else{
			cartAddButton.setVisibility(View.VISIBLE);
			cartIcon.setVisibility(View.VISIBLE);
		}		
				
		if(currentInfo.selfOperated){
			cartAddButton.setVisibility(View.GONE);
			cartIcon.setVisibility(View.GONE);
			cartCountView.setVisibility(View.GONE);
			// Self-operated items take their buy label from the button config; setUI may replace
			// it again from the bought state.
			buyNowButton.setText(currentInfo.buttonConfig.buyText);
		}else{
			cartAddButton.setVisibility(View.VISIBLE);
			cartIcon.setVisibility(View.VISIBLE);
		}	
		
		// setUI must come after the lookups above because it uses the view fields; setTab runs
		// after it, so the tab decides the final visibility of the comment, description and
		// parameter panels.
		setUI();
		setTab(currentTab);
		
		ApiHelper.logDebug("ZhuiDebug",
				"weShopItemInfo.WsOwnerShop.useShopCart = " + currentInfo.ownerShop.useShopCart);
		
		// Hands the item to DetailTaskStarter and calls its onFinish straight away.
		new DetailTaskStarter(this,currentInfo).onFinish();
		// A callback built with this view goes on the activity's destroy hook, and a touch
		// listener goes on its main view.
		activity.setDestroyListener(new CancelTasksCallback(this));
		activity.mainView.setOndispatchTouchEvent(new ScrollTouchListener(this));
	}
	
	/**
	 * Fills each section from itemInfo and attaches the listeners; it relies on bind having set
	 * activity, actionItem and the view fields. Sections without data are hidden, and the spec
	 * state is set up through addSkuViews, addSubSkuViews and updatePriceAndStock.
	 */
	public void setUI(){
		//關注
		if(MyApplication.analyticsReady){
			followButton.setVisibility(View.VISIBLE);
			if(itemInfo.ownerShop.followed){
				followButton.setText(R.string.shopremovefollow);
			}else{
				followButton.setText(R.string.shopaddfollow);
			}
		}else{
			followButton.setVisibility(View.GONE);
		}
		//購買過
		if(itemInfo.boughtInfo!=null&&itemInfo.boughtInfo.bought&&itemInfo.boughtInfo.finished){
			findViewById(R.id.BoughtInfo).setVisibility(View.GONE) ;
			buyNowButton.setText(activity.getResources().getString(R.string.againbuy));
		}else if(itemInfo.boughtInfo!=null&&itemInfo.boughtInfo.bought&&!itemInfo.boughtInfo.finished){
			findViewById(R.id.BoughtInfo).setVisibility(View.VISIBLE) ;
			buyNowButton.setText(activity.getResources().getString(R.string.shopbuy));
		}
		// The listener is attached in every case, even when the entry is hidden.
		findViewById(R.id.BoughtInfo).setOnClickListener(new BoughtInfoClickListener(this));
		
		outerBuyNowButton.setOnClickListener(new OuterBuyNowClickListener(this));
		
		
		/////////////金额/////////////
		//运费
		if(itemInfo.goods.freight!=null){
			freightView.setVisibility(View.VISIBLE);
			// A mode above 0 shows the formatted freight rule; otherwise the fixed fee follows the
			// shippingprice label and a colon.
			if(itemInfo.goods.freight.mode>0)
				freightView.setText(itemInfo.goods.freight.rule.format());
			else
				freightView.setText(activity.getString(R.string.shippingprice)+":"+itemInfo.goods.freight.fee );
		}else{
			freightView.setVisibility(View.GONE);
		}
		
		if(itemInfo.discounts!=null&&itemInfo.discounts.size()>0){
			discountLayout.setVisibility(View.VISIBLE);
			// Tags are appended one text view per discount entry.
			addDiscountViews(discountLayout, itemInfo.discounts);
		}else{
			discountLayout.setVisibility(View.GONE);
		}
		
		cartAddButton.setOnClickListener(new CartAddClickListener(this));
		cartIcon.setOnClickListener(new CartClickListener(this));
		buyNowButton.setOnClickListener(new BuyNowClickListener(this));
		
		commentTab.setOnClickListener(new CommentTabSelectListener(this));
		detailTab.setOnClickListener(new TabOneClickListener(this));
		propertyTab.setOnClickListener(new TabTwoClickListener(this));
		
		// Title and notice are joined, and only the notice part, from title.length() to the end,
		// gets the notice colour: Shoes plus " New" shows "Shoes New" with " New" coloured.
		if (!itemInfo.goods.title.equals("")) {
			titleView.setVisibility(View.VISIBLE);
			String title= itemInfo.goods.title;
			String notice=itemInfo.goods.notice;
			String text = title+ notice;
			SpannableString spanStr = new SpannableString(text);
			spanStr.setSpan(
					new ForegroundColorSpan(getResources().getColor(R.color.ShopNoticeFontColor)), 
					title.length(), spanStr.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			titleView.setText(spanStr);
		} else
			titleView.setVisibility(View.GONE);

		if(itemInfo.goods.images!=null){
			GalleryAdapter4 galleryAdater = new GalleryAdapter4(
				 this,
				 itemInfo.goods.images);
			galleryView.setSpacing(-1);
			galleryView.setOnTouchListener(new GalleryHoldListener(this));
			galleryView.setOnItemClickListener(new PhotoItemClickListener(this));
			galleryView.setAdapter(galleryAdater);
			// Each setUI call that finds images starts a new background thread running the
			// auto-scroll runnable.
			new Thread(new AutoScrollRunnable(this)).start();
		}

		if (itemInfo.goods.liked)
			likeIcon.setImageResource(R.drawable.icon_like);
		else
			likeIcon.setImageResource(R.drawable.icon_unlike);
		
		updateLikeCount();

		likeLayout.setOnClickListener(new FavoriteClickListener(this));
		shareLayout.setOnClickListener(new ShareClickListener3(this));
		// The item price is the starting unit price; for items with specs, updatePriceAndStock
		// further down replaces it with the chosen SKU's price.
		if(itemInfo.goods.price!=null&&!itemInfo.goods.price.format().equals("")){
			priceView.setVisibility(View.VISIBLE);
			priceView.setText(itemInfo.goods.price.format());
			unitPrice=Double.parseDouble(itemInfo.goods.price.amount);
		}else{
			priceView.setVisibility(View.GONE);
		}

		// The original price is shown struck through only when it formats to non-empty text.
		if (itemInfo.goods.originalPrice != null&&!itemInfo.goods.originalPrice.format().equals("")) {
			innerOrgPriceView.setVisibility(View.VISIBLE);
			innerOrgPriceView.setText(itemInfo.goods.originalPrice.format());
			//中划线
			innerOrgPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		} else
			innerOrgPriceView.setVisibility(View.GONE);
		

		innerLayout.setOnClickListener(new PanelToggleClickListener(this));
		
		// The header is the spec name, a colon, then all spec values joined by a backslash: name
		// Color with Red and Blue gives Color:Red\Blue.
		if(itemInfo.goods.hasSpec){
			skuHeaderView.setVisibility(View.VISIBLE);
			skuHeaderView.setText(itemInfo.goods.skus[0].specName+":");
			StringBuffer skuStrBuffer=new StringBuffer();
			for(int i=0;i<itemInfo.goods.specs.size();i++){
				if(i!=0)
					skuStrBuffer.append("\\");
				skuStrBuffer.append(itemInfo.goods.specs.get(i));
			}
			skuHeaderView.setText(skuHeaderView.getText().toString()+skuStrBuffer);
		}else{//无规格
			skuHeaderView.setVisibility(View.GONE);
		}
		
		// skuViews and subSkuViews are sized to the spec lists before the add methods fill them by
		// index.
		if(itemInfo.goods.hasSpec){///有规格	
			skuLabel.setText(itemInfo.goods.skus[0].specName+":");
			skuViews=new MyBorderTextView[itemInfo.goods.specs.size()];
			addSkuViews(skuFlow, itemInfo.goods.specs);
			if(itemInfo.goods.hasSubSpec){
				subSkuLabel.setText(itemInfo.goods.skus[0].subSpecName+":");
				subSkuViews=new MyBorderTextView[itemInfo.goods.subSpecs.size()];
				addSubSkuViews(subSkuFlow, itemInfo.goods.subSpecs); 
			}else{
				subSkuLabel.setVisibility(View.GONE);
				subSkuFlow.setVisibility(View.GONE);
			}

			// addSkuViews has just checked the first spec, so this picks the first available
			// sub-spec for it and shows that pair's stock and price.
			updatePriceAndStock();
		}
		else{///沒有規格
			skuLabel.setVisibility(View.GONE);
			skuFlow.setVisibility(View.GONE);
			subSkuLabel.setVisibility(View.GONE);
			subSkuFlow.setVisibility(View.GONE);
			// Without specs, the item's own stock is the quantity limit and selectedSkuId keeps
			// its initial -1.
			storageView.setText(activity.getString(R.string.shopstorage).replace("#",String.valueOf(itemInfo.goods.stock)));
			rangeView.setMax(itemInfo.goods.stock);
		}
		
		//喜爱
		if(itemInfo.goods.likeCount>0){
			favLayout.setVisibility(View.VISIBLE);
			favGrid.setVisibility(View.VISIBLE);
			String prefix=getResources().getString(R.string.totalof);
			String number=""+itemInfo.goods.likeCount;
			String postfix=getResources().getString(R.string.peplelike);
			SpannableString spanStr = new SpannableString(prefix+number+postfix);
			spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ShopBlueButtonColor_up)), 
					prefix.length(), prefix.length()+number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			favCountView.setText(spanStr);
			favGrid.setNumColumns(6);
			if (itemInfo.goods.likeCount > 6)
				moreFavLayout.setVisibility(View.VISIBLE);
			else
				moreFavLayout.setVisibility(View.GONE);
			favAdapter = new ImageGridAdapter(this,itemInfo.goods.likers);
			favGrid.setAdapter(favAdapter);
		}else{
			// INVISIBLE keeps the grid's space in the layout, while GONE removes the enclosing
			// block altogether.
			favGrid.setVisibility(View.INVISIBLE);
			favLayout.setVisibility(View.GONE);
		}
		
		rangeView.setOnChange(new PriceUpdateListener(this));

		// Comment wiring needs commentInfo: without it neither the send button nor the more-likers
		// link gets a listener.
		if (itemInfo.commentInfo != null) {
			//评论
			if (itemInfo.commentInfo.comments != null && itemInfo.commentInfo.comments.size() > 0) {	
				commentList.setVisibility(View.VISIBLE);
				commentAdapter = new DetailCommentAdapter(this,itemInfo.commentInfo.comments);
				commentList.setAdapter(commentAdapter);
				//更多评论
				if (itemInfo.commentInfo != null && itemInfo.commentInfo.moreUrl != null) {
					moreCommentView.setVisibility(View.VISIBLE);
					moreCommentView.setOnClickListener(new LinkClickListener(this));
				}
			}else
				commentList.setVisibility(View.GONE);
			//喜爱
			moreFavLayout.setOnClickListener(new ConditionalLinkClickListener(this));

			reCommentView.setOnClickListener(new ProductCommentSendClickListener(this));
		}
	    if(itemInfo.descInfo!=null){
    		//图文详情
    		if(!itemInfo.descInfo.html.equals("")){
        		goodDescView.setVisibility(View.VISIBLE);
    			goodDescView.setText(Html.fromHtml(itemInfo.descInfo.html));
    		}else
    			goodDescView.setVisibility(View.GONE);
    		//图片列表数据
    		if(itemInfo.descInfo.images.size()<=0){
    			imgPicView.setVisibility(View.GONE);
    			morePicView.setVisibility(View.GONE);
    		}else if(itemInfo.descInfo.images.size()==1){//1张图片
    			imgPicView.setVisibility(View.VISIBLE);
    			morePicView.setVisibility(View.GONE);
    			
    			// The height keeps the picture's shape at full screen width using integer maths:
    			// width 720 and an 800x600 picture give 720*600/800 = 540.
    			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
    					activity.screenWidth,activity.screenWidth*itemInfo.descInfo.images.get(0).height/itemInfo.descInfo.images.get(0).width);
    			imgPicView.setLayoutParams(params);
    			// The image URL is built for the screen width with 0 as the height.
    			String url = 	ApiHelper.buildSizedImageUrl(activity,
    					itemInfo.descInfo.images.get(0).url,
    					activity.screenWidth,
    					0);
    			activity.imageLoader.displayImage(activity, url,
    					 imgPicView, activity.iconBitmap, activity.screenWidth, 0,null,0);
    		}else{//多张
    			imgPicView.setVisibility(View.VISIBLE);
    			morePicView.setVisibility(View.VISIBLE);
    			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
    					activity.screenWidth,
    					activity.screenWidth*itemInfo.descInfo.images.get(0).height/itemInfo.descInfo.images.get(0).width);
    			imgPicView.setLayoutParams(params);
    			String url = 	ApiHelper.buildSizedImageUrl(activity,
    					itemInfo.descInfo.images.get(0).url,
    					activity.screenWidth,
    					0);
    			activity.imageLoader.displayImage(activity, url,
    					 imgPicView, activity.iconBitmap, activity.screenWidth, 0,null,0);

    			morePicView.setOnClickListener( new PictureClickListener3(this));
    		}    		    		
	    }
	    
	    
		//參數列表
		if(itemInfo.params!=null&&itemInfo.params.size()>0){
			// Each parameter becomes a row of name and value; a 2-pixel divider with 5-pixel
			// margins comes before every row but the first.
			for(int i=0;i<itemInfo.params.size();i++){
				
				//分割线
				if(i!=0){
					View mView = new View(activity);
					mView.setBackgroundColor(getResources().getColor(R.color.contentbg));
					LinearLayout.LayoutParams mParams=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2);
					mParams.setMargins(5,5,5,5);
					mView.setLayoutParams(mParams);
					paramLayout.addView(mView);
				}

				//左边文本框
				TextView leftView=new TextView(activity);
				leftView.setText(itemInfo.params.get(i).name+":");
				leftView.setTextColor(getResources().getColor(R.color.listsummarycolor));
				leftView.setGravity(Gravity.RIGHT);
				leftView.setTextSize(14);
				leftView.setMaxLines(1);
				leftView.setEllipsize(TextUtils.TruncateAt.END);
				// Name and value get weights 3 and 1 within the row; both stay on one line and end
				// in an ellipsis when they are too long.
				LinearLayout.LayoutParams leftParams=new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,3);

				//右边文本框
				TextView rightView=new TextView(activity);
				rightView.setText("   "+itemInfo.params.get(i).value);
				rightView.setTextColor(getResources().getColor(R.color.listsummarycolor));
				rightView.setGravity(Gravity.LEFT);
				rightView.setTextSize(14);
				rightView.setMaxLines(1);
				rightView.setEllipsize(TextUtils.TruncateAt.END);
				LinearLayout.LayoutParams rightParams=new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1);
				
				LinearLayout contanireLayout=new LinearLayout(activity);
				LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				contanireLayout.setLayoutParams(layoutParams);
				
				contanireLayout.addView(leftView,leftParams);
				contanireLayout.addView(rightView,rightParams);
				paramLayout.addView(contanireLayout,layoutParams);
			}
		}

		// Three fixed slots show at most the first three recommendations; all start hidden and
		// each is shown only when the list is long enough, so two items leave the third slot
		// hidden.
		if (itemInfo.recommends != null && itemInfo.recommends.size() > 0) {
			
			recommend1Layout.setVisibility(View.GONE);
			recommend2Layout.setVisibility(View.GONE);
			recommend3Layout.setVisibility(View.GONE);
			
			ImageView recommendImage1=(ImageView)recommend1Layout.findViewById(R.id.recommendGood);
			TextView recommendPrice1=(TextView)recommend1Layout.findViewById(R.id.recommendPrice);
			ImageView recommendImage2=(ImageView)recommend2Layout.findViewById(R.id.recommendGood);
			TextView recommendPrice2=(TextView)recommend2Layout.findViewById(R.id.recommendPrice);
			ImageView recommendImage3=(ImageView)recommend3Layout.findViewById(R.id.recommendGood);
			TextView recommendPrice3=(TextView)recommend3Layout.findViewById(R.id.recommendPrice);
			
			if(itemInfo.recommends.size()>0){
				// Each slot is a third of the screen wide and its picture that width less 15dp
				// high: on a 1080-pixel screen, 360 wide and 360 pixels minus 15dp high.
				recommendImage1.getLayoutParams().width=activity.screenWidth/3;
				recommendImage1.getLayoutParams().height=activity.screenWidth/3-DensityUtil.dpToPx(activity, 15);
				recommendPrice1.getLayoutParams().width=activity.screenWidth/3;
				recommendImage1.setScaleType(ScaleType.CENTER_CROP);
				recommend1Layout.getLayoutParams().width=activity.screenWidth/3;
				recommend1Layout.getLayoutParams().height=activity.screenWidth/3;
				//商品价格
				recommendPrice1.setText( itemInfo.recommends.get(0).price.currency + itemInfo.recommends.get(0).price.amount);
				//商品图片
				activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity,
						itemInfo.recommends.get(0).imageUrl,
						activity.screenWidth / 3,
						0), recommendImage1,activity.iconBitmap,activity.screenWidth / 3,0,null,0); 
				recommend1Layout.setVisibility(View.VISIBLE);
				recommend1Layout.setOnClickListener(new OpenFirstItemListener(this));
			}
			if(itemInfo.recommends.size()>=2){
				recommendImage2.getLayoutParams().width=activity.screenWidth/3;
				recommendImage2.getLayoutParams().height=activity.screenWidth/3-DensityUtil.dpToPx(activity, 15);
				recommendPrice2.getLayoutParams().width=activity.screenWidth/3;
				recommendImage2.setScaleType(ScaleType.CENTER_CROP);
				recommend2Layout.getLayoutParams().width=activity.screenWidth/3;
				recommend2Layout.getLayoutParams().height=activity.screenWidth/3;
				//商品价格
				recommendPrice2.setText( itemInfo.recommends.get(1).price.currency + itemInfo.recommends.get(1).price.amount);
				//商品图片
				activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity,
						itemInfo.recommends.get(1).imageUrl,
						activity.screenWidth / 3,
						0), recommendImage2,activity.iconBitmap,activity.screenWidth / 3,0,null,0); 
				recommend2Layout.setVisibility(View.VISIBLE);
				recommend2Layout.setOnClickListener(new OpenSecondItemListener(this));
			}
			if(itemInfo.recommends.size()>=3){
				recommendImage3.getLayoutParams().width=activity.screenWidth/3;
				recommendImage3.getLayoutParams().height=activity.screenWidth/3-DensityUtil.dpToPx(activity, 15);
				recommendPrice3.getLayoutParams().width=activity.screenWidth/3;
				recommendImage3.setScaleType(ScaleType.CENTER_CROP);
				recommend3Layout.getLayoutParams().width=activity.screenWidth/3;
				recommend3Layout.getLayoutParams().height=activity.screenWidth/3;
				//商品价格
				recommendPrice3.setText( itemInfo.recommends.get(2).price.currency + itemInfo.recommends.get(2).price.amount);
				//商品图片
				activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity,
						itemInfo.recommends.get(2).imageUrl,
						activity.screenWidth / 3,
						0), recommendImage3,activity.iconBitmap,activity.screenWidth / 3,0,null,0); 
				recommend3Layout.setVisibility(View.VISIBLE);
				recommend3Layout.setOnClickListener(new OpenThirdItemListener(this));
			}
		} else
			//宝贝推荐列表
			relateGoodLayout.setVisibility(View.GONE);
		
		// A non-zero sourceType switches to the outer layout: the inner blocks and the param panel
		// are hidden, and the source and the plain price are shown. setTab, which bind runs after
		// setUI, may show the description or parameter panel again.
		if (actionItem.sourceType != 0) {
			outerLayout.setVisibility(View.VISIBLE);
			innerLayout.setVisibility(View.GONE);
			innerLayout1.setVisibility(View.GONE);
			innerLayout3.setVisibility(View.GONE);
			paramRoot.setVisibility(View.GONE);
			tabLayout.setVisibility(View.VISIBLE);
			descLayout.setVisibility(View.GONE);
			paramLayout.setVisibility(View.GONE);
			sourceView.setText(itemInfo.goods.source);
			outerPriceView.setText(itemInfo.goods.price.currency + itemInfo.goods.price.amount);
		}
		// The seller block needs ownerShop; the shop comment is hidden when it is empty.
		if(itemInfo.ownerShop!=null){
			shopNameView.setText(itemInfo.ownerShop.name);
			shopNameView.setOnClickListener(new OpenUserProfileListener(this));
			if(!itemInfo.ownerShop.comment.equals("")){
				shopCommentView.setVisibility(View.VISIBLE);
				shopCommentView.setText(itemInfo.ownerShop.comment);
			}else
			    shopCommentView.setVisibility(View.GONE);
			
			// The shop picture is requested and shown 64dp square, converted to pixels.
			int size=DensityUtil.dpToPx(activity, 64);
			String url=ApiHelper.buildSizedImageUrl(activity,itemInfo.ownerShop.picUrl, size, size);
			activity.imageLoader.displayImage(activity,url,shopPicView,
					 activity.iconBitmap,size, size,null,0);
			// Shops that joined the sale show the joined block with the source name and hide the
			// message block; the others show only the message block.
			if(itemInfo.ownerShop.joinedSale){
				joinInSaleLayout.setVisibility(View.VISIBLE);
				msgLayout.setVisibility(View.GONE);
				fromLabel.setText(itemInfo.ownerShop.fromName);
				message2Layout.setOnClickListener(new OpenLoginGatedListener(this));
				fromLabel.setOnClickListener(new OpenUserFansListener(this));
			}else{
				joinInSaleLayout.setVisibility(View.GONE);
				msgLayout.setVisibility(View.VISIBLE);
				msgLayout.setOnClickListener(new OpenGatedPageListener(this));
			}
			enterShopLayout.setOnClickListener(new OpenShopPageListener(this));
 		}
		// The title bar gets the item's extraInfo and a null adapter.
		activity.setTitleAndAdapter(itemInfo.extraInfo, null);
	}
	
	/**
	 * Only follow_layout is handled; other ids fall to default. The followed flag picks the
	 * runnable, and each runs on its own new thread; setUI sets the button text from the same
	 * flag.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.follow_layout:
			if(itemInfo.ownerShop.followed){
				//取消关注
				new Thread(new UnfollowShopRunnable(this)).start();
			}else{
				//关注
				new Thread(new FollowShopRunnable(this)).start();
			}
			break;

		default:
			break;
		}
	}
	/**
	 * Below 10 likes the label shows the like text, above 999 it shows 999+, otherwise the count:
	 * 9 shows the word, 42 shows 42, 1500 shows 999+. Then the likers line is rebuilt.
	 */
	private void updateLikeCount(){
		if(itemInfo.goods.likeCount<10){
			likeCountView.setText(R.string.like);
		}else{
			if(itemInfo.goods.likeCount>999)
				likeCountView.setText("999+");
			else
				likeCountView.setText(""+itemInfo.goods.likeCount);
		}
		
		//喜爱
		String prefix=getResources().getString(R.string.totalof);
		String number=""+itemInfo.goods.likeCount;
		String postfix=getResources().getString(R.string.peplelike);
		SpannableString spanStr = new SpannableString(prefix+number+postfix);
		// The span covers prefix.length() up to prefix.length()+number.length(): a 3-character
		// prefix and the count 42 colour characters 3 and 4.
		spanStr.setSpan(
				new ForegroundColorSpan(getResources().getColor(R.color.ShopBlueButtonColor_up)), 
				prefix.length(), prefix.length()+number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		favCountView.setText(spanStr);
}
	
	/**
	 * Keeps the sub-spec buttons, stock text, quantity limit, unit price, total and selectedSkuId
	 * in step with the checked spec. With no spec checked, it falls back to the item price, a
	 * limit of 99999 and SKU id -1.
	 */
	private void updatePriceAndStock() {
		if(selectedSkuIndex!=-1){
			if(itemInfo.goods.hasSubSpec){
				// Enables only the sub-specs that have a SKU under the chosen spec before one is
				// picked.
				updateSubSkuEnabled();
				// Picks the first sub-spec that is available for the chosen spec. If none is
				// enabled, selectedSubSkuIndex stays -1, and then the stock and price block
				// below is skipped.
				selectedSubSkuIndex=-1;
				for(int i=0;i<subSkuViews.length;i++){
					if(subSkuViews[i].isEnabled()){
						selectedSubSkuIndex=i;
						// performClick runs the button's SubSkuClickListener as a tap would.
						subSkuViews[i].performClick();
						break;
					}
				}
			
				// The rebuilt buttons are new views, so the enabled state is applied again right
				// after; only the button at selectedSubSkuIndex is checked.
				addSubSkuViews(subSkuFlow, itemInfo.goods.subSpecs);
				updateSubSkuEnabled();		
			}
			// Without sub-specs the index uses one column and offset 0, so it is just
			// selectedSkuIndex; with 4 sub-specs, spec 1 and sub-spec 2 read skus[6].
			if(selectedSubSkuIndex!=-1||!itemInfo.goods.hasSubSpec){
				storageView.setText(activity.getString(R.string.shopstorage)
						.replace("#",String.valueOf(itemInfo.goods.skus[selectedSkuIndex*(itemInfo.goods.hasSubSpec?itemInfo.goods.subSpecs.size():1)+(itemInfo.goods.hasSubSpec?selectedSubSkuIndex:0)].stock)));
				rangeView.setMax(itemInfo.goods.skus[selectedSkuIndex*(itemInfo.goods.hasSubSpec?itemInfo.goods.subSpecs.size():1)+(itemInfo.goods.hasSubSpec?selectedSubSkuIndex:0)].stock);
				unitPrice=Double.parseDouble(itemInfo.goods.skus[selectedSkuIndex*(itemInfo.goods.hasSubSpec?itemInfo.goods.subSpecs.size():1)+(itemInfo.goods.hasSubSpec?selectedSubSkuIndex:0)].price);
				priceView.setText(itemInfo.goods.price.currency + String.format("%.2f",unitPrice * rangeView.getValue()));
				selectedSkuId=itemInfo.goods.skus[selectedSkuIndex*(itemInfo.goods.hasSubSpec?itemInfo.goods.subSpecs.size():1)+(itemInfo.goods.hasSubSpec?selectedSubSkuIndex:0)].id;
			}
		}else{
			rangeView.setMax(99999);
			unitPrice=Double.parseDouble(itemInfo.goods.price.amount);
			priceView.setText(itemInfo.goods.price.currency + String.format("%.2f",unitPrice * rangeView.getValue()));
			selectedSkuId = -1L;
		}
	}
	
	/**
	 * A null slot in skus marks a spec pair that does not exist, and its button is disabled.
	 * selectedSkuIndex must not be -1, and subSkuViews must hold one button per sub-spec.
	 */
	private void updateSubSkuEnabled() {
		for (int i = 0; i< itemInfo.goods.subSpecs.size(); i++) {
			if (itemInfo.goods.skus[selectedSkuIndex*itemInfo.goods.subSpecs.size()+i] == null) {
				subSkuViews[i].setEnabled(false);
			} else {
				subSkuViews[i].setEnabled(true);
			}
		}
	}

	/**
	 * Appends one checkable text button per spec with 5dp gaps and checks the first, setting
	 * selectedSkuIndex to 0. Each button is also stored in skuViews at the same index, so that
	 * array must already be sized to the list.
	 */
	private void addSkuViews(FlowLayout layout, List<String> skuList) {
		layout.setPAD_H(DensityUtil.dpToPx(activity, 5));
		layout.setPAD_V(DensityUtil.dpToPx(activity, 5));
		for (int i = 0; i < skuList.size(); i++) {
			MyBorderTextView btnTag = new MyBorderTextView(activity);
			btnTag.setText(skuList.get(i));
			btnTag.setGravity(Gravity.CENTER_HORIZONTAL);
			// Padding is in pixels: 30 left and right, 10 top and bottom.
			btnTag.setPadding(30, 10, 30, 10);
			
			if(i==0){
				btnTag.setChecked(true);
				selectedSkuIndex=i;
				btnTag.invalidate(); 
			}
			btnTag.setOnClickListener(new SkuClickListener(this));
			layout.addView(btnTag);
			skuViews[i]=btnTag;
		}
	}

	/**
	 * Clears the layout first so that updatePriceAndStock can rebuild it; only the button at
	 * selectedSubSkuIndex is checked, and with -1 none is.
	 */
	private void addSubSkuViews(FlowLayout layout, List<String> subSkuList) {
		layout.removeAllViews();
		layout.setPAD_H(DensityUtil.dpToPx(activity, 5));
		layout.setPAD_V(DensityUtil.dpToPx(activity, 5));
		for (int i = 0; i < subSkuList.size(); i++) {
			MyBorderTextView btnTag = new MyBorderTextView(activity);
			btnTag.setText(subSkuList.get(i));
			btnTag.setTextColor(0xff0000ff);
			btnTag.setGravity(Gravity.CENTER_HORIZONTAL);
			btnTag.setPadding(30, 10, 30, 10);
			
			if(selectedSubSkuIndex!=-1)
				if (i == selectedSubSkuIndex) {
					btnTag.setChecked(true);
					btnTag.invalidate(); 
				}
			btnTag.setOnClickListener(new SubSkuClickListener(this));
			layout.addView(btnTag);
			subSkuViews[i]=btnTag;
		}
	}
	/**
	 * One plain text tag per discount entry, with the discount colour and background and 5dp gaps
	 * between tags.
	 */
	private void addDiscountViews(FlowLayout layout, List<DiscountTag> discountList) {
		layout.setPAD_H(DensityUtil.dpToPx(activity, 5));
		layout.setPAD_V(DensityUtil.dpToPx(activity, 5));
		for (int i = 0; i < discountList.size(); i++) {
			String discountTxt=discountList.get(i).text;
			TextView discountTagView = new TextView(activity);
			discountTagView.setText(discountTxt);
			discountTagView.setTextColor(activity.getResources().getColor(R.color.ShopDiscountTxtColor));
			discountTagView.setBackgroundResource(R.drawable.bg_button_discount);
			discountTagView.setGravity(Gravity.CLIP_HORIZONTAL);
			discountTagView.setPadding(10, 5, 10, 5);
			layout.addView(discountTagView);
		}
	}

	/**
	 * Stores the tab and shows its underline, panel and tab text colour: 0 is comments with the
	 * input row, 1 the description, 2 the parameters. When the panel has no data, the shared error
	 * layout shows a matching message instead. Any other value only changes currentTab.
	 */
	public void setTab(int type){
		currentTab=type;
		switch(currentTab){
			case 0:
				commentSelect.setVisibility(View.VISIBLE);
				detailSelect.setVisibility(View.GONE);
				propertySelect.setVisibility(View.GONE);
			
				commentLayout.setVisibility(View.VISIBLE);		
				descLayout.setVisibility(View.GONE);
				paramLayout.setVisibility(View.GONE);
				inputCommentLayout.setVisibility(View.VISIBLE);
				// A missing commentInfo or comment list counts as having no comments.
				if(itemInfo.commentInfo==null||itemInfo.commentInfo.comments==null||itemInfo.commentInfo.comments.size()==0){
					commentLayout.setVisibility(View.GONE);
					errorLayout.setVisibility(View.VISIBLE);
					errorLayout.setGravity(Gravity.CENTER);
					errorText.setText(R.string.shoperror5);
				}else{
					commentLayout.setVisibility(View.VISIBLE);
					errorLayout.setVisibility(View.GONE);
				}
				commentTabText.setTextColor(activity.getResources().getColor( R.color.TabBGColor));
				detailTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
				propertyTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));

				break;
				
			case 1:
				commentSelect.setVisibility(View.GONE);
				detailSelect.setVisibility(View.VISIBLE);
				propertySelect.setVisibility(View.GONE);

				commentLayout.setVisibility(View.GONE);		
				paramLayout.setVisibility(View.GONE);
				inputCommentLayout.setVisibility(View.GONE);
				
				// The description counts as empty when descInfo is null, or when its html is empty
				// and it has no images.
				if(itemInfo.descInfo==null||(itemInfo.descInfo.html.equals("")&&(itemInfo.descInfo.images==null||itemInfo.descInfo.images.size()<=0))){
					errorLayout.setVisibility(View.VISIBLE);
					errorLayout.setGravity(Gravity.CENTER);
					descLayout.setVisibility(View.GONE);
					errorText.setText(R.string.shoperror1);
				}else{
					errorLayout.setVisibility(View.GONE);
					descLayout.setVisibility(View.VISIBLE);
				}
				commentTabText.setTextColor(activity.getResources().getColor( R.color.listsummarycolor));
				detailTabText.setTextColor(activity.getResources().getColor(R.color.TabBGColor));
				propertyTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));

				break;
			case 2:
				
				commentSelect.setVisibility(View.GONE);
				detailSelect.setVisibility(View.GONE);
				propertySelect.setVisibility(View.VISIBLE);

				commentLayout.setVisibility(View.GONE);		
				descLayout.setVisibility(View.GONE);
				paramLayout.setVisibility(View.VISIBLE);
				inputCommentLayout.setVisibility(View.GONE);
				// Parameters count as empty when the list is null or has no entries.
				if(itemInfo.params==null||itemInfo.params.size()<=0){
					errorLayout.setVisibility(View.VISIBLE);
					errorLayout.setGravity(Gravity.CENTER);
					paramLayout.setVisibility(View.GONE);
					errorText.setText(R.string.shoperror2);
				}else{
					errorLayout.setVisibility(View.GONE);
					paramLayout.setVisibility(View.VISIBLE);
				}
				commentTabText.setTextColor(activity.getResources().getColor( R.color.listsummarycolor));
				detailTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
				propertyTabText.setTextColor(activity.getResources().getColor(R.color.TabBGColor));
				
				break;
		}
	}
}
