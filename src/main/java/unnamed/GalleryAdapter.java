/*
 * Adapter that builds the image tiles of a gallery module from a list of FeedItem2 entries. The
 * constructor fixes one tile size from the page layout width, the module's column count and its
 * layout type. getView recycles views through GalleryViewHolder, sizes each image to that tile,
 * picks an image URL and loads it through the page layout's shared image loader. It then shows or
 * hides the title according to the style and the module's hideTitle flag.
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

public final class GalleryAdapter extends BaseAdapter {

	private ModulePageLayout layout;
	private ArrayList items;
	private Context context;
	private LayoutInflater inflater;
	
	private int itemWidth;
	private int itemHeight;
	
	private ModuleInfo module;
	
	private int style = 0;
	
	public GalleryAdapter(ModulePageLayout layout_, Context context, ArrayList items, int style_, ModuleInfo module_) {
		super();
		layout = layout_;
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		module = module_;
    	
    	// With no positive column count a tile takes the full layout width, which also keeps the
    	// division away from zero; for example, width 720 and 3 columns give 240.
    	if (module_.columns > 0)
    		itemWidth = ModulePageLayout.getWidth(layout_) / module_.columns;
    	else
    		itemWidth = ModulePageLayout.getWidth(layout_);
    	
    	// Item height follows the aspect ratio of the layout type
    	switch (module_.layoutType) {
    		// Integer arithmetic truncates: a width of 360 gives 360 * 1000 / 1618 = 222 here, and
    		// 360 * 9 / 16 = 202 for type 4.
    		case 0: itemHeight = itemWidth * 1000 / 1618; break;
    		case 5: itemHeight = itemWidth * 1000 / 1618; break;
    		case 1: itemHeight = itemWidth; break;
    		case 2: itemHeight = itemWidth * 3 / 4; break;
    		case 3: itemHeight = itemWidth / 2; break;
    		case 7: itemHeight = itemWidth / 3; break;
    		case 6: itemHeight = itemWidth / 6; break;
    		case 4: itemHeight = itemWidth * 9 / 16; break;
    		default: itemHeight = itemWidth * 3 / 4; break;
    	}
    	
		style = style_;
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
	
	public final int getItemWidth() {
		return itemWidth;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		final FeedItem2 item = (FeedItem2)items.get(position);
		GalleryViewHolder holder;
		
		// Tile size and title visibility by style are applied only when a view is first inflated;
		// recycled views keep them, since both are fixed for the adapter's life. Styles other than
		// 0 to 3 leave the text as inflated.
		if (convertView == null) {
			holder = new GalleryViewHolder();
			convertView = inflater.inflate(R.layout.moduleitem_gallery, null);
			holder.image = (ImageView)convertView.findViewById(R.id.image);
			holder.image.getLayoutParams().width = itemWidth;
			holder.image.getLayoutParams().height = itemHeight;
			holder.text = (TextView)convertView.findViewById(R.id.text);
			
			switch (style) {
				case 0:
				case 1:
				case 3:
					if (!module.hideTitle) {
						holder.text.setVisibility(View.VISIBLE);
						holder.text.getLayoutParams().width = itemWidth;
					} else {
						holder.text.setVisibility(View.GONE);
					}
					break;
				case 2:
					holder.text.setVisibility(View.GONE);
					break;
			}
			
			convertView.setTag(holder);		
		} else {
			holder = (GalleryViewHolder)convertView.getTag();
		}
		
		String url = "";
		
		// For an action of type 2 with a target and no image of its own, the image comes from the
		// nested target's image if there is a nested target, otherwise from the target's URL; any
		// other item uses its own imageUrl.
		if (item.action.actionType == 2 && item.action.target != null && item.imageUrl.equals("")) {
			if (item.action.target.nested != null) {
				if (!item.action.target.nested.imageUrl.equals("")) {
					url = item.action.target.nested.imageUrl;
				}
			} else {
				if (!item.action.target.url.equals("")) {
					url = item.action.target.url;
				}
			}
		} else {
			url = item.imageUrl;
		}
		
		// An empty URL skips loading entirely; otherwise the requested URL is built with the
		// tile's width and height.
		if (!url.equals("")) {
			ModulePageLayout.getImageLoader(layout).displayImage(context, ApiHelper.buildSizedImageUrl(context, url, itemWidth, itemHeight), holder.image, ModulePageLayout.getDisplayOptions(layout), itemWidth, itemHeight, null, 0);
		}
		
		// Title text is refreshed on every bind only for styles up to 1; an empty title hides the
		// text view.
		if (style <= 1 && !module.hideTitle) {
			if (!item.title.equals("")) {
				holder.text.setVisibility(View.VISIBLE);
				holder.text.setText(Html.fromHtml(item.title));
			}
			else
				holder.text.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
