/*
 * Copies a loaded detail record into the detail page view and its widgets in a single Runnable
 * pass. It first stores the title, shop name, image URLs, seller title, extra text and goods on
 * the view. It then fills or hides each widget and attaches click listeners that keep a reference
 * to this task. Whether or not any data was bound, it ends by handing the view's stored result to
 * the activity's applyHtmlInfo. AlbumOpenListener reaches the page view again through this task's
 * package-private field.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import com.pelnolin.client3207809.view.CommodityDetailPageView;
import com.pelnolin.client32078094878.R;

public final class DetailBindTask implements Runnable {

	/**
	 * Read directly by AlbumOpenListener, which has no other path to the page view.
	 */
	final CommodityDetailPageView view;
	final DetailData data;
	final Activity activity;

	/**
	 * The data argument may be null. In that case run binds nothing and only calls applyHtmlInfo.
	 */
	public DetailBindTask(CommodityDetailPageView view, DetailData indexInTask, Activity activity) {
		this.view = view;
		this.data = indexInTask;
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (this.data != null) {
			// Info, shop, seller and extra must all be non-null here, because each one is
			// dereferenced before the info check below.
			CommodityDetailPageView.setTitle(this.view, this.data.info.title);
			CommodityDetailPageView.setShopName(this.view, this.data.shop.shopName);
			CommodityDetailPageView.setImageUrls(this.view, this.data.info.imageUrls);
			CommodityDetailPageView.setSellerTitle(this.view, this.data.seller.sellerTitle);
			CommodityDetailPageView.setExtraText(this.view, this.data.extra.extraText);
			CommodityDetailPageView.setGoods(this.view, this.data.goods);
			if (this.data.info != null) {

				int imageWidth;
				// Only the first URL decides whether the main picture is shown. The array must
				// hold at least one entry, and an empty first entry leaves the picture and its
				// listener untouched.
				if (!CommodityDetailPageView.getImageUrls(this.view)[0].equals("")) {
					// The picture is a square at 95 percent of the screen width, in integer math.
					// For example, a 1080 px screen gives 1080*95/100 = 1026 px, which is used for
					// both sides and also as the requested image size.
					imageWidth = CommodityDetailPageView.getActivity(this.view).screenWidth * 95 / 100;
					CommodityDetailPageView.getPicView(this.view).getLayoutParams().width = imageWidth;
					CommodityDetailPageView.getPicView(this.view).getLayoutParams().height = imageWidth;
					CommodityDetailPageView.getActivity(this.view).imageLoader.displayImage(this.activity,
							ApiHelper.buildSizedImageUrl(this.activity, CommodityDetailPageView.getImageUrls(this.view)[0], imageWidth, imageWidth),
							CommodityDetailPageView.getPicView(this.view), CommodityDetailPageView.getActivity(this.view).iconBitmap, imageWidth, imageWidth,
							null, 0);
					// A click reads the view's URL array when it happens, not when this listener
					// is created.
					CommodityDetailPageView.getPicView(this.view).setOnClickListener(new AlbumOpenListener(this));
				}

				// An empty subtitle, brand or model leaves the view's earlier text in place. By
				// contrast, the price, unit, stock and summary views below are hidden when their
				// field is empty.
				if (!this.data.info.subtitle.equals("")) {
					CommodityDetailPageView.getSubtitleView(this.view).setText(this.data.info.subtitle);
				}

				if (!this.data.info.brand.equals("")) {
					CommodityDetailPageView.getBrandView(this.view).setText(this.data.info.brand);
				}
				if (!this.data.info.model.equals("")) {
					CommodityDetailPageView.getModelView(this.view).setText(this.data.info.model);
				}

				if (!this.data.info.priceOld.equals("")) {
					CommodityDetailPageView.getPriceOldView(this.view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getPriceOldView(this.view).setText(this.data.info.priceOld);
					// STRIKE_THRU_TEXT_FLAG strikes through the old price.
					// setFlags replaces all other paint flags.
					CommodityDetailPageView.getPriceOldView(this.view).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					CommodityDetailPageView.getPriceOldView(this.view).setVisibility(View.GONE);
				}

				if (!this.data.info.unit.equals("")) {
					CommodityDetailPageView.getUnitView(this.view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getUnitView(this.view).setText(this.data.info.unit);
				} else {
					CommodityDetailPageView.getUnitView(this.view).setVisibility(View.GONE);
				}

				if (!this.data.info.stock.equals("")) {
					CommodityDetailPageView.getStockView(this.view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getStockView(this.view).setText(this.data.info.stock);
				} else {
					CommodityDetailPageView.getStockView(this.view).setVisibility(View.GONE);
				}

				if (!this.data.info.summary.equals("")) {
					CommodityDetailPageView.getSummaryView(this.view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getSummaryView(this.view).setText(this.data.info.summary);
				} else {
					CommodityDetailPageView.getSummaryView(this.view).setVisibility(View.GONE);
				}

				// The buy button is shown only when both the button state and the view's buy
				// action exist and the state is enabled. Every other case hides it.
				if (this.data.info.buttonState == null || CommodityDetailPageView.getBuyAction(this.view) == null) {
					CommodityDetailPageView.getBuyButton(this.view).setVisibility(View.GONE);
				} else if (this.data.info.buttonState.enabled) {
					CommodityDetailPageView.getBuyButton(this.view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getBuyButton(this.view).setClickable(true);
					CommodityDetailPageView.getBuyButtonText(this.view).setText(this.data.info.buttonState.text);
					// An enabled state that also has the disabled flag stays visible and
					// clickable, but gets the disabled background and no click listener. Type 0
					// also uses the disabled background yet still gets the listener. Type values
					// other than 0 to 2 keep the current background.
					if (!this.data.info.buttonState.disabled) {
						switch (this.data.info.buttonState.type) {
						case 0:
							CommodityDetailPageView.getBuyButton(this.view).setBackgroundResource(R.drawable.bg_button_disable);
							break;
						case 1:
							CommodityDetailPageView.getBuyButton(this.view).setBackgroundResource(R.drawable.bg_button_buy);
							break;
						case 2:
							CommodityDetailPageView.getBuyButton(this.view).setBackgroundResource(R.drawable.bg_button_info);
							break;
						}

						CommodityDetailPageView.getBuyButton(this.view).setOnClickListener(new BuyActionClickListener(this));
					} else {
						CommodityDetailPageView.getBuyButton(this.view).setBackgroundResource(R.drawable.bg_button_disable);
					}
				} else {
					CommodityDetailPageView.getBuyButton(this.view).setVisibility(View.GONE);
				}

				// An empty cart title hides the whole cart block. Otherwise each non-empty cart
				// field replaces its text, and empty fields keep the earlier text.
				if (this.data.shop.cartTitle.equals("")) {
					CommodityDetailPageView.getCartContainer(this.view).setVisibility(View.GONE);
				} else {
					CommodityDetailPageView.getCartContainer(this.view).setVisibility(View.VISIBLE);
					if (!this.data.shop.cartTitle.equals("")) {
						CommodityDetailPageView.getCartTitleView(this.view).setText(this.data.shop.cartTitle);
					}

					if (!this.data.shop.cartSubtitle.equals("")) {
						CommodityDetailPageView.getCartSubtitleView(this.view).setText(this.data.shop.cartSubtitle);
					}

					if (!this.data.shop.cartPrice.equals("")) {
						CommodityDetailPageView.getCartPriceView(this.view).setText(this.data.shop.cartPrice);
					}

					// The cart block gets a click listener only when the view holds a cart action.
					if (CommodityDetailPageView.getCartAction(this.view) != null) {
						CommodityDetailPageView.getCartContainer(this.view).setOnClickListener(new CartActionClickListener(this));
					}
				}
				// Follows the same rules as the buy button, applied to the secondary button and
				// the seller's button info.
				if (this.data.seller.buttonInfo != null && CommodityDetailPageView.getSecondaryAction(this.view) != null) {
					if (this.data.seller.buttonInfo.enabled) {
						CommodityDetailPageView.getSecondaryButton(this.view).setVisibility(View.VISIBLE);
						CommodityDetailPageView.getSecondaryButton(this.view).setClickable(true);
						CommodityDetailPageView.getSecondaryButtonText(this.view).setText(this.data.seller.buttonInfo.text);
						if (!this.data.seller.buttonInfo.disabled) {
							switch (this.data.seller.buttonInfo.type) {
							case 0:
								CommodityDetailPageView.getSecondaryButton(this.view).setBackgroundResource(R.drawable.bg_button_disable);
								break;
							case 1:
								CommodityDetailPageView.getSecondaryButton(this.view).setBackgroundResource(R.drawable.bg_button_buy);
								break;
							case 2:
								CommodityDetailPageView.getSecondaryButton(this.view).setBackgroundResource(R.drawable.bg_button_info);
								break;
							}

							CommodityDetailPageView.getSecondaryButton(this.view).setOnClickListener(new SecondaryActionClickListener(this));
						} else {
							CommodityDetailPageView.getSecondaryButton(this.view).setBackgroundResource(R.drawable.bg_button_disable);
						}
					} else {
						CommodityDetailPageView.getSecondaryButton(this.view).setVisibility(View.GONE);
					}
				} else {
					CommodityDetailPageView.getSecondaryButton(this.view).setVisibility(View.GONE);
				}

				// The seller block is shown only when the seller name is non-empty.
				if (this.data.extra.sellerName.equals("")) {
					CommodityDetailPageView.getSellerContainer(this.view).setVisibility(View.GONE);
				} else {
					CommodityDetailPageView.getSellerContainer(this.view).setVisibility(View.VISIBLE);
					if (!this.data.extra.sellerAvatarUrl.equals("")) {
						// The avatar size comes from the avatar view's current pixel width, or its
						// layout width before layout, and is used for both width and height.
						imageWidth = CommodityDetailPageView.getSellerAvatar(this.view).getWidth();
						// Math.max turns negative layout widths, such as MATCH_PARENT (-1), into
						// 0.
						if (imageWidth == 0 && CommodityDetailPageView.getSellerAvatar(this.view).getLayoutParams() != null) {
							imageWidth = Math.max(0, CommodityDetailPageView.getSellerAvatar(this.view).getLayoutParams().width);
						}
						CommodityDetailPageView.getActivity(this.view).imageLoader.displayImage(this.activity,
								ApiHelper.buildSizedImageUrl(this.activity, this.data.extra.sellerAvatarUrl, imageWidth, imageWidth),
								CommodityDetailPageView.getSellerAvatar(this.view), CommodityDetailPageView.getActivity(this.view).iconBitmap, imageWidth,
								imageWidth, null, 0);
					}

					if (!this.data.extra.sellerName.equals("")) {
						CommodityDetailPageView.getSellerNameView(this.view).setText(this.data.extra.sellerName);
					}

					int resourceId;
					if (!this.data.extra.sellerImageUrl.equals("")) {
						// If the seller image string resolves to a drawable id, that drawable is
						// set directly. An id of 0 means no such resource, so the string goes to
						// the image loader at the image view's current width and height, which are
						// 0 before layout.
						resourceId = DensityUtil.getDrawableId(CommodityDetailPageView.getActivity(this.view), this.data.extra.sellerImageUrl);
						if (resourceId == 0) {
							CommodityDetailPageView.getActivity(this.view).imageLoader.displayImage(this.activity, this.data.extra.sellerImageUrl,
									CommodityDetailPageView.getSellerImage(this.view), CommodityDetailPageView.getActivity(this.view).iconBitmap,
									CommodityDetailPageView.getSellerImage(this.view).getWidth(), CommodityDetailPageView.getSellerImage(this.view).getHeight(), "png", 1);
						} else {
							CommodityDetailPageView.getSellerImage(this.view).setImageResource(resourceId);
						}
					}

					if (CommodityDetailPageView.getSellerAction(this.view) != null) {
						CommodityDetailPageView.getSellerButton(this.view).setOnClickListener(new SellerActionClickListener(this));
					}
				}

				// The goods section is shown only when the list is non-empty and its first entry
				// has a non-empty image URL. The adapter is built from the view and activity, not
				// from the list itself.
				if (this.data.goods != null && this.data.goods.size() != 0 && !this.data.goods.get(0).imageUrl.equals("")) {
					CommodityDetailPageView.getGoodsContainer(this.view).setVisibility(View.VISIBLE);
					GoodsAdapter goodsAdapter = new GoodsAdapter(this.view, CommodityDetailPageView.getActivity(this.view));
					CommodityDetailPageView.getGoodsRecycler(this.view).setAdapter(goodsAdapter);
				} else {
					CommodityDetailPageView.getGoodsContainer(this.view).setVisibility(View.GONE);
				}

				// The share button is set up again on every bind that has non-null info.
				CommodityDetailPageView.getShareButton(this.view).setImageResource(R.drawable.button_icon_share);
				CommodityDetailPageView.getShareButton(this.view).setOnClickListener(new ShareClickListener2(this));

			}
		}

		// This also runs for null data, so each run ends with the activity receiving the view's
		// current result.
		CommodityDetailPageView.getActivity(this.view).applyHtmlInfo(CommodityDetailPageView.getResult(this.view));

	}
}
