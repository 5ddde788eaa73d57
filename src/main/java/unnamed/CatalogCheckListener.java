/*
 * Check box handler that keeps, for each form field, a comma-terminated list of checked option
 * values in the action view's shared list of label/value pairs.
 */
package unnamed;

import android.widget.CompoundButton;

import com.pelnolin.client3207809.view.ActionView;

public final class CatalogCheckListener implements CompoundButton.OnCheckedChangeListener {
	private FormField itemData;
	private ActionView actionView;

	public CatalogCheckListener(ActionView actionView, FormField itemData) {
		this.actionView = actionView;
		this.itemData = itemData;
	}

	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// The option is read from the box's tag, so each check box must carry its FormOption as
		// its tag.
		FormOption currentOption = (FormOption) buttonView.getTag();
		if (isChecked) {
			if (ActionView.getCheckedPairs(actionView) != null
					&& ActionView.getCheckedPairs(actionView).size() > 0) {
				// found only records whether this field already has a pair; when none exists, a
				// new pair holding just this value is added, e.g. "3,".
				boolean found = false;
				for (int i = 0; i < ActionView.getCheckedPairs(actionView).size(); i++) {
					if (((ActionTextPair) ActionView.getCheckedPairs(actionView).get(i)).label
							.equals(this.itemData.id)) {
						found = true;
					}
					// This appends only when the value does not already occur as a whole entry.
					// Checking "3" on "1," gives "1,3,".
					if (((ActionTextPair) ActionView.getCheckedPairs(actionView).get(i)).label
							.equals(this.itemData.id)
							&& ("," + ((ActionTextPair) ActionView.getCheckedPairs(actionView).get(i)).value)
									.indexOf("," + currentOption.value + ",") < 0) {
						((ActionTextPair) ActionView.getCheckedPairs(actionView).get(i)).value +=
								currentOption.value + ",";
					}
				}
				if (!found) {
					ActionView.getCheckedPairs(actionView).add(
							new ActionTextPair(actionView, this.itemData.id,
									currentOption.value + ","));
				}

			} else {
				ActionView.getCheckedPairs(actionView).add(
						new ActionTextPair(actionView, this.itemData.id,
								currentOption.value + ","));
			}
		} else {
			// Unchecking prepends a comma so the first entry can match, removes ",value," and then
			// drops the added comma: "1,3," with 3 unchecked becomes ",1,3," then ",1," then "1,".
			for (int i = 0; i < ActionView.getCheckedPairs(actionView).size(); i++) {
				if (((ActionTextPair) ActionView.getCheckedPairs(actionView).get(i)).label
						.equals(this.itemData.id)
						&& ((ActionTextPair) ActionView.getCheckedPairs(actionView).get(i)).value
								.indexOf(currentOption.value) >= 0) {
					ActionTextPair pair = (ActionTextPair) ActionView.getCheckedPairs(actionView).get(i);
					pair.value = ("," + pair.value).replace(
							"," + currentOption.value + ",", ",").substring(1);
				}
			}
		}
	}
}
