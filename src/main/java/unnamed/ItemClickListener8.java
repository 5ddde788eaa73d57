/*
 * Handles taps in the result dialog for a failed load. The button index is matched against the
 * result's action items. Indexes below the item count launch that item's action. The index just
 * past the items is the retry button, which reloads on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

public final class ItemClickListener8
  implements DialogInterface.OnClickListener
{
  private ApiResult result;
  private WeiboDetailPageView view;
  private Context context;
  private CharSequence[] sequences;

  public ItemClickListener8(WeiboDetailPageView detailPageView,ApiResult apiResult,Context context,CharSequence[] charSequences)
    {
        super();
        this.view = detailPageView;
        this.result = apiResult;
        this.context = context;
        this.sequences = charSequences;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
  {
    // With two items, indexes 0 and 1 launch actions and index 2 is retry.
    if (which < this.result.items.size()) {
        ActionItem actionItem = this.result.items.get(which);
        ActionLauncher.startActionFromContext(this.context, actionItem, null);
    } else {
      // Retry works only when the result does not set noRetry. Any other index just returns.
      if ((which == this.result.items.size()) && (!this.result.noRetry))
      {
          // Runs the view's shared load runnable on its own thread, because that runnable does
          // network work.
          new Thread(WeiboDetailPageView.getLoadRunnable(this.view)).start();
      }
      else
      {
        CharSequence[] arrayOfCharSequence = this.sequences;
      }
    }
  }
}
