/*
 * Adapter for the payment list, backed by the activity's payItems list as it stands at
 * construction. Each row is inflated fresh and gets a logo resolved by name at runtime, the item's
 * label, and a click listener bound to its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.PaylistActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter
{
  final PaylistActivity activity;
  ArrayList items;
  Context context;
  private LayoutInflater inflater;
  
  public PayListAdapter(PaylistActivity activity, Context context)
  {
    this.activity = activity;
    items = activity.payItems;
    this.context = context;
    inflater = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }
  
  public final int getCount()
  {
    return items.size();
  }
  
  public final Object getItem(int position)
  {
    return items.get(position);
  }
  
  public final long getItemId(int position)
  {
    // Items carry no id of their own, so the position serves as the id.
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so each call inflates a new row.
		View view = inflater.inflate(R.layout.paylistitem, null);
		ImageView iconView = (ImageView) view.findViewById(R.id.listicon);
		TextView nameView = (TextView) view.findViewById(R.id.name);
		// Type 2 looks up drawable paylogo_2; getIdentifier returns 0 when no drawable has that
		// name.
		String logoName = "paylogo_" + ((PayItem) items.get(position)).payType;
		int logoId = activity.getResources().getIdentifier(logoName, "drawable",
				activity.getPackageName());
		iconView.setImageResource(logoId);

		nameView.setText(((PayItem) items.get(position)).label);

		view.setOnClickListener(new PayItemClickListener(this, position));

		return view;
	}
}
