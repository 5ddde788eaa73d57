/*
 * Launches the bound item's author ActionItem from the binder's activity on click, with no extra
 * argument.
 */
package unnamed;

import android.view.View;

final class AuthorProfileClickListener implements View.OnClickListener {
	private WeiboDetailBinder binder;
	private WeiboDetailItem item;
	AuthorProfileClickListener(WeiboDetailBinder binder, WeiboDetailItem item) {
		this.binder = binder;
		this.item = item;
	}
	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.activity, this.item.author.actionItem, null);
	}
}
