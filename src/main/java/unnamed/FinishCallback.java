package unnamed;

/** Run when a page has finished loading. */
public interface FinishCallback {
	void onFinish();
}
