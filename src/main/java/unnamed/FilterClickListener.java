/*
 * On tap, runs a MyOrderTask from the finish view's activity with an ActionItem of type 232 and
 * parameter FilterType=0.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopFinishView;

public final class FilterClickListener
  implements android.view.View.OnClickListener
{

    public FilterClickListener(WeShopFinishView weshopfinishview)
    {
        view = weshopfinishview;
    }

    @Override
    public final void onClick(View view1)
    {
        // A new ActionItem is built on each tap, so no state carries over between clicks.
        ActionItem actionitem = new ActionItem();
        actionitem.actionType = 232;
        actionitem.actionParam = "FilterType=0";
        (new MyOrderTask(WeShopFinishView.getActivity(view), actionitem, 1, null, null, null)).execute();
    }

    private WeShopFinishView view;
}
