/*
 * Handles a tap on one logistics tab. It marks that tab's ActionItem as the only flagged one in
 * the list, redraws the tabs, and starts a background thread that loads the logistics data for the
 * tapped item.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopLogisticView;

import java.util.List;

public final class LogisticItemClickListener
  implements android.view.View.OnClickListener
{

    public LogisticItemClickListener(WeShopLogisticView weshoplogisticview, List list1, ActionItem actionitem)
    {
        view = weshoplogisticview;
        list = list1;
        item = actionitem;
    }

    @Override
    public final void onClick(View view1)
    {
        for(int i = 0; i < list.size(); i++)
            ((ActionItem)list.get(i)).flag = false;

        item.flag = true;
        view.showTabs(list, WeShopLogisticView.getTabContainer(view));
        (new Thread(new LogisticLoadRunnable(this))).start();
    }

    final WeShopLogisticView view;
    final ActionItem item;
    private List list;
}
