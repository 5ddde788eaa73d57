/*
 * Gives a row pressed feedback: ACTION_DOWN paints the pressed color. Any action but down or move,
 * such as up or cancel, restores the row: the unpressed color, then applyItemStyle, then for
 * styles 8 and 9 the same stripe color ModulePageLayout gives getView for this position.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

final class ItemTouchListener2 implements View.OnTouchListener
{
	private ModuleAdapter adapter;
	private int position;
	
	ItemTouchListener2(ModuleAdapter adapter, int position)
	{
		this.adapter=adapter;
		this.position=position;
	}
	
	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		if(motionEvent.getAction()== MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(R.color.navitempressColor));
		else if(motionEvent.getAction()== MotionEvent.ACTION_MOVE)
		{
			// do nothing
		}
		else
		{
			// Style 0 skips the unpressed color, so only applyItemStyle and the stripe check run
			// for it.
			if(this.adapter.module.style != 0)
				view.setBackgroundColor(view.getResources().getColor(R.color.navitemunpressColor));
			ModulePageLayout.applyItemStyle(this.adapter.pageLayout, view, this.adapter.module.style);
			if(this.adapter.module.style>7)
			{
				if(this.adapter.module.style==8)
				{
					// The position is the one bound when the listener was made; e.g. position 3
					// under style 8 gets altOddColor, and position 0 counts as even.
					if(this.position%2==0)
						view.setBackgroundColor(ModulePageLayout.getStripeColors(this.adapter.pageLayout).altEvenColor);
					else
						view.setBackgroundColor(ModulePageLayout.getStripeColors(this.adapter.pageLayout).altOddColor);
				}
				else if(this.adapter.module.style==9)
				{
					if(this.position%2==0)
						view.setBackgroundColor(ModulePageLayout.getStripeColors(this.adapter.pageLayout).evenColor);
					else
						view.setBackgroundColor(ModulePageLayout.getStripeColors(this.adapter.pageLayout).oddColor);
				}
			}
		}
		// Returning false leaves the event unconsumed, so the view still handles the touch and the
		// row's click listener can fire.
		return false;
	}
}
