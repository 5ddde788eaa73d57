/*
 * Backs a list of CouponInfo items for the order submit view's coupon selection, with one
 * single-text row per coupon. Rows are recycled through a CouponViewHolder3 kept in the row's tag,
 * and the coupon's type decides the text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class CouponListAdapter2 extends BaseAdapter
{

	private ArrayList coupons;
	private Context context;
	private LayoutInflater inflater;
	private WeShopOrderSubmitView view;

	public CouponListAdapter2(WeShopOrderSubmitView weshopordersubmitview, Context context1, ArrayList arraylist)
	{
		super();
		view = weshopordersubmitview;
		coupons = arraylist;
		context = context1;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount()
	{
		return coupons.size();
	}

	@Override
	public final Object getItem(int i)
	{
		return coupons.get(i);
	}

	@Override
	public final long getItemId(int i)
	{
		// The position doubles as the id, so an item's id changes if the list is reordered.
		return (long)i;
	}

	@Override
	public final View getView(int i, View view1, ViewGroup viewgroup)
	{
		CouponInfo couponinfo = (CouponInfo)coupons.get(i);
		CouponViewHolder3 couponviewholder3;
		if(view1 == null)
		{
			couponviewholder3 = new CouponViewHolder3(view);
			view1 = inflater.inflate(R.layout.dialog_select_coupon_item, null);
			couponviewholder3.infoText = (TextView)view1.findViewById(R.id.info);
			view1.setTag(couponviewholder3);
		} else
		{
			couponviewholder3 = (CouponViewHolder3)view1.getTag();
		}
		couponviewholder3.infoText = (TextView)view1.findViewById(R.id.info);
		// Type 1 formats the threshold and value amounts into full_reduction, passed in that order
		// (threshold '100' first, then value '10'). Type 3 passes only the value to now_reduction.
		// Type 0 shows the fixed shop_coupon text.
		if(couponinfo.type == 1)
			couponviewholder3.infoText.setText(String.format(view.getResources().getString(R.string.full_reduction), new Object[] {
				couponinfo.threshold.amount, couponinfo.value.amount
			}));
		else
		if(couponinfo.type == 3)
			couponviewholder3.infoText.setText(String.format(view.getResources().getString(R.string.now_reduction), new Object[] {
				couponinfo.value.amount
			}));
		else
		if(couponinfo.type == 0)
			couponviewholder3.infoText.setText(context.getResources().getString(R.string.shop_coupon));
		return view1;
	}
}
