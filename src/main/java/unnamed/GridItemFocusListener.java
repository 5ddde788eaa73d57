/*
 * Colours a view by focus: gaining focus sets the listcolor_press background and losing it
 * restores listcolor1. The constructor ignores its item argument and keeps no state.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.component.MyGridImageTextItem;

public final class GridItemFocusListener
    implements android.view.View.OnFocusChangeListener
{

    public GridItemFocusListener(MyGridImageTextItem mygridimagetextitem)
    {
    }

    public final void onFocusChange(View view, boolean flag)
    {
        if(flag)
            view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.listcolor_press));
        else
            view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.listcolor1));
    }
}
