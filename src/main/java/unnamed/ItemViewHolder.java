/*
 * Holds the label and icon views of one option list row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder
{
  TextView label;
  ImageView icon;
  
  ItemViewHolder(OptionListAdapter list) {}
}
