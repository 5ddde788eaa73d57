/*
 * Adapts ContentInfoRefreshListener to the page: each refresh callback calls
 * ModulePageView.refresh on the stored page.
 */
package unnamed;

import com.pelnolin.client3207809.view.ModulePageView;

public final class ModulePageRefreshListener implements ContentInfoRefreshListener {
	private ModulePageView page;
	
	public ModulePageRefreshListener(ModulePageView page)
	{
		this.page = page;
	}
	@Override
	public final void refresh()
	{
		ModulePageView.refresh(page);
	}
}
