/*
 * Adapter for roller rows built from FeedItem2 entries. The constructor turns the module's
 * sizeType into an icon size in pixels. getView reuses tagged views through RollerViewHolder,
 * loads the icon through the page layout's shared image loader at that size, and fills the title
 * and hot text in the module's colors, hiding each part that is empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class RollerAdapter extends BaseAdapter {
	
	private ArrayList items;
	private Context context;
	private LayoutInflater inflater;
    
    private int itemSize;
    
    private ModulePageLayout layout;
    private ModuleInfo module;
	
	public RollerAdapter(ModulePageLayout layout_, Context context_, ArrayList items_, ModuleInfo module_) {
		super();
		
		layout = layout_;
		
		context = context_;
		items = items_;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		module = module_;
		
		// Types 1, 2 and 3 map to 32, 64 and 96 dp, and any other value falls back to 96 dp; each
		// is converted to pixels for the screen density.
		switch (module_.sizeType) {
			case 1: itemSize = DensityUtil.dpToPx(context, 32.0F); break;
			case 2: itemSize = DensityUtil.dpToPx(context, 64.0F); break;
			case 3: itemSize = DensityUtil.dpToPx(context, 96.0F); break;
			default: itemSize = DensityUtil.dpToPx(context, 96.0F); break;
		}
		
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
		final FeedItem2 item = (FeedItem2)items.get(position);
		RollerViewHolder holder;
		
		// A view without a holder tag is treated as new, so an untagged view is never cast to
		// RollerViewHolder.
		if (convertView == null || convertView.getTag() == null) {
			holder = new RollerViewHolder();
			convertView = inflater.inflate(R.layout.listitem_roller, null);
			holder.title = (TextView)convertView.findViewById(R.id.text);
			holder.hotText = (TextView)convertView.findViewById(R.id.textHot);
			holder.icon = (ImageView)convertView.findViewById(R.id.img);
			convertView.setTag(holder);		
		} else {
			holder = (RollerViewHolder)convertView.getTag();
		}
		
		// imageUrl is compared directly, so it must not be null, while the title and hot text also
		// treat null as empty.
		if (!item.imageUrl.equals("")) {
			holder.icon.setVisibility(View.VISIBLE);
			// The image URL is built for itemSize, and the same size is passed as the display
			// width.
			ModulePageLayout.getImageLoader(layout).displayImage(context, ApiHelper.buildImageUrl(context, item.imageUrl, itemSize), holder.icon, ModulePageLayout.getDisplayOptions(layout), itemSize, 0, null, 0);
		} else {
			holder.icon.setVisibility(View.GONE);
		}
		
		// Each bind sets visibility in both branches, so a reused row never keeps a part shown for
		// an earlier item.
		if (item.title == null || item.title.equals("")) {
			holder.title.setVisibility(View.GONE);
		} else {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(item.title);
			holder.title.setTextColor(module.titleColor);
		}
		
		if (item.hotText == null || item.hotText.equals("")) {
			holder.hotText.setVisibility(View.GONE);
		} else {
			holder.hotText.setVisibility(View.VISIBLE);
			holder.hotText.setText(item.hotText);
			holder.hotText.setTextColor(module.hotColor);
		}
		
		return convertView;
	}

}
