/*
 * Touch listener that drags a view vertically together with ContentShowView's menu view. A tap
 * without a drag goes back a page, or finishes the activity. It shares webviewtool_y, canscroll
 * and change with ToolbarDragListener and uses the same 5-pixel threshold and screen clamping.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.ContentShowView;

public final class WebViewDragListener implements View.OnTouchListener
{
	private ContentShowView contentView;

	public WebViewDragListener(ContentShowView contentView)
	{
		this.contentView = contentView;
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
			// a tap without dragging acts as the back button
			if (!this.contentView.change)
			{
				// With more than one history entry it steps back; with one or none, the activity
				// is closed.
				if (this.contentView.historyback.size() > 1)
					this.contentView.back();
				else
					this.contentView.context.finish();
			}
			this.contentView.canscroll = false;
			break;
		case MotionEvent.ACTION_MOVE:
			int templeft = v.getLeft();
			int templeft2 = this.contentView.menu.getLeft();
			int temptop = v.getTop() + ((int)event.getRawY() - this.contentView.webviewtool_y);
			int tempright = v.getRight();
			int tempright2 = this.contentView.menu.getRight();
			int tempbottom = v.getBottom() + ((int)event.getRawY() - this.contentView.webviewtool_y);
			// A drag of -8 from a top of 4 gives temptop -4, which is clamped to 0 with the bottom
			// set to the height.
			if ((this.contentView.canscroll) && ((Math.abs(temptop - v.getTop()) > 5) || (Math.abs(tempbottom - v.getBottom()) > 5)))
			{
				if (temptop < 0)
				{
					temptop = 0;
					tempbottom = 0 + v.getHeight();
				}
				if (tempbottom > this.contentView.screenHeight)
				{
					tempbottom = this.contentView.screenHeight;
					temptop = tempbottom - v.getHeight();
				}
				v.layout(templeft, temptop, tempright, tempbottom);
				this.contentView.menu.layout(templeft2, temptop, tempright2, tempbottom);
				// Storing the new y makes each move measure from the last applied step. Returning
				// false leaves the view's own touch handling active.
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
