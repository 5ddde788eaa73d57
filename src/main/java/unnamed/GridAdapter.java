/*
 * Grid adapter for ActionItems. Each cell shows the item's name and an icon whose URL is resized
 * for the screen density, plus a click listener that starts the item. Cells are inflated once and
 * reused through a ViewHolder kept in the view's tag. The layout depends on MyApplication.zsType:
 * when it is not 26, the last position becomes an options button that opens OptionListActivity.
 * When it is 26, every position is an item and the shop-cart cell can show a count badge.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

@SuppressWarnings({ "rawtypes", "unused" })
public final class GridAdapter extends BaseAdapter {
	// Package-visible so the click listeners can start actions with it.
	Context context;
	private ArrayList items;
	// Supplies window metrics, resources, its image loader and the app configuration.
	final main activity;
	private LayoutInflater inflater;

	public GridAdapter(main activity, Context ctx, ArrayList itemList) {
		this.activity = activity;
		context = ctx;
		items = itemList;
		inflater = ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ActionItem actionItem = (ActionItem) items.get(position);
		ViewHolder holder = null;
		String sizedUrl = null;

		// A view is reused only when its tag is a ViewHolder; any other view, or none, gets a
		// freshly inflated layout.
		if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof ViewHolder))) {
			holder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.bottom_griditem_img, null);
			convertView.findViewById(R.id.buttonlayout);
			holder.icon = ((ImageView) convertView.findViewById(R.id.ItemImage));
			holder.title = ((TextView) convertView.findViewById(R.id.ItemText));
			holder.badge = (TextView) convertView.findViewById(R.id.itemWarnNum);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Metrics are read again on every call to pick the icon size.
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// 按屏幕密度选择图标尺寸
		String imageUrl = actionItem.imageUrl;
		// Only exact densities match, e.g. 1.5 turns "a_32x32.png" into "a_96x96.png". Densities
		// such as 3.0 fall to the else branch and get 64x64, and a URL without "32x32" is used
		// unchanged.
		if (metrics.density == 0.75D) {
			sizedUrl = imageUrl.replace("32x32", "48x48");
		} else if (metrics.density == 1.0D) {
			sizedUrl = imageUrl.replace("32x32", "64x64");
		} else if (metrics.density == 1.5D) {
			sizedUrl = imageUrl.replace("32x32", "96x96");
		} else if (metrics.density == 2.0D) {
			sizedUrl = imageUrl.replace("32x32", "128x128");
		} else {
			sizedUrl = imageUrl.replace("32x32", "64x64");
		}

		holder.title.setText(actionItem.actionName);
		if (MyApplication.zsType != 26) {
			// The last item's own name and icon are replaced, so its action is never started from
			// this grid.
			if (position == items.size() - 1) {
				holder.icon.setImageResource(R.drawable.button_icon_option);
				holder.title.setText(activity.getResources().getString(R.string.option));
				convertView.setOnClickListener(new OptionClickListener(this));
			} else {
				activity.imageLoader.displayImage(context,ApiHelper.buildSizedImageUrl(context,sizedUrl, 0, 0), 
						holder.icon, null, 0, 0, null, 0);
				convertView.setOnClickListener(new ActionClickListener(this,actionItem));
			}
		} else {
			activity.imageLoader.displayImage(context,ApiHelper.buildSizedImageUrl(context,sizedUrl, 0, 0), 
					holder.icon, null, 0, 0, null, 0);
			// The badge shows MyApplication.wxRegistered as a count. It appears only on the
			// type-250 cell, only when the shop cart is enabled and only when the count is
			// positive. Every other cell hides it, which also resets reused views.
			if ((main.isShopCartEnabled(activity)) && (actionItem.actionType == 250)
					&& (MyApplication.wxRegistered > 0)) {
				holder.badge.setVisibility(View.VISIBLE);
				holder.badge.setText(MyApplication.wxRegistered + "");
			} else {
				holder.badge.setVisibility(View.GONE);
			}
			convertView.setOnClickListener(new GridItemClickListener(this, actionItem));
		}
		return convertView;
	}
}
