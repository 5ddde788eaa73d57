/*
 * Adapter for the shops-around list, built on BaseListAdapter, which receives the activity, feed
 * loader and list and whose getItemView hook this class fills in. Rows use the
 * shop_around_listitem layout with views cached in a ShopItemHolder2. Each ShopAroundInfo fills in
 * the icon, name, opening time, distance and a discount flag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopAroundView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class ShopAroundListAdapter extends BaseListAdapter
{
    private WeShopAroundView shopAroundView;
    private ArrayList items = new ArrayList();
    private BaseActivity activity;
    private LayoutInflater inflater;

    ShopAroundListAdapter(WeShopAroundView v, BaseActivity a,
            FeedLoader loader, ArrayList arrays, ListView view)
    {
        super(a, loader, arrays);
        this.shopAroundView = v;
        this.activity = a;
        this.items = arrays;
        this.inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount()
    {
        return this.items.size();
    }

    public Object getItem(int position)
    {
        return (ShopAroundInfo) this.items.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent)
    {
        View v = null;
        ShopItemHolder2 holder = null;
        if (convertView == null || convertView.getTag() == null
                || !(convertView.getTag() instanceof ShopItemHolder2))
        {

            // 如果是没有使用过的行，这里是第一次使用
            v = inflater.inflate(R.layout.shop_around_listitem, null);
            holder = new ShopItemHolder2(shopAroundView);
            // Holder field names do not match their views: title holds the discount flag, price
            // the shop name, sales the opening time and location the distance.
            holder.image = (RoundImageView) v.findViewById(R.id.shopIcon);
            holder.title = (TextView) v
                    .findViewById(R.id.discount_flag);
            holder.price = (TextView) v.findViewById(R.id.shopName);
            holder.sales = (TextView) v
                    .findViewById(R.id.openning_time);
            holder.location = (TextView) v.findViewById(R.id.distance);
            v.setTag(holder);
        } else
        {
            v = convertView;
            holder = (ShopItemHolder2) v.getTag();
        }
        ShopAroundInfo item = (ShopAroundInfo) items.get(position);
        // Every string field must be non-null, since equals is called on each; an empty string
        // skips the update, so a reused row keeps the previous shop's image, name or distance.
        if (item != null)
        {
            if (!item.imageUrl.equals(""))
            {
                activity.imageLoader.displayImage((Context) activity, item.imageUrl,
                        (ImageView) holder.image, 70, 70, "", 0);
            }
            if (!item.name.equals(""))
            {
                holder.price.setText(item.name);
            }
            if (!item.openTime.equals(""))
            {
                holder.sales.setText("营业时间: " + item.openTime);
            } else
            {
                // An empty opening time shows the placeholder 暂无 after the same label, so this
                // field never keeps a stale value.
                holder.sales.setText("营业时间: " + "暂无");
            }
            if (!item.distance.equals(""))
            {
                holder.location.setText(item.distance);
            }
            switch (item.discountType)
            {
            // Only discount type 1 shows the flag, with the text 折 on the shop_around_pink colour;
            // any other value, say 2, hides it with INVISIBLE, which keeps its space in the row.
            case 1:
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText("折");
                holder.title
                        .setBackgroundColor(shopAroundView.getResources()
                                .getColor(R.color.shop_around_pink));
                break;
            default:
                holder.title.setVisibility(View.INVISIBLE);
                break;
            }
        }
        return v;
    }

}
