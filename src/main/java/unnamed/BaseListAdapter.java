package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelnolin.client3207809.BaseActivity;

import java.util.List;

/** A list adapter of a page: the subclass builds each row in getItemView. */
public abstract class BaseListAdapter extends BaseAdapter {
	protected BaseActivity activity;
	protected List items;

	public BaseListAdapter(BaseActivity activity, FeedLoader loader, List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}

	protected abstract View getItemView(int position, View convertView, ViewGroup parent);
}
