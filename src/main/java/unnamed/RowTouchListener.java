/*
 * Gives a plain feed row press feedback: listcolor_press while the finger is down or moving, then
 * the row's alternating color again on release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class RowTouchListener implements View.OnTouchListener {
    private int position;
    RowTouchListener(FeedListAdapter adapter, int position) {
        super();
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        }
        else if(event.getAction() != MotionEvent.ACTION_MOVE) {
            // Parity matches FeedListAdapter's coloring, e.g. position 5 returns to listcolor1 and
            // position 4 to listcolor2.
            if(this.position % 2 == 1) {
                view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
            }
            else {
                view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
            }
        }

        // The touch is not consumed, so the row's click listener still receives the tap.
        return false;
    }
}
