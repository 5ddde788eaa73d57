/*
 * Third ActionView editor listener. It returns false for every action, so the keyboard action is
 * handled as usual.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pelnolin.client3207809.view.ActionView;

public final class NoOpEditorListenerC implements
		TextView.OnEditorActionListener {
	
	public NoOpEditorListenerC(ActionView view) {
	}

	public final boolean onEditorAction(TextView view, int actionId,
			KeyEvent event) {
		return false;
	}
}
