/*
 * Refresh callback that, when response has a title, sets it as the host activity's title through
 * setTitleAndAdapter with a null adapter; a null title leaves the screen unchanged.
 */
package unnamed;

import com.pelnolin.client3207809.view.ActionView;

public final class ActionViewCallback implements ContentInfoRefreshListener {
	private ActionView view;
	private FormResponse response;

	public ActionViewCallback(ActionView actionView, FormResponse formResponse) {
		view = actionView;
		response = formResponse;
	}

	@Override
	public final void refresh() {
		if (response.title != null)
			ActionView.getHostActivity(view).setTitleAndAdapter(response.title, null);
	}
}
