/*
 * Lets the user drag the floating menu button vertically, moving the back button along with it. A
 * tap without a drag switches from the floating buttons to the toolbar unless uiControl is 1. It
 * shares webviewtool_y, canscroll and change on the view with ToolbarDragListener2.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.InnerWebView;

public final class ToolbarTouchListener implements View.OnTouchListener
{
	private InnerWebView innerView;
	private ActionItem item;
	
	public ToolbarTouchListener(InnerWebView view, ActionItem menus)
	{
		innerView = view;
		item = menus;
	}
		
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
        switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
            // Down records the starting Y, arms dragging and resets the drag flag.
            innerView.webviewtool_y = (int) event.getRawY();
            innerView.canscroll = true;
            innerView.change = false;
			break;
		case MotionEvent.ACTION_MOVE:
			int tmpY = (int) event.getRawY();
			int dy = tmpY - innerView.webviewtool_y;
			int left = innerView.goback.getLeft();
			int left2 = v.getLeft();
			int top = v.getTop() + dy;
			int right = innerView.goback.getRight();
			int right2 = v.getRight();
			int bottom = v.getBottom() + dy;
			if (innerView.canscroll) 
			{
				// The threshold is 5 px, so for example a move from rawY 200 to 203 leaves the
				// buttons in place and still counts as a tap.
				if ((Math.abs(top - v.getTop()) > 5) || (Math.abs(bottom - v.getBottom()) > 5)) 
				{
	            	// Clamps so the button stays between 0 and screenHeight while keeping its
	            	// height.
	            	if(top < 0)
	            	{
	            		top = 0;
						bottom = top + v.getHeight();
	            	}
		            if (bottom > innerView.screenHeight)
		            {
		            	bottom = innerView.screenHeight;
		            	top = bottom - v.getHeight();
		            }
					v.layout(left2, top, right2, bottom); 
					// The back button takes the new vertical span but keeps its own horizontal
					// bounds.
					innerView.goback.layout(left, top, right, bottom);
					innerView.webviewtool_y = (int) event.getRawY();
					innerView.change = true;
				}
			}
			break;
		case MotionEvent.ACTION_UP :
            if ((!innerView.change) && item.uiControl != 1)
            {
            	// a tap without dragging hides the floating buttons and shows the toolbar
            	innerView.goback.setVisibility(View.GONE);
                innerView.menu.setVisibility(View.GONE);
                innerView.toolbar.setVisibility(View.VISIBLE);
            }
            // Disarms dragging until the next down re-arms it.
            innerView.canscroll = false;
			break;
		}
		return false;
	}
}
