/*
 * Runnable that calls notifyDataSetChanged on the given adapter each time it runs.
 */
package unnamed;

final class DataSetRefreshRunnable implements Runnable {

	private EvaluationAdapter adapter;
	
	DataSetRefreshRunnable(EvaluationAdapter adapter_) {
		adapter = adapter_;
	}
	
	public final void run() {
		adapter.notifyDataSetChanged();
	}

}
