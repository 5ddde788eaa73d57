/*
 * Caches the district name view of one district list row.
 */
package unnamed;

import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopAroundView;

public final class DistrictViewHolder
{
    TextView districtName;

    public DistrictViewHolder(WeShopAroundView v)
    {

    }
}
