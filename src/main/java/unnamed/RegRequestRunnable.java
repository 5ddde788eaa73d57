/*
 * Sends the registration request on a background thread and handles the reply. The UserReg URL
 * carries the URL-encoded username and password plus the common parameters; phone and email are
 * appended only when non-empty. On success the token goes to a global field and to the "login"
 * preferences with the username and an empty password, the result is set to -1 and the activity
 * finishes. Failures and exceptions show a toast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.pelnolin.client3207809.RegActivity;

import java.net.URLEncoder;

final class RegRequestRunnable implements Runnable
{
  private RegClickListener listener;
  private String userName;
  private String password;
  private String phone;
  private String email;
  
  RegRequestRunnable(RegClickListener listener, String userName, String password, String phone, String email)
  {
    this.listener = listener;
    this.userName = userName;
    this.password = password;
    this.phone = phone;
    this.email = email;
  }
  
  public final void run()
  {
    try
    {
      RegActivity activity = listener.view.activity;
      String username = userName;
      String passwdString = password;
      String userPhone = phone;
      String userEmail = email;
  		String url = ServerConfig.getBaseUrl(activity, "");
  		
  		url = new StringBuilder(url).append("/passport/UserReg.").append(ServerConfig.extension).append("?UserName=")
  				.append(URLEncoder.encode(username)).append("&PassWord=")
  				.append(URLEncoder.encode(passwdString)).append(ServerConfig.getCommonParams(activity)).toString();
  		// Optional fields are left out of the URL entirely when empty, instead of being sent as
  		// empty parameters.
  		if (userPhone != null && !userPhone.equals("")) {
  			url = new StringBuilder(url).append("&UserPhone=")
  					.append(URLEncoder.encode(userPhone)).toString();
  		}

  		if (userEmail != null && !userEmail.equals("")) {
  			url = new StringBuilder(url).append("&UserEmail=")
  					.append(URLEncoder.encode(userEmail)).toString();
  		}
  		JsonObject json = NetworkHelper.getJsonWithCache(activity, url, 0, false, true);
  		LoginResult result = new LoginResult(json);
      if (result.status.success == true)
      {

        ServerConfig.loginString = result.token;
        SharedPreferences preferences = listener.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("loginstr", result.token);
        editor.putString("username", userName);
        editor.putString("password", "");
        // commit writes synchronously, which does not stall the UI because this runs on a
        // background thread.
        editor.commit();

        // -1 equals Activity.RESULT_OK, telling the caller that registration succeeded.
        listener.view.activity.setResult(-1);
        listener.view.activity.finish();
      }
      else
      {
        showFailure(result.status.message);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      showFailure(e.getMessage());
    }
  }

  private void showFailure(final String message)
  {
    final RegActivity activity = listener.view.activity;
    // Toasts must be shown from the main thread, so the message is posted there from the worker.
    activity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
    });
  }
}
