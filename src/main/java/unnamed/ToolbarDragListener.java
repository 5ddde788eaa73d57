/*
 * Touch listener that drags a view vertically together with ContentShowView's goback view; a tap
 * without a drag shows the toolbar instead. It shares webviewtool_y, canscroll and change with
 * ContentShowView and WebViewDragListener, so these values are valid only after a down event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.ContentShowView;

public final class ToolbarDragListener implements View.OnTouchListener
{
	private ContentShowView contentView;
	private ActionItem actionItem;

	public ToolbarDragListener(ContentShowView contentView, ActionItem actionItem)
	{
		this.contentView = contentView;
		this.actionItem = actionItem;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			this.contentView.webviewtool_y = (int)event.getRawY();
			this.contentView.canscroll = true;
			this.contentView.change = false;
			break;
		case MotionEvent.ACTION_UP:
			if (!this.contentView.change && this.actionItem.uiControl != 1)
			{
				this.contentView.goback.setVisibility(View.GONE);
				this.contentView.menu.setVisibility(View.GONE);
				this.contentView.toolbar.setVisibility(View.VISIBLE);
			}
			this.contentView.canscroll = false;
			break;
		case MotionEvent.ACTION_MOVE:
			int tempright = this.contentView.goback.getLeft();
			int tempright2 = v.getLeft();
			// tempbottom holds the new top and templeft the new bottom, each shifted by the
			// finger's vertical travel since the stored y.
			int tempbottom = v.getTop() + ((int)event.getRawY() - this.contentView.webviewtool_y);
			int temptop = this.contentView.goback.getRight();
			int temptop2 = v.getRight();
			int templeft = v.getBottom() + ((int)event.getRawY() - this.contentView.webviewtool_y);
			// A step is applied only past 5 pixels. With a stored y of 300, a raw y of 304 moves
			// nothing, but 306 moves both views down by 6.
			if ((this.contentView.canscroll) && ((Math.abs(tempbottom - v.getTop()) > 5) || (Math.abs(templeft - v.getBottom()) > 5)))
			{
				// Both clamps keep the view's height: at the top edge the bottom becomes the
				// height, and past screenHeight the top becomes screenHeight minus the height.
				if (tempbottom < 0)
				{
					tempbottom = 0;
					templeft = 0 + v.getHeight();
				}
				if (templeft > this.contentView.screenHeight)
				{
					templeft = this.contentView.screenHeight;
					tempbottom = templeft - v.getHeight();
				}
				v.layout(tempright2, tempbottom, temptop2, templeft);
				this.contentView.goback.layout(tempright, tempbottom, temptop, templeft);
				// The stored y advances after each applied step. Setting change makes the
				// following up event skip the toolbar swap.
				this.contentView.webviewtool_y = (int)event.getRawY();
				this.contentView.change = true;
			}
			break;
		default:
			break;
		}
		return false;
	}
}
