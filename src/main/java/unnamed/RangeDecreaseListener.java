/*
 * Steps a MyRange text input down by one on each click, never going below 1, and keeps the cursor
 * at the end. It then reports the resulting value to the range's decrease listener if one is set.
 * Non-numeric text resets the input to 1 without notifying anyone.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.component.MyRange;

public final class RangeDecreaseListener
    implements android.view.View.OnClickListener
{

    private MyRange range;

    public RangeDecreaseListener(MyRange myRange)
    {
        super();
        range = myRange;
    }

    public final void onClick(View view)
    {
        try
        {
            int value = Integer.parseInt(MyRange.getInput(range).getText().toString());
            // A value of 1 or less stays as it is, but the listener still hears it. For example, 0
            // stays 0 and is reported as 0.
            if(value > 1)
            {
                MyRange.getInput(range).setText((new StringBuilder()).append(value - 1).toString());
                MyRange.getInput(range).setSelection(MyRange.getInput(range).getText().length());
            }
            if(MyRange.getOnDecreaseListener(range) != null)
            {
                MyRange.getOnDecreaseListener(range).onValueChanged(Integer.parseInt(MyRange.getInput(range).getText().toString()));
            }
        }
        catch(NumberFormatException e)
        {
            MyRange.getInput(range).setText((new StringBuilder()).append(1).toString());
            MyRange.getInput(range).setSelection(MyRange.getInput(range).getText().length());
            return;
        }
    }
}
