/*
 * Backs a two-column product grid on the personal center view. Each list element is a
 * DualValueHolder whose first and second DynamicItemMedia fill the left and right cells of one
 * row. getView inflates product_list_item only when no row is passed in for reuse, keeps its views
 * in a ProductListViewHolder tag, and binds image, title, price and a click listener for each
 * product present. Both cells are square and sized from the view's screen width.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopPersonalCenterView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class ProductListAdapter extends BaseAdapter
{

	private LayoutInflater inflater;
	/**
	 * This field is package-visible, as is personalCenterView below, so LeftProductClickListener
	 * and RightProductClickListener can reach both through the adapter.
	 */
	BaseActivity activity;
	ArrayList products = new ArrayList();
	final WeShopPersonalCenterView personalCenterView;

	public ProductListAdapter(WeShopPersonalCenterView weshoppersonalcenterview, BaseActivity baseactivity, ArrayList arraylist)
	{
		super();
		personalCenterView = weshoppersonalcenterview;
		activity = baseactivity;
		// The constructor replaces the initial empty list with the caller's list, so getCount
		// counts rows, not single products.
		products = arraylist;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public final int getCount()
	{
		return products.size();
	}

	@Override
	public final Object getItem(int i)
	{
		return products.get(i);
	}

	@Override
	public final long getItemId(int i)
	{
		return (long)i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		// Each row shows two products side by side; the right one may be missing.
		DynamicItemMedia dynamicitemmedia = ((DualValueHolder)products.get(i)).first;
		DynamicItemMedia dynamicitemmedia1 = ((DualValueHolder)products.get(i)).second;
		ProductListViewHolder productlistviewholder;
		if(view == null)
		{
			productlistviewholder = new ProductListViewHolder(personalCenterView);
			view = inflater.inflate(R.layout.product_list_item, null);
			productlistviewholder.leftLayout = (LinearLayout)view.findViewById(R.id.left_layout);
			productlistviewholder.leftImage = (ImageView)view.findViewById(R.id.left_iv);
			productlistviewholder.leftInfo = (TextView)view.findViewById(R.id.left_info);
			productlistviewholder.leftPrice = (TextView)view.findViewById(R.id.left_price);
			productlistviewholder.rightLayout = (LinearLayout)view.findViewById(R.id.right_layout);
			productlistviewholder.rightImage = (ImageView)view.findViewById(R.id.right_iv);
			productlistviewholder.rightInfo = (TextView)view.findViewById(R.id.right_info);
			productlistviewholder.rightPrice = (TextView)view.findViewById(R.id.right_price);
			view.setTag(productlistviewholder);
		} else
		{
			productlistviewholder = (ProductListViewHolder)view.getTag();
		}
		if(dynamicitemmedia == null)
		{
			view = null;
		} else
		{
			LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams)productlistviewholder.leftImage.getLayoutParams();
			// Each image is a square of half the screen width minus 15dp, using integer division.
			// With a 1080 px width and 15dp as 45 px, (1080 - 45) / 2 = 517 px.
			layoutparams.height = (WeShopPersonalCenterView.getScreenWidth(personalCenterView) - DensityUtil.dpToPx(activity, 15F)) / 2;
			productlistviewholder.leftImage.setLayoutParams(layoutparams);
			// The same size is used to request the URL for the first entry of imageUrls and is
			// passed as both size arguments, so that list must hold at least one entry.
			activity.imageLoader.displayImage(activity, ApiHelper.buildImageUrl(activity, dynamicitemmedia.imageUrls.get(0), (WeShopPersonalCenterView.getScreenWidth(personalCenterView) - DensityUtil.dpToPx(activity, 15F)) / 2), productlistviewholder.leftImage, (WeShopPersonalCenterView.getScreenWidth(personalCenterView) - DensityUtil.dpToPx(activity, 15F)) / 2, (WeShopPersonalCenterView.getScreenWidth(personalCenterView) - DensityUtil.dpToPx(activity, 15F)) / 2, null, 0);
			productlistviewholder.leftInfo.setText(dynamicitemmedia.title);
			productlistviewholder.leftPrice.setText(dynamicitemmedia.price.format());
			// A new listener is set on every bind, so a recycled row opens the product it shows
			// now, not the one it held before.
			productlistviewholder.leftLayout.setOnClickListener(new LeftProductClickListener(this, dynamicitemmedia));
			if(dynamicitemmedia1 == null)
			{
				// INVISIBLE, not GONE, so the empty right cell still takes its space in the
				// row.
				productlistviewholder.rightLayout.setVisibility(View.INVISIBLE);
			} else
			{
				// A recycled row may have hidden its right cell earlier, so VISIBLE must be
				// set again.
				productlistviewholder.rightLayout.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams layoutparams1 = (LinearLayout.LayoutParams)productlistviewholder.rightImage.getLayoutParams();
				layoutparams1.height = (WeShopPersonalCenterView.getScreenWidth(personalCenterView) - DensityUtil.dpToPx(activity, 15F)) / 2;
				productlistviewholder.rightImage.setLayoutParams(layoutparams1);
				// The right cell repeats the left cell's sizing, image request and binding.
				activity.imageLoader.displayImage(activity, ApiHelper.buildImageUrl(activity, dynamicitemmedia1.imageUrls.get(0), (WeShopPersonalCenterView.getScreenWidth(personalCenterView) - DensityUtil.dpToPx(activity, 15F)) / 2), productlistviewholder.rightImage, (WeShopPersonalCenterView.getScreenWidth(personalCenterView) - DensityUtil.dpToPx(activity, 15F)) / 2, (WeShopPersonalCenterView.getScreenWidth(personalCenterView) - DensityUtil.dpToPx(activity, 15F)) / 2, null, 0);
				productlistviewholder.rightInfo.setText(dynamicitemmedia1.title);
				productlistviewholder.rightPrice.setText(dynamicitemmedia1.price.format());
				// The listener is rebound on each call, as in the left cell. When the right
				// product is null, the old listener stays on the hidden cell.
				productlistviewholder.rightLayout.setOnClickListener(new RightProductClickListener(this, dynamicitemmedia1));
			}
		}
		return view;
	}

}
