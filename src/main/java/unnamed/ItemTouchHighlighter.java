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
		if (event.getAction() == 0)
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor_press));
		else if (event.getAction() != 2)
			v.setBackgroundColor(v.getResources().getColor(R.color.listcolor1));
		return false;
	}
}
