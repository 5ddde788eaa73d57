/*
 * Opens a second screen from the evaluation view's add cell. A tap builds an intent for
 * BaseActivity carrying an ActionItem, the first cover and the currently selected pictures, and
 * starts it for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopEvaluationView;

import java.io.Serializable;

final class AddPictureClickListener
  implements android.view.View.OnClickListener
{

    AddPictureClickListener(EvaluationAdapter evaluationadapter)
    {
        adapter = evaluationadapter;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(WeShopEvaluationView.getActivity(adapter.view), BaseActivity.class);
        ActionItem actionitem = new ActionItem();
        actionitem.actionType = 0x30d47;
        // Needs a non-empty cover list, since get(0) throws IndexOutOfBoundsException otherwise.
        intent.putExtra("CoverInfo", (Serializable)WeShopEvaluationView.getCoverList(adapter.view).get(0));
        intent.putExtra("ActionItem", actionitem);
        intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPics(adapter.view));
        // The request code 60234 is what the activity's onActivityResult receives back for this
        // launch.
        WeShopEvaluationView.getActivity(adapter.view).startActivityForResult(intent, 60234);
    }

    private EvaluationAdapter adapter;
}
