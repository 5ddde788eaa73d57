/*
 * On click, builds a URL from a fixed prefix, the SCID string resource and ".aspx". It passes that
 * URL with the app name as title to ActionLauncher.runActionWithStrings.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client32078094878.R;

final class OptionShareClickListener
  implements View.OnClickListener
{
  private OptionListAdapter adapter;

  OptionShareClickListener(OptionListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    String url =  "http://app.appbuilder.example/m/s" + this.adapter.activity.getString(R.string.SCID) + ".aspx";
    String title = this.adapter.activity.getString(R.string.app_name);
    ActionLauncher.runActionWithStrings(this.adapter.activity, title, url);
  }
}
