/*
 * Adapts ActionCallback to CListFullView, so each call() starts a refresh of the held view, the
 * same as the footer listener.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListFullView;

public final class CListFullLoadListener implements ActionCallback {
	private CListFullView view;
	
	public CListFullLoadListener(final CListFullView view) {
		super();
		this.view = view;
	}
	
	@Override
	public final void call() {
		CListFullView.startRefresh(this.view);
	}
}
