/*
 * Runnable that holds an exception from ShareFormTask and passes its message, which may be null,
 * to ShareActivity.showError, using the share activity for both of the first two arguments.
 */
package unnamed;

import com.pelnolin.client3207809.ShareActivity;

final class ShareErrorTask implements Runnable {
    private ShareFormTask owner;
    private Exception error;

    ShareErrorTask(ShareFormTask task, Exception e) {
        owner = task;
        error = e;
    }

    public final void run() {
        ShareActivity.showError(owner.holder.activity, owner.holder.activity, error.getMessage());
    }
}
