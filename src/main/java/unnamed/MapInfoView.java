/*
 * Card view for the map item: it inflates the map_info layout into itself and registers its child
 * views on the activity.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.MapCardActivity;
import com.pelnolin.client32078094878.R;

public final class MapInfoView extends LinearLayout {

	/**
	 * The setters must run before measureCardImage and before MapCardLoader runs, since both use
	 * these views. Views are mapped by id: vehicleText holds the subtitle, addressText the price
	 * and phonetemptext the footer.
	 */
	public MapInfoView(MapCardActivity activity, Context context) {
		super(context);
		inflate(context, R.layout.map_info, this);
		MapCardActivity.setCardImage(activity, ((ImageView) findViewById(R.id.picture)));
		MapCardActivity.setTitleText(activity, ((TextView) findViewById(R.id.title)));
		MapCardActivity.setSubtitleText(activity, ((TextView) findViewById(R.id.vehicleText)));
		MapCardActivity.setPriceText(activity, ((TextView) findViewById(R.id.addressText)));
		MapCardActivity.setFootText(activity, ((TextView) findViewById(R.id.phonetemptext)));
		MapCardActivity.setContainer(activity, ((RelativeLayout) findViewById(R.id.layout_phone)));
		MapCardActivity.measureCardImage(activity);
	}
}
