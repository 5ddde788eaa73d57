/*
 * Starts LocalSettingsActivity from the adapter's activity on click, with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.LocalSettingsActivity;

/**
 * 本地设置事件监听
 */
final class OptionSettingsClickListener
  implements View.OnClickListener
{
  private OptionListAdapter adapter;

  OptionSettingsClickListener(OptionListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
	  //启动配置界面
    Intent intent = new Intent(this.adapter.activity, LocalSettingsActivity.class);
    this.adapter.activity.startActivity(intent);
  }
}
