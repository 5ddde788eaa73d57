/*
 * Builds the login screen. It inflates the login layout into this view and attaches
 * LoginClickListener, holding both input fields, to the login text. It also sets the activity's
 * title to the localized userlogin string.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.LoginActivity;
import com.pelnolin.client32078094878.R;

public final class LoginFormView extends RelativeLayout {
	final LoginActivity activity;
	
	public LoginFormView(LoginActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.login, this);
		EditText username = (EditText) findViewById(R.id.username);
		EditText password = (EditText) findViewById(R.id.password);
		TextView login = (TextView) findViewById(R.id.login);
		login.setOnClickListener(new LoginClickListener(this, activity,
				username, password));
		activity.setTitleAndAdapter(this.getResources().getString(R.string.userlogin), null);
	}
}
