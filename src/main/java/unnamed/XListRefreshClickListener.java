/*
 * Makes any click on the attached view start the list view's loading.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.component.XListView;

public final class XListRefreshClickListener implements View.OnClickListener {

	private XListView listView;


	public XListRefreshClickListener(XListView listView) {
		super();

		this.listView = listView;
	}

	@Override
    public final void onClick(View v) {
        listView.startLoading();
    }

}
