package unnamed;

import android.view.View;

final class OpenDetailClickListener implements View.OnClickListener {

	private WeiboDetailBinder item;
	
	OpenDetailClickListener(WeiboDetailBinder binder)
	{
		this.item = binder;
	}
	@Override
	public void onClick(View v) {
		// Starts the data's detailLink, using the bound activity.
		ActionLauncher.startAction(item.activity, item.data.detailLink, null);
	}

}
