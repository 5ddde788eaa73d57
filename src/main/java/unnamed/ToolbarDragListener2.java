/*
 * Lets the user drag the floating back button vertically, moving the menu button along with it,
 * and treats a press without a drag as a back tap. The view's fields webviewtool_y, canscroll and
 * change carry the state from down through move to up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.InnerWebView;
import com.pelnolin.client32078094878.R;

public final class ToolbarDragListener2 implements View.OnTouchListener
{
	private InnerWebView innerView;
	
	public ToolbarDragListener2(InnerWebView view)
	{
		innerView = view;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
        switch (event.getAction()) {
		// Down records the starting Y and arms dragging; change stays false until a move passes
		// the threshold.
		case MotionEvent.ACTION_DOWN:
            innerView.webviewtool_y = (int) event.getRawY();
            innerView.canscroll = true;
            innerView.change = false;
			break;
		case MotionEvent.ACTION_MOVE:
			int tmpY = (int) event.getRawY();
			// dy is measured from the last applied position, because webviewtool_y is reset after
			// each applied move.
			int dy = tmpY - innerView.webviewtool_y;
			int left = v.getLeft();
			int left2 = innerView.menu.getLeft();
			int top = v.getTop() + dy;
			int right = v.getRight();
			int right2 = innerView.menu.getRight();
			int bottom = v.getBottom() + dy;
			if (innerView.canscroll) 
			{
				// Moves of 5 px or less are ignored, so jitter still counts as a tap. Example:
				// starting at rawY 300, a move to 304 gives dy 4 and nothing moves, while 310
				// gives dy 10 and both buttons shift down 10.
				if ((Math.abs(top - v.getTop()) > 5) || (Math.abs(bottom - v.getBottom()) > 5)) 
				{
		            // Clamps to the screen: a top above 0 is pinned to 0, and a bottom past
		            // screenHeight is pinned there, both keeping the view's height.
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
					v.layout(left, top, right, bottom); 
					// The menu keeps its own left and right edges but takes the new top and
					// bottom.
					innerView.menu.layout(left2, top, right2, bottom);
					innerView.webviewtool_y = (int) event.getRawY();
					innerView.change = true;
				}
			}
			break;
		case MotionEvent.ACTION_UP :
            // Behaves like BackButtonClickListener, but only when no drag happened.
            if (!innerView.change)
            	if (innerView.webView.canGoBack())
    			{
    				innerView.webView.goBack();
    				if (innerView.webView.canGoForward() || innerView.historyforward.size() > 1)
    					innerView.forward.setImageResource(R.drawable.button_icon_browserforward);
    				else
    					innerView.forward.setImageResource(R.drawable.button_icon_browserforward_lock);
    			}
    			else
    				innerView.context.finish();
            innerView.canscroll = false;
			break;
		}
		// Returning false lets the view's other handlers see the event too.
		return false;
	}
}
