/*
 * Search bar container that inflates the search layout into itself and exposes its text input and
 * button; SearchClickListener reads the typed text from input.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

public final class SearchModule extends LinearLayout {

	public EditText input;
	public TextView button;
	
	public SearchModule(ModulePageLayout layout_, Context context) {
		super(context);
		inflate(context, R.layout.module_search, this);
		input = (EditText)this.findViewById(R.id.modulesearch_text);
		button = (TextView)this.findViewById(R.id.modulesearch_btn);
	}

}
