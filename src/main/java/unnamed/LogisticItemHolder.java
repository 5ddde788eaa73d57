package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopLogisticView;

/**
 * Caches a logistic row's child views in the row's tag.
 */
public final class LogisticItemHolder {

	TextView date;
	TextView time;
	TextView info;
	RelativeLayout infoLayout;

	LogisticItemHolder(WeShopLogisticView view) {
	}

}
