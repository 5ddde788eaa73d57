/*
 * Adapter that shows each ShareItem in a grid cell as an icon and a label. Cells are inflated from
 * share_griditem only when no view is recycled, and a ShareItemHolder stored as the view tag lets
 * reused cells just rebind their image and text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.ShareActivity;
import com.pelnolin.client32078094878.R;

import java.util.List;

public final class ShareGridAdapter extends BaseAdapter {
    private ShareActivity activity;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Must hold ShareItem objects, because getView casts each entry.
     */
    private List items;

    public ShareGridAdapter(ShareActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ShareItemHolder holder;
        if (convertView == null) {
            holder = new ShareItemHolder(activity);
            // With a null parent, the layout params on the item layout's root are not applied.
            convertView = this.inflater.inflate(R.layout.share_griditem, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.imgSharePic);
            holder.label = (TextView) convertView.findViewById(R.id.txtShareName);
            // The tag keeps the found views, so reused cells skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ShareItemHolder) convertView.getTag();
        }
        // iconRes is an Integer, so a null value throws on intValue.
        holder.icon.setImageResource(((ShareItem) this.items.get(position)).iconRes.intValue());
        holder.label.setText(((ShareItem) this.items.get(position)).label);
        return convertView;
    }
}
