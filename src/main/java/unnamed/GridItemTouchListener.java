/*
 * Gives a touched view a press highlight by swapping its background between the listcolor_press
 * and listcolor1 colours. The constructor ignores its item argument and holds no state.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.component.MyGridImageTextItem;

public final class GridItemTouchListener
    implements android.view.View.OnTouchListener
{

    public GridItemTouchListener(MyGridImageTextItem mygridimagetextitem)
    {
    }

    /**
     * ACTION_DOWN sets the press colour. UP, OUTSIDE and CANCEL restore it. MOVE
     * keeps the highlight.
     */
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
            view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.listcolor_press));
        else
        if(motionevent.getAction() == MotionEvent.ACTION_UP || motionevent.getAction() == MotionEvent.ACTION_OUTSIDE || motionevent.getAction() == MotionEvent.ACTION_CANCEL)
            view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.listcolor1));
        // Returning false leaves the event unconsumed, so the view's own click and long-press
        // handling still run after the colour change.
        return false;
    }
}
