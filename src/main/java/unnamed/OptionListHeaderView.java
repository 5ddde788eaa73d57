/*
 * Inflates the option layout into itself and stores the found optionlist ListView on the activity
 * with a one-pixel divider. Only after the ListView is assigned does it call
 * OptionListActivity.setupOptions.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.OptionListActivity;
import com.pelnolin.client32078094878.R;

public final class OptionListHeaderView extends RelativeLayout
{
  public OptionListHeaderView(OptionListActivity activity, Context context)
  {
    super(context);
    inflate(context, R.layout.option, this);
    activity.optionList = ((ListView)findViewById(R.id.optionlist));
    activity.optionList.setDividerHeight(1);
    OptionListActivity.setupOptions(activity);
  }
}
