/*
 * Retry callback that reloads the stored page through ModulePageView.reload, the same action
 * ModulePageReloadListener performs.
 */
package unnamed;

import com.pelnolin.client3207809.view.ModulePageView;

public final class ModulePageRetryListener implements ActionCallback {
	private ModulePageView page;
	
	public ModulePageRetryListener(ModulePageView page)
	{
		this.page = page;
	}

	@Override
	public final void call()
	{
		ModulePageView.reload(page);
	}
}
