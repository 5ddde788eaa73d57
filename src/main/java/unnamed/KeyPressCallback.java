package unnamed;

/** Told of a key press that BaseActivity passes on. */
public interface KeyPressCallback {
	void onKey(int keyCode);
}
