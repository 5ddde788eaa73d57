/*
 * On tap, runs a MessageHistoryTask with an ActionItem of type 240 whose parameter names the user
 * id given at construction.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopFinishView;

public final class MessageClickListener
  implements android.view.View.OnClickListener
{

    public MessageClickListener(WeShopFinishView weshopfinishview, long l)
    {
        view = weshopfinishview;
        userId = l;
    }

    @Override
    public final void onClick(View view1)
    {
        ActionItem actionitem = new ActionItem();
        actionitem.actionType = 240;
        // For userId 42 the parameter is &toUID=42.
        actionitem.actionParam = (new StringBuilder("&toUID=")).append(userId).toString();
        (new MessageHistoryTask(WeShopFinishView.getActivity(view), actionitem, 0, null, null, null)).execute();
    }

    private WeShopFinishView view;
    private long userId;
}
