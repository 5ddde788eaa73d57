/*
 * On click, starts ImageViewDialogActivity from the view's activity and passes the form field's
 * hint as the SourceID extra, the only data the new activity receives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.ImageViewDialogActivity;
import com.pelnolin.client3207809.view.ActionView;

public final class ImageViewClickListener2 implements View.OnClickListener {
    private ActionView actionView;
    private FormField item;

    public ImageViewClickListener2(ActionView view, FormField item) {
      this.actionView = view;
      this.item = item;
    }

    public final void onClick(View v) {
        Intent it = new Intent(ActionView.getActivity(actionView), ImageViewDialogActivity.class);
        it.putExtra("SourceID", item.hint);
        ActionView.getActivity(actionView).startActivity(it);
    }
}
