/*
 * Limits a range field to five characters and to the range's maximum as the text changes. It then
 * passes the parsed number to the value listener when one is set.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnolin.client3207809.component.MyRange;

public final class MyRangeTextWatcher implements TextWatcher {

	private MyRange range;

	public MyRangeTextWatcher(MyRange range) {
		super();
		this.range = range;
	}


	/* (非 Javadoc)
	 * @see android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence, int, int, int)
	 */
	@Override
	public final void beforeTextChanged(final CharSequence s, final int start,
			final int count, final int after) {

	}

	/* (非 Javadoc)
	 * @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int, int, int)
	 */
	@Override
	public final void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {
		// Example: a sixth digit typed into 12345 gives 123456, which is cut back to 12345.
		if (s.length() > 5) {  // 最大输入位数
			MyRange.getEditText(this.range).setText(s.subSequence(0,
					5));
		}
		else if (s.length() != 0 && Integer.parseInt(s.toString()) > MyRange.getMax(range)) {
			MyRange.getEditText(this.range).setText(MyRange.getMax(range) + "");  // 最大数字
		}

		// Replacing the text moves the cursor, so it is put back after the last character.
		MyRange.getEditText(this.range).setSelection(MyRange.getEditText(this.range).getText()
				.length());  // 光标移至末尾
	}

	/* (非 Javadoc)
	 * @see android.text.TextWatcher#afterTextChanged(android.text.Editable)
	 */
	@Override
	public final void afterTextChanged(final Editable s) {
		// Empty or non-numeric text throws NumberFormatException here. The exception is ignored,
		// so the listener only ever sees values that parse.
		try {
			if (MyRange.getValueChangedListener(this.range) != null) {
				MyRange.getValueChangedListener(this.range).onValueChanged(Integer.parseInt(MyRange.getEditText(this.range).getText().toString()));
			}
		} catch (NumberFormatException nfe) {

		}
	}

}
