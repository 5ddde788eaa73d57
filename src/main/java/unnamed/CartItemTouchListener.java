package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class CartItemTouchListener implements View.OnTouchListener
{
	private OrderCartAdapter	adapter	;
	private int								position;

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		// Returning false lets the EditText still handle the touch.
		if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
		{
			adapter.pendingFocusPosition = position;
		}
		return false;
	}

	CartItemTouchListener(OrderCartAdapter paramOrderCartAdapter1, int paramInt)
	{
		adapter = paramOrderCartAdapter1;
		this.position = paramInt;
	}
}
