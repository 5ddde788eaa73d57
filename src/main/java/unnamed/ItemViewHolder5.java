/*
 * Groups the views of one goods row, seven text views and one icon; the constructor keeps no
 * reference to its adapter argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder5 {

    TextView titleView;

    TextView nameView;

    TextView priceView;

    TextView noteView;

    TextView countView;

    TextView subtotalView;

    TextView discountView;

    ImageView iconView;

    ItemViewHolder5(OrderDetailAdapter adapter) {
        super();
    }
}
