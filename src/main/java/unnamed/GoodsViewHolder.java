/*
 * Holds a goods row's icon and title views so GoodsAdapter can rebind a recycled row without
 * looking them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GoodsViewHolder
{

	ImageView icon;
	TextView title;

	private GoodsViewHolder(GoodsAdapter goodsadapter)
	{
	}

	GoodsViewHolder(GoodsAdapter goodsadapter, byte byte0)
	{
		this(goodsadapter);
	}
}
