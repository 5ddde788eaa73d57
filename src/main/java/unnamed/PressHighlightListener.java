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
        // Any action but ACTION_DOWN and ACTION_MOVE restores listcolor1.
        // Returning false lets the click still happen.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        }
        else if(event.getAction() != MotionEvent.ACTION_MOVE) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
        }

        return false;
    }
}
