package unnamed;

import java.io.Serializable;

/**
 * Options that travel with an action into BaseActivity ("InnerItem" extra): when flag is set,
 * the page shows a sub-tab bar built from group (a menu group) or tab (a feed item's actions).
 */
public final class ActionOptions implements Serializable {
	public boolean flag;
	public ActionGroup group;
	public FeedItem2 tab;

	public ActionOptions(boolean flag, ActionGroup group, FeedItem2 tab) {
		this.flag = flag;
		this.group = group;
		this.tab = tab;
	}
}
