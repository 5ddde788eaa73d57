package unnamed;

import android.os.Bundle;

/** Saves a page's state when BaseActivity saves its instance state. */
public interface StateSaver {
	void saveState(Bundle outState);
}
