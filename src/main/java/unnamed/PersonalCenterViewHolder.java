/*
 * Groups the image, text and layout views of one personal-center item so code can hold them in a
 * single object; the constructor keeps nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.LayoutImageView;
import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class PersonalCenterViewHolder
{

	PersonalCenterViewHolder(WeShopPersonalCenterView weshoppersonalcenterview)
	{
	}

	LayoutImageView bannerImage;
	RoundImageView avatarImage;
	TextView titleText;
	TextView subtitleText;
	TextView countText;
	View divider;
	LinearLayout footerLayout;
	ImageView arrowImage;
	TextView priceText;
}
