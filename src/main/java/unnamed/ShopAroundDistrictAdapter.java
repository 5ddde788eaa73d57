/*
 * List adapter for the district choices of the shops-around view. Each row is a
 * shop_around_dialog_item layout showing a RegionItem's name, with its TextView cached in a
 * DistrictViewHolder set as the row tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopAroundView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class ShopAroundDistrictAdapter extends BaseAdapter
{

    private WeShopAroundView shopAroundView;
    private ArrayList districts = new ArrayList();
    private LayoutInflater inflater;

    public ShopAroundDistrictAdapter(WeShopAroundView v, BaseActivity a,
            ArrayList arrays)
    {
        super();
        this.shopAroundView = v;
        // The caller's list is kept by reference, so its later changes show after
        // notifyDataSetChanged; it must hold RegionItem objects, since getItem and getView cast to
        // that type.
        this.districts = arrays;
        this.inflater = (LayoutInflater) a
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount()
    {
        return this.districts.size();
    }

    public Object getItem(int position)
    {
        return (RegionItem) this.districts.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v = null;
        DistrictViewHolder holder = null;
        if (convertView == null || convertView.getTag() == null
                || !(convertView.getTag() instanceof ShopItemHolder2))
        {

            // 如果是没有使用过的行，这里是第一次使用
            v = inflater.inflate(R.layout.shop_around_dialog_item, null);
            holder = new DistrictViewHolder(shopAroundView);
            holder.districtName = (TextView) v.findViewById(R.id.districtName);
            v.setTag(holder);
        } else
        {
            v = convertView;
            holder = (DistrictViewHolder) v.getTag();
        }
        // A null entry leaves the row's text as it was, which on a reused row is the text of an
        // earlier district.
        RegionItem item = (RegionItem) districts.get(position);
        if (item != null)
        {
            holder.districtName.setText(item.name);
        }
        return v;
    }

}
