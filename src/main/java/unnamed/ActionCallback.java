package unnamed;

/** Work a page hands to BaseActivity, run when the activity result it waits for comes back. */
public interface ActionCallback {
	void call();
}
