/*
 * Adapts ActionCallback to the page: each call reloads the stored page through
 * ModulePageView.reload.
 */
package unnamed;

import com.pelnolin.client3207809.view.ModulePageView;

public final class ModulePageReloadListener implements ActionCallback {
	private ModulePageView page;
	
	public ModulePageReloadListener(ModulePageView page)
	{
		this.page = page;
	}

	@Override
	public final void call()
	{
		ModulePageView.reload(page);
	}
}
