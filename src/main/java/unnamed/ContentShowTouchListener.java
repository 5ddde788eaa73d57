/*
 * Touch listener for the content web view that swaps the toolbar for the floating menu and back
 * buttons. It also decides whether the enclosing main view may take the gesture, using x1 recorded
 * on down and x2 recorded on move.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.ContentShowView;

public final class ContentShowTouchListener implements View.OnTouchListener
{
	private ContentShowView contentView;
	private ActionItem item;
	
	public ContentShowTouchListener(ContentShowView view, ActionItem actionitem)
	{
		contentView = view;
		item = actionitem;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		// With uiControl 1 the toolbar stays, and any other value switches to the floating buttons
		// on every touch event.
		if (item.uiControl != 1)
		{
			contentView.toolbar.setVisibility(View.GONE);
			contentView.menu.setVisibility(View.VISIBLE);
        	contentView.goback.setVisibility(View.VISIBLE);
		}
		switch (event.getAction())
		{
			case MotionEvent.ACTION_MOVE:
			{
				contentView.x2 = event.getX();				
				// Example: a down at x1=100 and a move to x2=160 give 100-160<0, a rightward drag.
				// When the page is scrolled fully left, the main view may take the touch;
				// otherwise it is blocked.
				if(v.getScrollX() == 0 && contentView.x1 - contentView.x2 < 0)
					contentView.context.mainView.setTouchable(true);
				else
					contentView.context.mainView.setTouchable(false);
			}
			break;
			case MotionEvent.ACTION_DOWN:
				contentView.x1 = event.getX();
				if (!v.hasFocus())
					v.requestFocus();
				break;
				
			case MotionEvent.ACTION_UP:
				if (!v.hasFocus())
					v.requestFocus();
				break;
		}
		// Returning false lets the web view handle the event as well.
		return false;
	}
}
