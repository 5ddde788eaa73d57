/*
 * Runnable that calls notifyDataSetChanged on the given adapter each time it runs.
 */
package unnamed;

final class DataSetRefreshRunnableAlt implements Runnable {

	private EvaluationAdapter adapter;
	
	DataSetRefreshRunnableAlt(EvaluationAdapter adapter_) {
		adapter = adapter_;
	}
	
	public final void run() {
		adapter.notifyDataSetChanged();
	}

}
