package unnamed;

import android.view.View;

final class OpenProfileClickListener implements View.OnClickListener {

	private WeiboDetailBinder item;
	
	OpenProfileClickListener(WeiboDetailBinder binder)
	{
		this.item = binder;
	}
	
	@Override
	public void onClick(View v) {
		// Starts the data's profileLink, using the bound activity.
		ActionLauncher.startAction(item.activity, item.data.profileLink, null);
	}

}
