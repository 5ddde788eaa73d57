/*
 * Restores a module cell's resting look when a touch ends, using the adapter's mode, its display
 * style and the cell's position. Grid cells just get navitemunpressColor. In list mode the restore
 * mirrors getView: applyItemStyle runs first, then styles 8 and 9 paint the even or odd stripe.
 * The stripe therefore wins over both the plain unpressed colour and the style's own background.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.component.ModulePageLayout;

/**
 * Press highlight for module cells. ACTION_DOWN sets the press colour, ACTION_MOVE changes
 * nothing, and any other action restores the resting colour.
 */
final class ModuleTouchListener
    implements android.view.View.OnTouchListener
{

    private ModuleAdapter2 adapter;
    /**
     * The position is fixed when the listener is created. The adapter builds a new listener on
     * each bind, so it always matches the row.
     */
    private int position;

    ModuleTouchListener(ModuleAdapter2 moduleadapter2, int i)
    {
        super();
        adapter = moduleadapter2;
        position = i;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
        {
            view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.navitempressColor));
        } else
        if(motionevent.getAction() != MotionEvent.ACTION_MOVE)
        {
            if(adapter.gridMode)
            {
                view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.navitemunpressColor));
            } else
            {
                // Display style 0 skips the plain unpressed colour and leaves applyItemStyle alone
                // to reset the background.
                if(adapter.moduleInfo.displayStyle != 0)
                    view.setBackgroundColor(view.getResources().getColor(com.pelnolin.client32078094878.R.color.navitemunpressColor));
                // The colour this call returns is dropped, so releasing a cell never changes the
                // title colour.
                ModulePageLayout.applyItemStyle(adapter.pageLayout, view, adapter.moduleInfo.displayStyle);
                if(adapter.moduleInfo.displayStyle > 7)
                {
                    if(adapter.moduleInfo.displayStyle == 8)
                    {
                        if(position % 2 == 0)
                        {
                            view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).evenRowColor);
                        } else
                        {
                            view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).oddRowColor);
                        }
                    } else
                    if(adapter.moduleInfo.displayStyle == 9)
                    {
                        if(position % 2 == 0)
                        {
                            view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).evenRowColorAlt);
                        } else
                        {
                            view.setBackgroundColor(ModulePageLayout.getColorScheme(adapter.pageLayout).oddRowColorAlt);
                        }
                    }
                }
            }
        }
        // Returning false lets the click listener still receive the tap after the highlight.
        return false;
    }
}
