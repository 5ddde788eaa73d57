/*
 * Each click starts a new thread running an UpdateCheckTask, which reaches the activity back
 * through this adapter field. Repeated clicks run checks in parallel.
 */
package unnamed;

import android.view.View;

final class OptionUpdateClickListener
  implements View.OnClickListener
{
  final OptionListAdapter adapter;

  OptionUpdateClickListener(OptionListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    UpdateCheckTask task = new UpdateCheckTask(this);
    Thread thread = new Thread(task);
    thread.start();
  }
}
