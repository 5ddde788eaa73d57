/*
 * Gives a list row touch feedback by changing its background colour and uses the row index stored
 * at construction to pick its alternating colour.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class RowTouchListener2 implements View.OnTouchListener {
    private int index;

    RowTouchListener2(PromotedFeedListAdapter promotedFeedListAdapter, int i) {
        this.index = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_DOWN shows the pressed colour. Any action except ACTION_MOVE
        // restores the alternating colour: odd rows listcolor1, even rows listcolor2.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        } else {
            if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
                // For example, index 3 gives 3 % 2 == 1 and listcolor1, while index 0 or 4 gives
                // listcolor2.
                if (this.index % 2 == 1) {
                    view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
                } else {
                    view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the row's other listeners still receive
        // it.
        return false;
    }
}
