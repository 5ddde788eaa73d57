/*
 * Click handler that runs a search: it URL-encodes the text typed into the SearchModule, puts it
 * in place of a fixed placeholder in the module's url template, builds an ActionItem from the
 * result and launches it. Any exception is printed, and the click has no other effect.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.component.ModulePageLayout;

import java.net.URLEncoder;

public final class SearchClickListener implements View.OnClickListener {
	
	private ModulePageLayout layout;
	private SearchModule searchView;
	private ModuleInfo module;
	
	public SearchClickListener(ModulePageLayout layout_, SearchModule searchView_, ModuleInfo module_) {
		layout = layout_;
		searchView = searchView_;
		module = module_;
	}

	public final void onClick(View v) {
		try {
			// Spaces become plus signs and reserved characters are percent-encoded; for example,
			// "a b" becomes "a+b".
			String search = URLEncoder.encode(searchView.input.getText().toString());
			String url = module.url.replace("{zhuiword}", search);
			JsonObject json = new JsonObject(url);
			ActionItem action = new ActionItem(json);
			ActionLauncher.startAction(ModulePageLayout.getActivity(layout), action, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
