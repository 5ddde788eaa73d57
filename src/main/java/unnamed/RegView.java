/*
 * Registration screen view. It inflates the userreg layout into itself and wires the reg button to
 * a click listener that holds the four input fields. It then sets the activity's title to the
 * localized register text, with no adapter.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.RegActivity;
import com.pelnolin.client32078094878.R;

public final class RegView extends RelativeLayout
{
  final RegActivity activity;
  
  public RegView(RegActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
    // Must come before the findViewById calls, which find nothing until the layout is inflated.
    inflate(context, R.layout.userreg, this);
    
    final EditText editTextRegName = (EditText)findViewById(R.id.regname);
    final EditText editTextPassword = (EditText)findViewById(R.id.regpassword);
    final EditText editTextPhone = (EditText)findViewById(R.id.regphone);
    final EditText editTextMail = (EditText)findViewById(R.id.regmail);
    
    ((TextView)findViewById(R.id.reg)).setOnClickListener(new RegClickListener(this, activity, editTextRegName, editTextPassword, editTextPhone, editTextMail));
    
    String i18nString = getResources().getString(R.string.regnewuser);
    activity.setTitleAndAdapter(i18nString, null);
  }
}
