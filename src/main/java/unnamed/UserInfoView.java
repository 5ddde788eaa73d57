/*
 * View that inflates the cuser layout, sets the activity's title and shows the current user name
 * and password read from the "login" preferences. When no login string is stored, the action text
 * is changed to the register string. A UserLogoutClickListener built with that login string
 * decides what a click does.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.UserInfoActivity;
import com.pelnolin.client32078094878.R;

public final class UserInfoView extends RelativeLayout {
    final UserInfoActivity activity;

    public UserInfoView(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.cuser, this);
        activity.setTitleAndAdapter(getResources().getString(R.string.userinfo), null);
        SharedPreferences prefs = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        String userName = prefs.getString("username", "");
        // When the stored password is empty, the messagestring7 text is shown instead.
        String password = prefs.getString("password", "");
        ((TextView) findViewById(R.id.cusertxt)).setText(activity.getString(R.string.currentuser) + "：" + userName);
        ((TextView) findViewById(R.id.cpswtxt)).setText(activity.getString(R.string.currentpassword) + "：" + ("".equals(password) ? activity.getString(R.string.messagestring7) : password));
        TextView logoutTxt = (TextView) findViewById(R.id.userlogout);
        // The login string is read once here and kept by the listener, so the click behavior stays
        // fixed until the view is rebuilt.
        String loginStr = activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
        if (loginStr.equals("")) {
            logoutTxt.setText(getResources().getString(R.string.reg));
        }
        logoutTxt.setOnClickListener(new UserLogoutClickListener(this, activity, loginStr));
    }
}
