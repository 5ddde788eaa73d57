package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelnolin.client32078094878.R;

import unnamed.SendMessageClickListener;

/**
 * 发送消息栏: 输入框和发送按钮; 点发送时通知发送监听器, 然后收起键盘
 */
public class MySendMessage extends LinearLayout {
	public interface OnSendListener {
		void onSend();
	}

	private final EditText editText;
	private final InputMethodManager inputMethodManager;
	private OnSendListener sendListener;

	public MySendMessage(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		editText = new EditText(context);
		addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		Button send = new Button(context);
		send.setText(R.string.sdkw_send);
		send.setOnClickListener(new SendMessageClickListener(this));
		addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnSendListener(OnSendListener listener) {
		sendListener = listener;
	}

	/** The text typed in. */
	public String getText() {
		return editText.getText().toString();
	}

	public void setMessage(String text) {
		editText.setText(text);
	}

	public static EditText getEditText(MySendMessage view) {
		return view.editText;
	}

	public static InputMethodManager getInputMethodManager(MySendMessage view) {
		return view.inputMethodManager;
	}

	public static OnSendListener getSendListener(MySendMessage view) {
		return view.sendListener;
	}
}
