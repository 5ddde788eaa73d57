/*
 * Each click builds a fresh ActionItem with id 700, the "option" string as name, zone 0, action
 * type 3, source id "3" and uiBack true. It passes that item to ActionLauncher.startAction with a
 * null third argument.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client32078094878.R;

/**
 * 页面选项事件监听
 */
final class OptionMenuItemListener
  implements View.OnClickListener
{
  private OptionListAdapter adapter;

  OptionMenuItemListener(OptionListAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    ActionItem mdlActionItem = new ActionItem();
    mdlActionItem.actionId = 700;
    mdlActionItem.actionName = this.adapter.activity.getString(R.string.option);
    mdlActionItem.zoneId = 0;
    mdlActionItem.actionType = 3;
    mdlActionItem.sourceId = "3";
    mdlActionItem.uiBack = true;
    ActionLauncher.startAction(this.adapter.activity, mdlActionItem, null);
  }
}
