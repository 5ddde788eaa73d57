/*
 * Adapter that renders FeedListItem rows for a CListView from one inflated layout. When the list
 * is not loading, a ThumbnailItem acts as a tappable header showing only its title, and a tap on
 * it loads more through HeaderClickListener. Every other item shows its icon, title and an action
 * button whose listener depends on how many actions it has. The listeners reach back through the
 * package-visible listView, items and activity fields to drive loading and to launch actions.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseListAdapter
{
	//Global ListView using it's adapter
	final CListView listView;
	/**
	 * This is the list also handed to the base constructor; getCount and getItem read only this
	 * field.
	 */
	ArrayList items;
	private int itemLayout;
	//Context
	BaseActivity activity;

	//Extracted from Context

	private LayoutInflater inflater;

	@Override
	public final int getCount()
	{
		return this.items.size();
	}

	@Override
	public final Object getItem(final int position)
	{
		return this.items.get(position);
	}

	@Override
	public final long getItemId(final int position)
	{
		// The position doubles as the id, so an id changes when items before it are removed or
		// inserted.
		return (long)position;
	}

	@Override
	public final View getItemView(final int position, final View convertView, final ViewGroup parent)
	{
		View v = convertView;

		int layout = this.itemLayout;
		// Recycled rows are reused as they are, so each branch below must set every visibility and
		// listener it relies on.
		if (v == null)
			v = this.inflater.inflate(layout, parent, false);
		FeedListItem item = (FeedListItem)this.items.get(position);
		if (item != null)
		{
			// New touch and click listeners are attached on every bind, replacing those from the
			// row's earlier item.
			v.setOnTouchListener(new ItemTouchHighlighter(this));
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
			if (item instanceof ThumbnailItem)
			{
				// While the list is loading, a header row is left exactly as it was inflated or
				// recycled.
				if (!CListView.isLoading(this.listView))
				{
					TextView text = (TextView)v.findViewById(R.id.title);
					text.setVisibility(View.VISIBLE);
					text.setText(Html.fromHtml(item.title));
					text.setMinLines(2);

					View summary = v.findViewById(R.id.summary);
					summary.setVisibility(View.GONE);

					View actionitems = v.findViewById(R.id.actionitems);
					actionitems.setVisibility(View.GONE);

					v.setOnClickListener(new HeaderClickListener(this));
				}
			}
			else
			{
				v.setClickable(true);
				v.setOnClickListener(new ItemSelectListener(this, item));

				ImageView imageView = (ImageView)v.findViewById(R.id.listicon);
				// An empty imageUrl hides the icon; otherwise the icon is shown at least 60 by 60
				// and loaded through the activity's imageLoader with its iconBitmap and a 60 by 60
				// size.
				if (!item.imageUrl.equals(""))
				{
					imageView.setVisibility(View.VISIBLE);
					imageView.setMinimumWidth(60);
					imageView.setMinimumHeight(60);
					this.activity.imageLoader.displayImage(this.activity, ApiHelper.buildSizedImageUrl(activity, item.imageUrl, 0, 0), imageView, this.activity.iconBitmap, 60, 60, null, 0);
				}
				else
				{
					imageView.setVisibility(View.GONE);
				}

				TextView text = (TextView)v.findViewById(R.id.title);
				if (!item.title.equals(""))
				{
					text.setVisibility(View.VISIBLE);
					text.setText(Html.fromHtml(item.title));
					text.setMinLines(2);
				}
				else
				{
					text.setVisibility(View.GONE);
				}

				View summary = v.findViewById(R.id.summary);
				summary.setVisibility(View.GONE);

				View actionitems = v.findViewById(R.id.actionitems);
				actionitems.setVisibility(View.VISIBLE);

				Button actionBtn = (Button)v.findViewById(R.id.actionbtn);
				// With more than one action the button shows ">>" and opens a chooser. With
				// exactly one, the button is labelled with that action's name and launches it
				// directly. With none, the button is hidden.
				if (item.actions.size() > 1)
				{
					actionBtn.setVisibility(View.VISIBLE);
					actionBtn.setText(">>");
					actionBtn.setOnClickListener(new ActionButtonListener(this, item));
				}
				else if (item.actions.size() == 1)
				{
					actionBtn.setVisibility(View.VISIBLE);
					actionBtn.setText(item.actions.get(0).actionName);
					actionBtn.setOnClickListener(new SingleActionButtonListener(this, item));
				}
				else
				{
					actionBtn.setVisibility(View.GONE);
				}

			}
		}
		return v;
	}

	ItemListAdapter(final CListView listView, final BaseActivity activity, final FeedLoader contentLoader, final ArrayList items)
	{
		super(activity, contentLoader, items);
		
		this.listView = listView;
		this.items = items;
		
		this.itemLayout = R.layout.listitem;
		this.activity = activity;
		
		// The inflater is fetched once here and reused by every getItemView call.
		this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
