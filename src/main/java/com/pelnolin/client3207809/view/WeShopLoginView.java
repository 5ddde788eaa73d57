package com.pelnolin.client3207809.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import unnamed.EmptyDialogClickListener3;
import unnamed.FirstListClickListener;
import unnamed.PhoneLoginClickListener;
import unnamed.SecondListClickListener;
import unnamed.SendCodeClickListener;

/**
 * Phone login (action 200001): the phone number gets a code by SMS, phone and code log in.
 */
public class WeShopLoginView extends LinearLayout {
	private BaseActivity activity;
	private EditText phoneInput;
	private EditText codeInput;
	private Button sendButton;
	private InputMethodManager inputMethodManager;
	private Handler handler = new Handler();

	public WeShopLoginView(Context context) {
		super(context);
		inflate(context, R.layout.shop_login, this);
	}

	public final void bind(BaseActivity activity) {
		this.activity = activity;
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		phoneInput = (EditText) findViewById(R.id.login_phone);
		codeInput = (EditText) findViewById(R.id.login_code);
		sendButton = (Button) findViewById(R.id.login_send_code);
		sendButton.setOnClickListener(new SendCodeClickListener(this));
		findViewById(R.id.login_submit).setOnClickListener(new PhoneLoginClickListener(this));
		findViewById(R.id.login_first_link).setOnClickListener(new FirstListClickListener(this));
		findViewById(R.id.login_second_link).setOnClickListener(new SecondListClickListener(this));
		activity.setTitleAndAdapter(activity.getString(R.string.user_login_title), null);
	}

	/** Shows the server's answer to the code request. */
	public static void showMessage(WeShopLoginView view, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(android.R.string.ok, new EmptyDialogClickListener3(view)).show();
	}

	public static BaseActivity getActivity(WeShopLoginView view) {
		return view.activity;
	}

	public static EditText getPhoneInput(WeShopLoginView view) {
		return view.phoneInput;
	}

	public static EditText getCodeInput(WeShopLoginView view) {
		return view.codeInput;
	}

	public static Button getSendButton(WeShopLoginView view) {
		return view.sendButton;
	}

	public static InputMethodManager getInputMethodManager(WeShopLoginView view) {
		return view.inputMethodManager;
	}

	public static Handler getHandler(WeShopLoginView view) {
		return view.handler;
	}
}
