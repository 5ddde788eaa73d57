/*
 * Gives a file-list row press feedback. The row turns listcolor_press on ACTION_DOWN and returns
 * to its odd or even colour on any later action other than a move, such as UP or CANCEL.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

//设置按下的颜色
final class ListItemTouchListener implements View.OnTouchListener
{
	private int position;

    ListItemTouchListener(FileListAdapter ad,int arg0)
    {
    	this.position = arg0;
    }

    @Override
    public final boolean onTouch(View arg0, MotionEvent arg1)
    {
        if (arg1.getAction() == MotionEvent.ACTION_DOWN)
        {
            arg0.setBackgroundColor(arg0.getResources().getColor(
                    R.color.listcolor_press));
        }
        else if (arg1.getAction() != MotionEvent.ACTION_MOVE)
        {
            if (position % 2 == 1) {
                arg0.setBackgroundColor(arg0.getResources().getColor(
                        R.color.listcolor1));
            } else {
                arg0.setBackgroundColor(arg0.getResources().getColor(
                        R.color.listcolor2));
            }
        }

        // Returning false leaves the event unconsumed, so the row's click listener still fires.
        return false;
    }                 
}
