/*
 * List adapter that shows the commodity detail page's goods as icon-and-title rows, taking its
 * list from the page view once at construction. Rows are inflated once and reused through a
 * GoodsViewHolder kept in the view tag. Each bind reloads the icon through the activity's image
 * loader and attaches a listener that launches the item's action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.CommodityDetailPageView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class GoodsAdapter extends BaseAdapter
{

	private LayoutInflater inflater;
	/**
	 * Package-visible so GoodsItemClickListener can launch actions on it.
	 */
	BaseActivity activity;
	/**
	 * Raw list; each element is cast to GoodsItem when its row is bound.
	 */
	private ArrayList goods;

	public GoodsAdapter(CommodityDetailPageView commoditydetailpageview, BaseActivity context)
	{
		activity = context;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		goods = CommodityDetailPageView.getGoodsList(commoditydetailpageview);
	}
	
	@Override
	public final int getCount()
	{
		return goods.size();
	}
	
	@Override
	public final Object getItem(int i)
	{
		return goods.get(i);
	}

	@Override
	public final long getItemId(int i)
	{
		// Every row reports ID 0.
		return 0;
	}
	
	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		GoodsViewHolder holder;
		GoodsItem item = ((GoodsItem)goods.get(i));
		// A null element returns the recycled view unchanged, or null when there is none.
		if (item != null)
		{
			// A recycled view without a holder tag is inflated fresh.
			if (view == null || view.getTag() == null)
			{
				holder = new GoodsViewHolder(this, (byte) 0);
				view = inflater.inflate(R.layout.detail_shop_goodsitem, null);
				holder.icon = (ImageView) view.findViewById(R.id.goodsicon);
				holder.title = (TextView) view.findViewById(R.id.goodstext);
				view.setTag(holder);
			}
			else
				holder = (GoodsViewHolder) view.getTag();

			// An empty URL or title clears the recycled row's previous image or text.
			if (!item.imageUrl.equals(""))
			{
				// Example: at a density of 2.0, 96 dp gives 192 px, which is used as both the
				// width and the height of the requested image.
				int maxsize = DensityUtil.dpToPx(activity, 96.0F);
				activity.imageLoader.displayImage(activity, ApiHelper.buildSizedImageUrl(activity, item.imageUrl, maxsize, maxsize), holder.icon, activity.iconBitmap, maxsize, maxsize, null, 0);
			}
			else
				holder.icon.setImageDrawable(null);
			
			if (!item.title.equals(""))
				holder.title.setText(item.title);
			else
				holder.title.setText("");

			// A fresh listener replaces any listener left from the row's previous item.
			view.setOnClickListener(new GoodsItemClickListener(this, item));
		}
		return view;
	}
	
}
