/*
 * Runs a page item's action on click. It picks the first action flagged as default, or the first
 * in the list if none is flagged, and launches it through ActionLauncher from the layout's
 * activity.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.component.ModulePageLayout;

public final class ModulePageItemClickListener implements View.OnClickListener {

	private ModulePageLayout layout;
	private FeedItem2 pageData;


	public ModulePageItemClickListener(ModulePageLayout view, FeedItem2 pageData) {
		this.layout = view;
		this.pageData = pageData;
	}

	@Override
	public final void onClick(View v) {
		if (pageData.actions != null && pageData.actions.size() > 0) {
		ActionItem actionItemDefault = pageData.actions.get(0);
		for (int i = 0; i < pageData.actions.size(); i++) {  // 寻找默认跳转动作，若无，读取第一个Action
			if ( pageData.actions.get(i).defaultAction ) {
				actionItemDefault = pageData.actions.get(i);
				break;
			}
		}

		// 视该模块含Action项数选择跳转方式
		if (pageData.actions.size() > 1) { // 含Action项数大于1
			ActionOptions options = new ActionOptions(true, null, pageData);

			ActionLauncher.startAction(ModulePageLayout.getActivity(layout), actionItemDefault, options);
		} else if (pageData.actions.size() == 1 && actionItemDefault != null) {  // 含Action项数为1且默认Action项不为空
			ActionLauncher.startAction(ModulePageLayout.getActivity(layout), actionItemDefault, null);
		}
		}
	}

}
