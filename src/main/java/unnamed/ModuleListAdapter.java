/*
 * ListView adapter that draws a module page's FeedItem2 entries as rows with an optional icon and
 * HTML-formatted title, summary and date. The ModuleInfo style drives the look. listStyle picks
 * item styling, and styles 8 and 9 add alternating even/odd row or card colours. dividerStyle
 * turns on a divider, and iconSize sets the icon square. Rows are recycled through a
 * ListItemHolder kept in the view tag. Each bind attaches touch and click listeners that carry the
 * row position and item.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class ModuleListAdapter extends BaseAdapter
{
	/**
	 * Supplies colours, the image loader, the default icon and item styling.
	 */
	final ModulePageLayout layout;
	/**
	 * Every element must be a FeedItem2, or the cast in getView fails.
	 */
	private ArrayList items;
	/**
	 * Read by ItemClickListener to launch actions.
	 */
	Context context;
	private LayoutInflater inflater;
	/**
	 * Read by ItemTouchListener to restore row backgrounds.
	 */
	ModuleInfo style;
	/**
	 * Icon width and height in pixels, fixed at construction.
	 */
	private int itemSize;

	public ModuleListAdapter(ModulePageLayout layout, Context context, ArrayList items, ModuleInfo style)
	{
		super();
		this.layout = layout;
		this.items = items;
		this.context = context;
		this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.style = style;

		// iconSize 1, 2 and 3 give 32, 64 and 96 dp, converted by DensityUtil.dpToPx. Any other
		// value also gives 96 dp.
		switch (this.style.iconSize)
		{
			case 1:
				this.itemSize = DensityUtil.dpToPx(this.context, 32.0F);
				break;
			case 2:
				this.itemSize = DensityUtil.dpToPx(this.context, 64.0F);
				break;
			case 3:
				this.itemSize = DensityUtil.dpToPx(this.context, 96.0F);
				break;
			default:
				this.itemSize = DensityUtil.dpToPx(this.context, 96.0F);
		}
	}

	@Override
	public final int getCount()
	{
		return this.items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ListItemHolder holder = null;
		FeedItem2 feeditem = (FeedItem2)this.items.get(position);

		// A recycled view without a tag is inflated afresh, since the holder is needed below.
		if ((convertView == null) || (convertView.getTag() == null))
		{
			convertView = this.inflater.inflate(R.layout.listitem, null);
			holder = new ListItemHolder();
			holder.titleView = ((TextView)convertView.findViewById(R.id.title));
			holder.iconView = ((ImageView)convertView.findViewById(R.id.listicon));
			holder.dateView = ((TextView)convertView.findViewById(R.id.adddate));
			holder.summaryView = ((TextView)convertView.findViewById(R.id.summary));

			// Item style, text color and dividers are applied only when a row is inflated. Reused
			// rows keep what they were given then.
			int forcecolor = ModulePageLayout.applyItemStyle(this.layout, convertView, this.style.listStyle);

			// The colour returned by applyItemStyle is forced onto all three text views.
			holder.titleView.setTextColor(forcecolor);
			holder.summaryView.setTextColor(forcecolor);
			holder.dateView.setTextColor(forcecolor);

			// dividerStyle 1 uses the light divider colour and any other non-zero value the normal
			// one. 0 leaves the divider as the layout defines it.
			if (this.style.dividerStyle != 0)
			{
				holder.dividerView = convertView.findViewById(R.id.dividerview);
				holder.dividerView.setVisibility(View.VISIBLE);
				if (this.style.dividerStyle == 1)
				{
					holder.dividerView.setBackgroundColor(ModulePageLayout.getColors(this.layout).lightDividerColor);
				}
				else
				{
					holder.dividerView.setBackgroundColor(ModulePageLayout.getColors(this.layout).dividerColor);
				}
			}

			convertView.setTag(holder);
		}
		else
		{
			holder = (ListItemHolder)convertView.getTag();
		}

		// This runs on every bind, not only at inflation, because a recycled row can move between
		// even and odd positions. Styles 7 and below keep the background from applyItemStyle.
		if (this.style.listStyle > 7)
		{
			if (this.style.listStyle == 8)
			{
				if (position % 2 == 0)
				{
					convertView.setBackgroundColor(ModulePageLayout.getColors(this.layout).rowColorEven);
				}
				else
				{
					convertView.setBackgroundColor(ModulePageLayout.getColors(this.layout).rowColorOdd);
				}

			}
			else if (this.style.listStyle == 9)
			{
				if (position % 2 == 0)
				{
					convertView.setBackgroundColor(ModulePageLayout.getColors(this.layout).cardColorEven);
				}
				else
				{
					convertView.setBackgroundColor(ModulePageLayout.getColors(this.layout).cardColorOdd);
				}

			}

		}

		// image must be non-null, and an empty string hides the icon. The pixel size goes both
		// into the image URL and to the loader.
		if (!feeditem.image.equals(""))
		{
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.getLayoutParams().width = this.itemSize;
			holder.iconView.getLayoutParams().height = this.itemSize;
			ModulePageLayout.getImageLoader(this.layout).displayImage(
				this.context,
				ApiHelper.buildImageUrl(this.context, feeditem.image, this.itemSize),
				holder.iconView, 
				ModulePageLayout.getDefaultIcon(this.layout),
				this.itemSize,
				0,
				null,
				0);
		}
		else
		{
			holder.iconView.setVisibility(View.GONE);
		}
		holder.titleView.setVisibility(View.VISIBLE);
		holder.titleView.setText(Html.fromHtml(feeditem.title));

		if ((feeditem.summary != null) && (!feeditem.summary.equals("")))
		{
			// Min lines and visibility are set on every bind because a recycled row may have shown
			// the other case.
			holder.titleView.setMinLines(1);
			holder.summaryView.setText(Html.fromHtml(feeditem.summary));
			holder.summaryView.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.titleView.setMinLines(2);
			holder.summaryView.setVisibility(View.GONE);
		}

		if ((feeditem.date != null) && (!feeditem.date.equals("")))
		{
			holder.dateView.setText(Html.fromHtml(feeditem.date));
			holder.dateView.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.dateView.setVisibility(View.GONE);
		}

		// New listeners are made on each bind so they carry the current position and item. The
		// touch listener returns false, so clicks still arrive.
		convertView.setClickable(true);

		convertView.setOnTouchListener(new ItemTouchListener(this, position));
		convertView.setOnClickListener(new ItemClickListener(this, feeditem));

		return convertView;
	}
}
