/*
 * Swaps a list row's background on touch so rounded-list rows show a pressed state. The drawable
 * depends on position: a lone row gets the fully rounded shape, the first row the top shape, the
 * last row the bottom shape and the others the center shape. ACTION_DOWN picks the pressed
 * variant; any action other than a move picks the released one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class ItemTouchBackgroundListener implements View.OnTouchListener
{
  private OptionListAdapter list;
  private int position;
  
  ItemTouchBackgroundListener(OptionListAdapter list, int position)
  {
    this.list = list;
    this.position = position;
  }
  
  public final boolean onTouch(View view, MotionEvent motionEvent)
  {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      if (position == 0)
      {
        // When the list holds one row, position 0 is also the last, so it gets the round shape.
        if (position == list.items.size() - 1) {
          view.setBackgroundResource(R.drawable.roundlistview_item_round_down);
        } else {
          view.setBackgroundResource(R.drawable.roundlistview_item_top_down);
        }
      }
      else if (position == list.items.size() - 1) {
        view.setBackgroundResource(R.drawable.roundlistview_item_bottom_down);
      } else {
        view.setBackgroundResource(R.drawable.roundlistview_item_center_down);
      }
    }
    else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE)
    {
      if (position == 0)
      {
        if (position == list.items.size() - 1) {
          view.setBackgroundResource(R.drawable.roundlistview_item_round_up);
        } else {
          view.setBackgroundResource(R.drawable.roundlistview_item_top_up);
        }
      }
      else if (position == list.items.size() - 1) {
        view.setBackgroundResource(R.drawable.roundlistview_item_bottom_up);
      } else {
        view.setBackgroundResource(R.drawable.roundlistview_item_center_up);
      }
    }
    // Returning false leaves the event unconsumed, so the row's own touch and click handling still
    // runs.
    return false;
  }
}
