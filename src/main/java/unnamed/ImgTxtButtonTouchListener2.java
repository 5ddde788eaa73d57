/*
 * Gives a button's label the pressed colour when a finger goes down on it, and the normal colour
 * when the finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelnolin.client3207809.component.ImgTxtButton;
import com.pelnolin.client32078094878.R;

public final class ImgTxtButtonTouchListener2 implements View.OnTouchListener {

    public ImgTxtButtonTouchListener2(ImgTxtButton imgTxtButton) {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TextView mText = (TextView) v.findViewWithTag("mText");
            mText.setTextColor(v.getResources().getColor(
                    R.color.btncolor_press));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TextView mText = (TextView) v.findViewWithTag("mText");
            mText.setTextColor(v.getResources().getColor(
                    R.color.btncolor));
        }
        // The event is not consumed here, so the view's usual click and press processing continues
        // after the colour change.
        return false;
    }

}
