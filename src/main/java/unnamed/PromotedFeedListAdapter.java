/*
 * Builds rows for a CListFullView from FeedListItem entries using one recycled listitemfull
 * layout. Ordinary items get alternating colors, an icon, a title and an action button whose
 * listener depends on the action count, while a DishGroup item becomes a load-more row if the list
 * is not on its last page. Unlike FeedListAdapter it counts every action, reuses convertView and
 * hands the icon URL to the image loader unchanged.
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
import com.pelnolin.client3207809.view.CListFullView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class PromotedFeedListAdapter extends BaseListAdapter {
    BaseActivity activity;

    private LayoutInflater inflater;
    ArrayList items;
    private int layoutResId;
    final CListFullView listView;
    PromotedFeedListAdapter(CListFullView listView, BaseActivity activity, FeedLoader loader, ArrayList items) {
        super(activity, loader, items);
        this.listView = listView;
        this.items = items;
        this.layoutResId = R.layout.listitemfull;
        this.activity = activity;
        this.inflater = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        int layoutId = this.layoutResId;
        // Because convertView is reused whenever present, each branch must set every visibility it
        // relies on; inflating with parent and false applies the parent's layout params without
        // attaching the row.
        View rowView = convertView == null ? this.inflater.inflate(layoutId, parent, false) : convertView;
        // Entries are cast to FeedListItem, so the list must hold only that type or null.
        FeedListItem item = (FeedListItem)this.items.get(position);
        if(item != null) {
            if(position % 2 == 1) {
                rowView.setBackgroundColor(rowView.getResources().getColor(R.color.listcolor1));
            }
            else {
                rowView.setBackgroundColor(rowView.getResources().getColor(R.color.listcolor2));
            }

            rowView.setOnTouchListener(new RowTouchListener2(this, position));
            // Items that are not a DishGroup are tappable and go to SortClickListener with the
            // item.
            if(!(item instanceof DishGroup)) {
                rowView.setClickable(true);
                rowView.setOnClickListener(new SortClickListener(this, item));
                rowView.findViewById(R.id.loading).setVisibility(View.GONE);
                // iconUrl must be non-null; an empty one leaves the icon view as it was.
                if(!item.iconUrl.equals("")) {
                    ImageView ivIcon = (ImageView)rowView.findViewById(R.id.listicon);
                    this.activity.imageLoader.displayImage(this.activity, item.iconUrl, ivIcon, this.activity.iconBitmap, 0, 0, null, 0);
                }

                TextView tvTitle = (TextView)rowView.findViewById(R.id.title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(item.title));
                rowView.findViewById(R.id.summary).setVisibility(View.GONE);
                rowView.findViewById(R.id.actionitems).setVisibility(View.VISIBLE);
                Button actionBtn = (Button)rowView.findViewById(R.id.actionbtn);
                // Defaults count here too: two or more actions show >> and use
                // OpenItemClickListener, exactly one shows its name and uses
                // ItemRemoveClickListener, and none hides the button.
                if(item.actions.size() > 1) {
                    actionBtn.setVisibility(View.VISIBLE);
                    actionBtn.setText(">>");
                    actionBtn.setOnClickListener(new OpenItemClickListener(this,
                                    item));
                }
                else if(item.actions.size() == 1) {
                    actionBtn.setVisibility(View.VISIBLE);
                    actionBtn.setText(item.actions.get(0).actionName);
                    actionBtn.setOnClickListener(new ItemRemoveClickListener(
                                    this, item));
                }
                else {
                    actionBtn.setVisibility(View.GONE);
                }
            }
            else if(!CListFullView.isLastPage(this.listView)) {
                // While more pages remain, a DishGroup row shows only its title, hides the action
                // area and loads the next page on tap; on the last page none of its child views
                // are changed here.
                TextView tvTitle = (TextView)rowView.findViewById(R.id.title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(item.title));
                rowView.findViewById(R.id.summary).setVisibility(View.GONE);
                rowView.findViewById(R.id.actionitems).setVisibility(View.GONE);
                rowView.setOnClickListener(new RefreshClickListener2(this));
            }
        }

        return rowView;
    }
}
