package com.pelnolin.client3207809.component;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.MyRangeTextWatcher;
import unnamed.RangeDecreaseListener;
import unnamed.RangeIncreaseListener;
import unnamed.ValueChangedListener;

/**
 * 数量选择: "-" 输入框 "+"; 最小 1, 最大 max; 数值改变时通知 setOnChange 的监听器
 */
public class MyRange extends LinearLayout {
	private final EditText input;
	private int max = 99999;
	private ValueChangedListener valueChangedListener;
	/** Extra listeners for the two buttons; nothing sets them, the buttons pass them the new value. */
	private ValueChangedListener onIncreaseListener;
	private ValueChangedListener onDecreaseListener;

	public MyRange(Context context) {
		this(context, null);
	}

	public MyRange(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		Button minus = new Button(context);
		minus.setText("-");
		minus.setOnClickListener(new RangeDecreaseListener(this));
		addView(minus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setGravity(Gravity.CENTER);
		input.setMinEms(3);
		input.setText("1");
		input.addTextChangedListener(new MyRangeTextWatcher(this));
		addView(input, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		Button plus = new Button(context);
		plus.setText("+");
		plus.setOnClickListener(new RangeIncreaseListener(this));
		addView(plus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	/** The number in the box; 0 while it is empty. */
	public int getValue() {
		try {
			return Integer.parseInt(input.getText().toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public int getCount() {
		return getValue();
	}

	public void setCount(int count) {
		input.setText(String.valueOf(count));
	}

	public void setMax(int max) {
		this.max = max;
		if (getValue() > max) {
			input.setText(String.valueOf(max));
		}
	}

	/** Not editable: the number changes only through "-" and "+". */
	public void setEditable(boolean editable) {
		input.setFocusable(editable);
		input.setFocusableInTouchMode(editable);
		input.setCursorVisible(editable);
	}

	public void setOnChange(ValueChangedListener listener) {
		valueChangedListener = listener;
	}

	public static EditText getEditText(MyRange range) {
		return range.input;
	}

	public static EditText getInput(MyRange range) {
		return range.input;
	}

	public static int getMax(MyRange range) {
		return range.max;
	}

	public static int getMaxValue(MyRange range) {
		return range.max;
	}

	public static ValueChangedListener getValueChangedListener(MyRange range) {
		return range.valueChangedListener;
	}

	public static ValueChangedListener getOnIncreaseListener(MyRange range) {
		return range.onIncreaseListener;
	}

	public static ValueChangedListener getOnDecreaseListener(MyRange range) {
		return range.onDecreaseListener;
	}
}
