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
     * ACTION_DOWN (0) sets the press colour. UP (1), OUTSIDE (4) and CANCEL (3) restore it. MOVE
     * keeps the highlight.
     */
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() == 0)
            view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.listcolor_press));
        else
        if(motionevent.getAction() == 1 || motionevent.getAction() == 4 || motionevent.getAction() == 3)
            view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.listcolor1));
        // Returns false so the click still goes through.
        return false;
    }
}
