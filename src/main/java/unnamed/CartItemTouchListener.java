/*
 * Records which shop header's message field the user last lifted a finger on, so the adapter can
 * give that field focus again when the list redraws.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class CartItemTouchListener implements View.OnTouchListener
{
	private OrderCartAdapter	adapter	;
	private int								position;

	public final boolean onTouch(View view, MotionEvent event)
	{
		// Returning false lets the EditText still handle the touch.
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			adapter.pendingFocusPosition = position;
		}
		return false;
	}

	CartItemTouchListener(OrderCartAdapter cartAdapter, int itemPosition)
	{
		adapter = cartAdapter;
		this.position = itemPosition;
	}
}
