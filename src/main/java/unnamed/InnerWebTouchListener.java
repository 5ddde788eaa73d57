/*
 * Touch listener for the InnerWebView's content. Unless the action's uiControl is 1, any touch
 * swaps the toolbar for the menu and back controls. Horizontal moves decide whether the outer main
 * view may take touches. It always returns false, so the web view still handles every event
 * itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.InnerWebView;

public final class InnerWebTouchListener implements View.OnTouchListener
{
	private InnerWebView webView;
	private ActionItem actionItem;

	public InnerWebTouchListener(InnerWebView webView, ActionItem actionItem)
	{
		this.webView = webView;
		this.actionItem = actionItem;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		if (this.actionItem.uiControl != 1)
		{
			this.webView.toolbar.setVisibility(View.GONE);
			this.webView.menu.setVisibility(View.VISIBLE);
			this.webView.goback.setVisibility(View.VISIBLE);
		}
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// The down position is kept so that each later move can measure the drag against it.
			this.webView.x1 = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus())
				v.requestFocus();
			if (!v.hasFocus())
			{
				v.requestFocus();
				return false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			this.webView.x2 = event.getX();
			// let the outer view take touches only when swiping right at the left edge
			if ((v.getScrollX() == 0) && (this.webView.x1 - this.webView.x2 < 0.0F))
				this.webView.context.mainView.setTouchable(true);
			else
				this.webView.context.mainView.setTouchable(false);
		}
		return false;
	}
}
