/*
 * Gives grid cells pressed feedback by switching their background colour as touch events arrive.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class GridItemTouchListener2 implements View.OnTouchListener {

  GridItemTouchListener2(GridItemAdapter adapter) {
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Moves keep the pressed colour and any other action
    // restores it.
    if (event.getAction() == MotionEvent.ACTION_DOWN)
      v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
    else if (event.getAction() != MotionEvent.ACTION_MOVE)
      v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
    // Returning false leaves the event unconsumed, so the view's click listener still runs.
    return false;
  }
}
