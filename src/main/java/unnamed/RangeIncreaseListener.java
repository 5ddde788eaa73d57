/*
 * Steps a MyRange input up by one on each click while it is below both 99999 and the range's
 * maximum. It then moves the cursor to the end and passes the resulting value to the increase
 * listener if one is set. Unparseable text resets the input to "1" without a callback.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.component.MyRange;

public final class RangeIncreaseListener
    implements android.view.View.OnClickListener
{

    private MyRange range;

    public RangeIncreaseListener(MyRange myRange)
    {
        super();
        range = myRange;
    }

    public final void onClick(View view)
    {
        try
        {
            // Example: with a maximum of 10, text 9 becomes 10 and text 10 stays 10. In both cases
            // the listener receives 10.
            if(Integer.parseInt(MyRange.getInput(range).getText().toString()) < 99999 && Integer.parseInt(MyRange.getInput(range).getText().toString()) < MyRange.getMaxValue(range))
                MyRange.getInput(range).setText((new StringBuilder()).append(Integer.parseInt(MyRange.getInput(range).getText().toString()) + 1).toString());
            MyRange.getInput(range).setSelection(MyRange.getInput(range).getText().length());
            if(MyRange.getOnIncreaseListener(range) != null)
            {
                MyRange.getOnIncreaseListener(range).onValueChanged(Integer.parseInt(MyRange.getInput(range).getText().toString()));
            }
        }
        catch(NumberFormatException e)
        {
            MyRange.getInput(range).setText("1");
            MyRange.getInput(range).setSelection(MyRange.getInput(range).getText().length());
            return;
        }
    }
}
