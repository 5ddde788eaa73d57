/*
 * Click handler on the quoted post's author name: launches that quoted item's author ActionItem
 * from the binder's activity.
 */
package unnamed;

import android.view.View;

final class QuotedAuthorClickListener implements View.OnClickListener {
	private WeiboDetailBinder binder;
	private WeiboDetailItem item;
	QuotedAuthorClickListener(WeiboDetailBinder binder, WeiboDetailItem item) {
		this.binder = binder;
		this.item = item;
	}
	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.activity, this.item.author.actionItem, null);
	}
}
