package com.pelnolin.client3207809.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActionItem;
import unnamed.AlertDialogClickListener;
import unnamed.BackKeyListener;

import com.pelnolin.client32078094878.R;

/**
 * Shows the first action item of a server reply as a dialog (extras ActionItem, UIControl,
 * ReturnCode): an item without an action type returns UIControl as the result, an item with one
 * is launched by its button.
 */
public class AlertDialogActivity extends Activity {
	private ActionItem action;
	private int resultType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		resultType = getIntent().getIntExtra("UIControl", 0);
		String message = getIntent().getStringExtra("ReturnCode");
		String button = getString(R.string.ensure);
		if (action != null) {
			if (action.description != null && action.description.length() > 0)
				message = action.description;
			if (action.actionName != null && action.actionName.length() > 0)
				button = action.actionName;
		}
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
				.setMessage(message).setCancelable(false)
				.setOnKeyListener(new BackKeyListener(this))
				.setPositiveButton(button, new AlertDialogClickListener(this)).show();
	}

	/** The launched action came back: its result goes on to this dialog's caller. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setResult(resultCode, data);
		finish();
	}

	public static ActionItem getAction(AlertDialogActivity activity) {
		return activity.action;
	}

	public static int getResultType(AlertDialogActivity activity) {
		return activity.resultType;
	}

	public static boolean shouldReturnResult(AlertDialogActivity activity) {
		return activity.action == null || activity.action.actionType == 0;
	}
}
