/*
 * Groups five text views of an order summary row; the constructor keeps no reference to its
 * adapter argument.
 */
package unnamed;

import android.widget.TextView;

final class SummaryViewHolder {

    TextView totalView;

    TextView amountView;

    TextView couponView;

    TextView labelView;

    TextView hintView;

    SummaryViewHolder(OrderDetailAdapter adapter) {
        super();
    }
}
