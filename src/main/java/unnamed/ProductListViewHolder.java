/*
 * Holds the layout, image, title and price views of a row's left and right cells;
 * ProductListAdapter stores it in the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class ProductListViewHolder
{

	ProductListViewHolder(WeShopPersonalCenterView weshoppersonalcenterview)
	{
	}

	ImageView leftImage;
	ImageView rightImage;
	LinearLayout leftLayout;
	LinearLayout rightLayout;
	TextView leftInfo;
	TextView leftPrice;
	TextView rightInfo;
	TextView rightPrice;
}
