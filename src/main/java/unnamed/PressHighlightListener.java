package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class PressHighlightListener implements View.OnTouchListener {

    PressHighlightListener(FeedListAdapter adapter) {
        super();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE. Any other end of a gesture restores listcolor1.
        // Returning false lets the click still happen.
        if(event.getAction() == 0) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        }
        else if(event.getAction() != 2) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
        }

        return false;
    }
}
