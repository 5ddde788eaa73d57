/*
 * Click handler for the author name: launches the bound item's author ActionItem from the binder's
 * activity, the same action the avatar listener starts.
 */
package unnamed;

import android.view.View;

final class ForwardAuthorClickListener implements View.OnClickListener {
    private WeiboDetailBinder binder;
    private WeiboDetailItem item;
    ForwardAuthorClickListener(WeiboDetailBinder binder, WeiboDetailItem item) {
    	this.binder = binder;
    	this.item = item;
    }
    @Override
    public final void onClick(View view) {
    	ActionLauncher.startAction(this.binder.activity, this.item.author.actionItem, null);
    }
}
