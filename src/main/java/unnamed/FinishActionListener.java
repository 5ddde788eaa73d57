package unnamed;

import com.pelnolin.client3207809.view.WeShopFinishView;

public final class FinishActionListener
  implements ActivityResultCallback2
{

    public FinishActionListener(WeShopFinishView weshopfinishview)
    {
        view = weshopfinishview;
    }

    @Override
    public final void onKey(int i)
    {
        // Only code 4 sets the activity result to 1, and other codes leave it unchanged.
        if(i == 4)
            WeShopFinishView.getActivity(view).setResult(1);
    }

    private WeShopFinishView view;
}
