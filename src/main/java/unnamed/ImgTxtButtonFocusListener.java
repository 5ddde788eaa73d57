/*
 * Recolours a button's label as focus changes: the pressed colour while the button has focus, the
 * normal colour once it loses focus.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelnolin.client3207809.component.ImgTxtButton;
import com.pelnolin.client32078094878.R;

public final class ImgTxtButtonFocusListener implements View.OnFocusChangeListener {

    public ImgTxtButtonFocusListener(ImgTxtButton imgTxtButton) {
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The label is looked up by tag on every call, so the view must contain a TextView
            // tagged mText.
            TextView mText = (TextView) v.findViewWithTag("mText");
            mText.setTextColor(v.getResources().getColor(
                    R.color.btncolor_press));
        } else {
            TextView mText = (TextView) v.findViewWithTag("mText");
            mText.setTextColor(v.getResources().getColor(
                    R.color.btncolor));
        }
    }

}
