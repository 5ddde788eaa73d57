/*
 * Builds the account-management screen. It inflates the option layout into this view, fills the
 * host activity's optionList with four localized labels and attaches AccountOptionClickListener,
 * so a tap opens the matching screen. The listener reaches the activity through this view's
 * activity field.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.ManageAccountActivity;
import com.pelnolin.client32078094878.R;

public final class AccountOptionView extends RelativeLayout {
	final ManageAccountActivity activity;
	
	public AccountOptionView(ManageAccountActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.option, this);
		activity.optionList = ((ListView) this
				.findViewById(R.id.optionlist));
		activity.optionList.setDividerHeight(1);
		// The order of this array fixes the row positions that AccountOptionClickListener switches
		// on, so reordering the labels changes which screen each row opens.
		activity.optionList.setAdapter(
				new ArrayAdapter(activity, 
						android.R.layout.simple_list_item_1, new String[]{
						activity.getString(R.string.changeusername), 
						activity.getString(R.string.password), 
						activity.getString(R.string.changeaccount), 
						activity.getString(R.string.userinfo)}));
		activity.optionList.setOnItemClickListener(
				new AccountOptionClickListener(this, activity)
		);
		activity.setTitleAndAdapter(this.getResources().getString(R.string.accountmanagement), null);
	}
}
