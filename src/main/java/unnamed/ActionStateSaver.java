/*
 * Writes the current values of an action view's form fields into a saved-state bundle, keyed by
 * each field's item id.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.pelnolin.client3207809.view.ActionView;

import java.util.ArrayList;

public final class ActionStateSaver implements StateSaver {
	private ActionView actionView;

	public ActionStateSaver(ActionView actionView) {
		this.actionView = actionView;
	}

	@Override
	public final void saveState(Bundle icicle) {
		// Text fields store their text as a string and spinners store the selected position as an
		// int; holders whose view is neither kind are skipped.
		for (ActionItemHolder stateItem : (ArrayList<ActionItemHolder>) ActionView.getItemHolders(this.actionView)) {
			if (stateItem.view instanceof EditText) {
				icicle.putString(stateItem.item.id,
						((EditText) stateItem.view).getText().toString());
			} else if (stateItem.view instanceof Spinner) {
				icicle.putInt(stateItem.item.id,
						((Spinner) stateItem.view).getSelectedItemPosition());
			}
		}
	}
}
