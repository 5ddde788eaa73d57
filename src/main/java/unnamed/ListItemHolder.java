/*
 * Holds a list row's child views, stored in the row's tag by ModuleListAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ListItemHolder
{
	TextView titleView;
	ImageView iconView;
	TextView dateView;
	TextView summaryView;
	View dividerView;
}
