/*
 * Back-press callback for the finish view that always sets the activity's result code to 1 when
 * invoked.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopFinishView;

public final class FinishCallbackListener
  implements BackPressCallback
{

    public FinishCallbackListener(WeShopFinishView weshopfinishview)
    {
        view = weshopfinishview;
    }

    @Override
    public final void onBack()
    {
        WeShopFinishView.getActivity(view).setResult(1);
    }

    private WeShopFinishView view;
}
