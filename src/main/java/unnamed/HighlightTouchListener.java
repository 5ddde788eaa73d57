/*
 * Tints a list row while it is pressed. ACTION_DOWN sets the press color, any other action except
 * ACTION_MOVE restores the normal color, and moves leave the color unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class HighlightTouchListener implements View.OnTouchListener
{
	HighlightTouchListener(PersonAdapter adapter)
	{
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
        	//点击时的高亮数据
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        }
        else if(event.getAction() != MotionEvent.ACTION_MOVE)
        {
        	//普通的数据
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
        }
        // Returning false lets the row's click listener still receive the touch.
        return false;
	}
}
