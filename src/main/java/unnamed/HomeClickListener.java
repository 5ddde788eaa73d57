/*
 * On tap, returns to the main activity. CLEAR_TOP with SINGLE_TOP means that if main is already in
 * the task, every activity above it is finished and the existing instance receives the intent in
 * onNewIntent instead of being recreated.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.main;
import com.pelnolin.client3207809.view.WeShopFinishView;

public final class HomeClickListener
  implements android.view.View.OnClickListener
{

    public HomeClickListener(WeShopFinishView weshopfinishview)
    {
        view = weshopfinishview;
    }

    @Override
    public final void onClick(View view1)
    {
        Intent intent = new Intent(WeShopFinishView.getActivity(view), main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopFinishView.getActivity(view).startActivity(intent);
    }

    private WeShopFinishView view;
}
