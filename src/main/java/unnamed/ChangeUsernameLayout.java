/*
 * View for the change-username screen: inflates the cname layout into itself, gives the confirm
 * control a listener that starts the request, and sets the activity's title.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.ChangeUsernameActivity;

public final class ChangeUsernameLayout extends RelativeLayout {
   /**
    * Kept so the request and its toast runnables can reach the activity through this layout.
    */
   final ChangeUsernameActivity activity;

   public ChangeUsernameLayout(ChangeUsernameActivity activity, Context context) {
      super(context);
      this.activity = activity;
      // Inflation has to come before the findViewById calls below, which would otherwise find no
      // views.
      inflate(context, com.pelnolin.client32078094878.R.layout.cname, this);
      EditText password = (EditText)this.findViewById(com.pelnolin.client32078094878.R.id.cpwd);
      EditText newUsername = (EditText)this.findViewById(com.pelnolin.client32078094878.R.id.newname);
      ((TextView)this.findViewById(com.pelnolin.client32078094878.R.id.mnameconfirm)).setOnClickListener(new ChangeUsernameClickListener(this, activity, password, newUsername));
      activity.setTitleAndAdapter(this.getResources().getString(com.pelnolin.client32078094878.R.string.changeusername), null);
   }
}
