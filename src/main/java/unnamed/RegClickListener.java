/*
 * Reads the four registration fields, trimmed. It starts the registration request on a new thread
 * when both username and password are non-empty; phone and email may be empty. Otherwise the tap
 * does nothing and shows no message.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.pelnolin.client3207809.RegActivity;

final class RegClickListener implements View.OnClickListener
{
  final RegView view;
  private EditText userNameField;
  private EditText passwordField;
  private EditText phoneField;
  private EditText emailField;
  
  RegClickListener(RegView view, RegActivity activity, EditText userNameInput, EditText passwordInput, EditText phoneInput, EditText emailInput)
  {
    this.view = view;
    userNameField = userNameInput;
    passwordField = passwordInput;
    phoneField = phoneInput;
    emailField = emailInput;
  }
  
  public final void onClick(View clickedView)
  {
    // Trimming means a field holding only spaces counts as empty.
    String userName = userNameField.getText().toString().trim();
    String password = passwordField.getText().toString().trim();
    String phone = phoneField.getText().toString().trim();
    String email = emailField.getText().toString().trim();
    if ((userName != null) && (password != null) && (!userName.equals("")) && (!password.equals(""))) {
      new Thread(new RegRequestRunnable(this, userName, password, phone, email)).start();
    }
  }
}
