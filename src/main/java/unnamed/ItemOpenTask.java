/*
 * A Runnable that starts one action item from its loader's activity and passes the loader's
 * callback along to ActionLauncher.startAction.
 */
package unnamed;

final class ItemOpenTask implements Runnable {

    private ActionItem item;
    private ActionLoader owner;

    ItemOpenTask(ActionLoader resultLoader, ActionItem actionItem) {
        this.owner = resultLoader;
        this.item = actionItem;
    }

    @Override
    public final void run() {
        ActionLauncher.startAction(this.owner.activity, this.item, this.owner.callback);
    }
}
