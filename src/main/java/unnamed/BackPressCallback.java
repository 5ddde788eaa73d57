package unnamed;

/** Run by BaseActivity when the user leaves with the back key. */
public interface BackPressCallback {
	void onBack();
}
