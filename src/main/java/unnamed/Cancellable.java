package unnamed;

/** Run by BaseActivity when it is destroyed, to stop what the page still has running. */
public interface Cancellable {
	void cancel();
}
