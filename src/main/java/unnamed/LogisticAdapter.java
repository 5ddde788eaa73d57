/*
 * List adapter that renders logistics entries from a caller-supplied list of LogisticInfo, caching
 * each row's views in a LogisticItemHolder tag. The first row gets a red background with white
 * text and later rows grey with dark text; each row shows an optional date label, a trimmed time
 * and the info text.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopLogisticView;
import com.pelnolin.client32078094878.R;

import java.util.List;

public final class LogisticAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private List items;
	private BaseActivity activity;
	private WeShopLogisticView listView;
	
	public LogisticAdapter(WeShopLogisticView view, BaseActivity activity, List information) {
		super();
		this.listView = view;
		this.activity = activity;
		this.inflater = LayoutInflater.from(this.activity);
		this.items = information;
	}
	
	/**
	 * Replaces the backing list without notifying, so the caller has to call notifyDataSetChanged
	 * for the list to redraw.
	 */
	public final void setItems(List information) {
		this.items = information;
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
		
		LogisticItemHolder holder = null;
		
		// A recycled view without a holder tag is treated like a missing view and inflated anew.
		if(convertView == null || convertView.getTag() == null) {
			
			holder = new LogisticItemHolder(this.listView);
			convertView = inflater.inflate(R.layout.shop_logistic_item, null);
			
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.time = (TextView)convertView.findViewById(R.id.time);
			holder.info = (TextView)convertView.findViewById(R.id.info);
			holder.infoLayout = (RelativeLayout) convertView.findViewById(R.id.infoLayout);
			
			convertView.setTag(holder);
			
		} else {
			
			holder = (LogisticItemHolder) convertView.getTag();
			
		}
		
		// Styles are set on every bind, in both branches, because a recycled row may come from a
		// different position.
		if(position == 0) {
			holder.infoLayout.setBackgroundResource(R.drawable.bg_shop_logistic_red);
			holder.time.setTextColor(listView.getResources().getColor(android.R.color.white));
			holder.info.setTextColor(listView.getResources().getColor(android.R.color.white));
		} else {
			holder.infoLayout.setBackgroundResource(R.drawable.bg_shop_logistic_grey);
			holder.time.setTextColor(Color.parseColor("#444649"));
			holder.info.setTextColor(Color.parseColor("#444649"));
		}
		
		LogisticInfo info = (LogisticInfo)items.get(position);
		
		// An empty date label hides the date view; dateLabel must not be null here.
		if(info.dateLabel.equals("")) {
			holder.date.setVisibility(View.GONE);
		} else {
			holder.date.setVisibility(View.VISIBLE);
			holder.date.setText(info.dateLabel);
		}
		
		// Keeps the text between the first space and the last colon, e.g. "d 12:30:45" gives
		// "12:30"; time needs a space before its last colon.
		holder.time.setText(info.time.substring(info.time.indexOf(" ") + 1, info.time.lastIndexOf(":")));
		holder.info.setText(info.info);
		
		return convertView;
	}

}
