package unnamed;

/** Told of a key press that BaseActivity passes on. */
public interface ActivityResultCallback2 {
	void onKey(int keyCode);
}
