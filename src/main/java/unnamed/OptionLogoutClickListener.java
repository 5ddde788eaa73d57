package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class OptionLogoutClickListener
  implements View.OnClickListener
{
  final OptionListAdapter adapter;

  OptionLogoutClickListener(OptionListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    // Asks for confirmation first. setCancelable(false) blocks Back and outside taps, so the user
    // must choose OK or Cancel; only OK starts the work.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity)
    .setTitle(this.adapter.activity.getResources().getString(R.string.prompt))
    .setMessage(this.adapter.activity.getResources().getString(R.string.warnstring16))
    .setPositiveButton(this.adapter.activity.getResources().getString(R.string.button_ok),new OptionLogoutConfirmListener(this))
    .setNegativeButton(this.adapter.activity.getResources().getString(R.string.cancel),new OptionLogoutCancelListener(this)).setCancelable(false);
    builder.show();
  }
}
