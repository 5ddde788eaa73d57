/*
 * On tap, launches an action whose source is MyApplication.appKey. When that key is null or empty
 * it shows the warnstring17 toast instead.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.view.WeShopLoginView;

public final class FirstListClickListener
  implements android.view.View.OnClickListener
{

    public FirstListClickListener(WeShopLoginView weshoploginview)
    {
        view = weshoploginview;
    }

    @Override
    public final void onClick(View view1)
    {
        // The null test runs first, so equals is never called on a null key.
        if(MyApplication.appKey == null || MyApplication.appKey.equals(""))
        {
            Toast.makeText(WeShopLoginView.getActivity(view), WeShopLoginView.getActivity(view).getResources().getString(com.pelnolin.client32078094878.R.string.warnstring17), Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            // The action has id 20, type 10 and the key as sourceId, and is handed to
            // ActionLauncher with a null third argument.
            ActionItem actionitem = new ActionItem();
            actionitem.actionId = 20;
            actionitem.actionType = 10;
            actionitem.sourceId = MyApplication.appKey;
            ActionLauncher.startActionFromContext(WeShopLoginView.getActivity(view), actionitem, null);
            return;
        }
    }

    private WeShopLoginView view;
}
