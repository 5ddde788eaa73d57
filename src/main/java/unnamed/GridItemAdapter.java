/*
 * Adapter that binds the grid view's feed items to cells sized from the column width less 20 dp.
 * Items whose shop type is 1 get the shop layout with image, title, tab background, promotion and
 * original price and a coloured status label; every other non-null item gets a compact
 * image-and-text cell. The holder type in a view's tag decides whether a recycled view can be
 * reused for the chosen layout. Shop cells open actions through GridItemClickListener2, compact
 * cells through GridImageClickListener on their image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.MyGridImageTextItem;
import com.pelnolin.client3207809.view.CListGridImgTxtView;

import java.util.ArrayList;
import java.util.List;

public final class GridItemAdapter extends BaseAdapter {
	/**
	 * Starts as the grid view's feed item list; GridDataUpdater reassigns it and calls
	 * notifyDataSetChanged when pages arrive.
	 */
	List items;
	// Filtering (ShareFilter): the unfiltered rows and the keys/views the text is searched in.
	ArrayList originalItems;
	String[] keys;
	int[] targets;
	final CListGridImgTxtView gridView;
	BaseActivity activity;
	private LayoutInflater inflater;

	GridItemAdapter(CListGridImgTxtView gridView, BaseActivity activity) {
		this.gridView = gridView;
		this.items = CListGridImgTxtView.getFeedItems(this.gridView);
		this.activity = activity;
		this.inflater = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		// Example: a 200 px column where 20 dp is 40 px gives width 160, used for the square shop
		// image and tab bar, and as the base of the compact image's 144 px request.
		int width = CListGridImgTxtView.getColumnWidth(this.gridView)
				- DensityUtil.dpToPx(this.activity, 20.0F);
		View view = convertView;
		FeedItem item = (FeedItem) this.items.get(position);
		if (item == null)
			view = null;
		else {
			boolean handled = false;
			// Items carrying shop details use the shop layout
			if (item.shop != null && item.shop.type != 0) {
				// Only type 1 has a case; any other nonzero type leaves handled false and falls
				// through to the compact cell.
				switch (item.shop.type) {
				case 1:
					ItemViewHolder3 holder;
					// A recycled view is reused only when its tag is an ItemViewHolder3, so a
					// compact cell is never bound as a shop cell.
					if ((view == null)
							|| (view.getTag() == null)
							|| (!(view.getTag() instanceof ItemViewHolder3))) {
						ApiHelper.printDebug("CListGridImageTxtActivity new holder");
						holder = new ItemViewHolder3(this, (byte) 0);
						view = this.inflater.inflate(
								R.layout.listitemgrid_shop, null);
						holder.icon = ((ImageView) view
								.findViewById(R.id.listicon));
						holder.time = ((TextView) view
								.findViewById(R.id.title));
						holder.layout = ((RelativeLayout) view
								.findViewById(R.id.itembar));
						holder.title = ((TextView) view
								.findViewById(R.id.Status));
						holder.summary = ((TextView) view
								.findViewById(R.id.PromotionPrice));
						holder.distance = ((TextView) view
								.findViewById(R.id.OriginalPrice));
						// The tab bar is width wide and width / 4 + 10 high, e.g. 160 gives a 50
						// px bar.
						holder.icon.getLayoutParams().width = width;
						holder.icon.getLayoutParams().height = width;
						holder.layout.getLayoutParams().width = width;
						holder.layout.getLayoutParams().height = (width / 4 + 10);
						view.setTag(holder);
					} else {
						holder = (ItemViewHolder3) view.getTag();
					}
					if (!item.shop.detail.image.equals("")) {
						// Each field sets both states so
						// recycled cells do not keep stale visibility.
						holder.icon.setVisibility(View.VISIBLE);
						this.activity.imageLoader.displayImage(
								this.activity,
								ApiHelper.buildSizedImageUrl(this.activity,
										item.imageUrl, width, width), holder.icon,
								this.activity.iconBitmap, width, width, null, 0);
					} else {
						holder.icon.setVisibility(View.GONE);
					}
					if (!item.shop.detail.title.equals("")) {
						holder.time.setVisibility(View.VISIBLE);
						holder.time.setText(Html
								.fromHtml(item.shop.detail.title));
					} else {
						holder.time.setVisibility(View.GONE);
					}
					if (item.shop.detail.tabStyle != 0) {
						// Looks up a drawable named tab_ plus the style number, e.g. style 2 gives
						// tab_2; when no such resource exists, a TabBackgroundLoader is started
						// for the tab bar instead.
						int tabResId = DensityUtil.getDrawableId(this.activity,"tab_"
								+ item.shop.detail.tabStyle);
						if (tabResId == 0) {
							TabBackgroundLoader tabLoader = new TabBackgroundLoader(
									this.activity, holder.layout,
									"tab_" + item.shop.detail.tabStyle);
							tabLoader.execute();
						}
						else{
							holder.layout.setBackgroundResource(tabResId);
						}
					} else {
						holder.layout
								.setBackgroundResource(R.drawable.tab_3);
					}
					// The promotion price is hidden only when exactly "0"; the HL string picks the
					// format: "0" prefixes the yuan string to the raw price, "2" formats it and
					// appends a fixed suffix character, any other value formats it and prefixes
					// the yuan string.
					if (!item.shop.detail.promotionPrice.equals("0")) {
						holder.summary.setVisibility(View.VISIBLE);
						if (this.activity.getString(R.string.HL)
								.equals("0")) {
							holder.summary.setText(this.activity.getString(
									R.string.yuan)
									+ item.shop.detail.promotionPrice);
						} else if (this.activity.getString(R.string.HL)
								.equals("2")) {
							String price = DensityUtil
									.formatPrice(item.shop.detail.promotionPrice);
							holder.summary.setText(price + "\u5186");
						} else {
							String price = DensityUtil
									.formatPrice(item.shop.detail.promotionPrice);
							holder.summary.setText(this.activity
									.getString(R.string.yuan) + price);
						}
					} else {
						holder.summary.setVisibility(View.GONE);
					}
					// Hidden for "0" or an empty string, otherwise shown with the yuan string
					// prefix.
					if ((item.shop.detail.originalPrice.equals("0"))
							|| (item.shop.detail.originalPrice.equals(""))) {
						holder.distance.setVisibility(View.GONE);
					} else {
						holder.distance.setVisibility(View.VISIBLE);
						holder.distance.setText(this.activity
								.getString(R.string.yuan)
								+ item.shop.detail.originalPrice);
						// STRIKE_THRU_TEXT_FLAG strikes through the original price.
						holder.distance.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					}
					// The tab style picks the status label's background colour: styles 1 to 4 each
					// have a value and higher styles share style 3's; style 0 leaves viewType
					// unchanged, so a recycled holder keeps its last colour.
					if (item.shop.detail.tabStyle != 0) {
						switch (item.shop.detail.tabStyle) {
						case 1:
							holder.viewType = -7500403;
							break;
						case 2:
							holder.viewType = -11499221;
							break;
						case 3:
							holder.viewType = -48636;
							break;
						case 4:
							holder.viewType = -15424599;
							break;
						default:
							holder.viewType = -48636;
						}
					}
					if (!item.shop.detail.status.equals("")) {
						holder.title.setVisibility(View.VISIBLE);
						holder.title.setBackgroundColor(holder.viewType);
						holder.title.setText(item.shop.detail.status);
					} else {
						holder.title.setVisibility(View.GONE);
					}
					view.setOnTouchListener(new GridItemTouchListener2(
							this));
					// Same colour the touch listener restores after a press.
					view.setBackgroundColor(this.activity
							.getResources().getColor(
									R.color.listcolor1));
					view.setOnClickListener(new GridItemClickListener2(
							this, item));
					handled = true;
				}
			}
			if(!handled){
				CompactViewHolder compactHolder;
				// Compact cells are reused only when tagged with CompactViewHolder; otherwise a
				// new MyGridImageTextItem is built at the computed width.
				if ((view == null)
						|| (view.getTag() == null)
						|| (!(view.getTag() instanceof CompactViewHolder))) {
					compactHolder = new CompactViewHolder(this, (byte) 0);
					view = new MyGridImageTextItem(this.activity, width,
							true);
					compactHolder.icon = ((MyGridImageTextItem) view).imageView;
					compactHolder.title = ((MyGridImageTextItem) view).titleView;
					compactHolder.summary = ((MyGridImageTextItem) view).summaryView;
					view.setTag(compactHolder);
				} else {
					compactHolder = (CompactViewHolder) view.getTag();
				}
				view.setLayoutParams(new AbsListView.LayoutParams(CListGridImgTxtView.getColumnWidth(this.gridView), AbsListView.LayoutParams.WRAP_CONTENT));
				view.setClickable(true);
				compactHolder.icon.setAdjustViewBounds(false);
				compactHolder.icon.setScaleType(ImageView.ScaleType.CENTER);
				compactHolder.title
						.setText(Html.fromHtml(item.title));
				compactHolder.summary
						.setText(Html.fromHtml(item.summary));
				// The compact image is requested at 90 percent of width, with 0 passed to the
				// loader as height.
				this.activity
						.imageLoader
						.displayImage(this.activity,
								ApiHelper.buildImageUrl(this.activity,
										item.imageUrl, (int) (width * 0.9D)),
								compactHolder.icon,
								this.activity.iconBitmap,
								(int) (width * 0.9D), 0, null, 0);
				compactHolder.icon
						.setOnClickListener(new GridImageClickListener(
								this, item));
			}
		}
		return view;
	}
}
