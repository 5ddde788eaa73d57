package unnamed;

import android.view.KeyEvent;

import com.pelnolin.client3207809.view.WeShopFinishView;

public final class FinishActionListener
  implements KeyPressCallback
{

    public FinishActionListener(WeShopFinishView weshopfinishview)
    {
        view = weshopfinishview;
    }

    @Override
    public final void onKey(int i)
    {
        // Only the Back key sets the activity result to 1, and other keys leave it unchanged.
        if(i == KeyEvent.KEYCODE_BACK)
            WeShopFinishView.getActivity(view).setResult(1);
    }

    private WeShopFinishView view;
}
