/*
 * View for the change-password screen: inflates the cpwd layout into itself, gives the confirm
 * control a listener that starts the request, and sets the activity's title.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.ChangePasswordActivity;

public final class ChangePasswordLayout extends RelativeLayout {
   /**
    * Kept so the request and its toast runnables can reach the activity through this layout.
    */
   final ChangePasswordActivity activity;

   public ChangePasswordLayout(ChangePasswordActivity activity, Context context) {
      super(context);
      this.activity = activity;
      // Inflation has to come before the findViewById calls below, which would otherwise find no
      // views.
      inflate(context, com.pelnolin.client32078094878.R.layout.cpwd, this);
      EditText oldPassword = (EditText)this.findViewById(com.pelnolin.client32078094878.R.id.oldpwd);
      EditText newPassword = (EditText)this.findViewById(com.pelnolin.client32078094878.R.id.newpwd);
      ((TextView)this.findViewById(com.pelnolin.client32078094878.R.id.mpwdconfirm)).setOnClickListener(new ChangePasswordClickListener(this, activity, oldPassword, newPassword));
      activity.setTitleAndAdapter(this.getResources().getString(com.pelnolin.client32078094878.R.string.changepassword), null);
   }
}
