/*
 * Touch feedback for a module list row. Pressing paints the pressed colour. Releasing or
 * cancelling restores the row's styled background, including the alternating even/odd colours for
 * list styles 8 and 9, as ModuleListAdapter paints them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

final class ItemTouchListener implements View.OnTouchListener
{
	private ModuleListAdapter adapter;
	private int index;

	ItemTouchListener(ModuleListAdapter adapter, int index)
	{
		this.adapter = adapter;
		this.index = index;
	}

	public final boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			view.setBackgroundColor(view.getResources().getColor(R.color.navitempressColor));
		}
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
		{
			// Move events fall through untouched, so the pressed colour stays while the finger
			// slides. Every other action, such as up or cancel, restores the look.
			if (this.adapter.style.listStyle != 0)
			{
				view.setBackgroundColor(view.getResources().getColor(R.color.navitemunpressColor));
			}
			// The index must be the row position the adapter bound, or the even/odd colour chosen
			// here will differ from the one getView set.
			ModulePageLayout.applyItemStyle(this.adapter.layout, view, this.adapter.style.listStyle);
			if (this.adapter.style.listStyle > 7)
			{
				if (this.adapter.style.listStyle == 8)
				{
					if (this.index % 2 == 0)
					{
						view.setBackgroundColor(ModulePageLayout.getColors(this.adapter.layout).rowColorEven);
					}
					else
					{
						view.setBackgroundColor(ModulePageLayout.getColors(this.adapter.layout).rowColorOdd);
					}

				}
				else if (this.adapter.style.listStyle == 9)
				{
					if (this.index % 2 == 0)
					{
						view.setBackgroundColor(ModulePageLayout.getColors(this.adapter.layout).cardColorEven);
					}
					else
					{
						view.setBackgroundColor(ModulePageLayout.getColors(this.adapter.layout).cardColorOdd);
					}
				}
			}
		}

		// Returning false leaves the event unconsumed, so the row's click listener still fires.
		return false;
	}
}
