package unnamed;

import android.app.Activity;

/** Opens links of the user pages. */
public final class ActionDispatcher {
	private ActionDispatcher() {
	}

	/** Opens url in the in-app web page (action type 10), as an "innerurl:" link does. */
	public static int openUrl(Activity activity, String url, ActionOptions options) {
		ActionItem item = new ActionItem();
		item.actionType = 10;
		item.sourceId = url;
		return ActionLauncher.startAction(activity, item, options);
	}
}
