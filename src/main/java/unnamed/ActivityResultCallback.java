/*
 * Callback contract for passing an activity result's request code, result code and data on to a
 * receiver.
 */
package unnamed;

import android.content.Intent;

public abstract interface ActivityResultCallback {
	public abstract void onResult(int requestCode, int resultCode, Intent data);
}
