/*
 * Touch listener that shows the pressed colour on touch down, and restores the normal list colour
 * on any later event except a move.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class ItemTouchHighlighter implements View.OnTouchListener
{
	ItemTouchHighlighter(ItemListAdapter adapter)
	{
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
		// Returning false lets the row's click listener still get the tap.
		return false;
	}
}
