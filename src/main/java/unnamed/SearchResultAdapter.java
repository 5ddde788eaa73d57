package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopShopHomeView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

/**
 * The shop's items in two columns (each row a list of one or two DynamicItemMedia); a tap opens
 * the item's action.
 */
public final class SearchResultAdapter extends BaseAdapter {
	private BaseActivity activity;
	private ArrayList rows;
	private LayoutInflater inflater;

	public SearchResultAdapter(WeShopShopHomeView homeView, BaseActivity activity, ArrayList rows) {
		this.activity = activity;
		this.rows = rows;
		this.inflater = LayoutInflater.from(activity);
	}

	public final void setItems(ArrayList rows) {
		this.rows = rows;
	}

	@Override
	public final int getCount() {
		return this.rows.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.rows.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = this.inflater.inflate(R.layout.product_list_item, null);
		ArrayList row = (ArrayList) this.rows.get(position);
		bindCell(view, R.id.left_layout, R.id.left_iv, R.id.left_info, R.id.left_price, (DynamicItemMedia) row.get(0));
		bindCell(view, R.id.right_layout, R.id.right_iv, R.id.right_info, R.id.right_price,
				row.size() > 1 ? (DynamicItemMedia) row.get(1) : null);
		return view;
	}

	private void bindCell(View row, int layoutId, int imageId, int infoId, int priceId, final DynamicItemMedia item) {
		LinearLayout layout = (LinearLayout) row.findViewById(layoutId);
		if (item == null) {
			layout.setVisibility(View.INVISIBLE);
			return;
		}
		layout.setVisibility(View.VISIBLE);
		int size = (this.activity.screenWidth - DensityUtil.dpToPx(this.activity, 15F)) / 2;
		ImageView image = (ImageView) row.findViewById(imageId);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
		params.height = size;
		image.setLayoutParams(params);
		if (item.imageUrls.size() > 0)
			this.activity.imageLoader.displayImage(this.activity,
					ApiHelper.buildImageUrl(this.activity, item.imageUrls.get(0), size), image, size, size, null, 0);
		((TextView) row.findViewById(infoId)).setText(item.title);
		((TextView) row.findViewById(priceId)).setText(item.price.format());
		layout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ActionLauncher.startAction(activity, item.actionItem, null);
			}
		});
	}
}
