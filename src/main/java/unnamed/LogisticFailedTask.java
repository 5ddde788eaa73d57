package unnamed;

import com.pelnolin.client3207809.view.WeShopLogisticView;

final class LogisticFailedTask implements Runnable {

	private LogisticResultRunnable holder;

	LogisticFailedTask(LogisticResultRunnable holder) {
		this.holder = holder;
	}

	/**
	 * Passes the result's status text with the current logistic list to the view update.
	 */
	public final void run() {
		WeShopLogisticView.updateLogistic(holder.loadTask.listener.view, WeShopLogisticView.getLogisticList(holder.loadTask.listener.view), holder.result.status.message);
	}

}
