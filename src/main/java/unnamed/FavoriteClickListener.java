/*
 * Starts a like or unlike of the current product. When the network is available, it shows the
 * page's loading dialog and runs FavoriteRunnable on a new thread. Offline, the click does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class FavoriteClickListener implements View.OnClickListener
{
	final WeShopDetailPageView view;
	
	public FavoriteClickListener(WeShopDetailPageView view)
	{
		this.view = view;
	}
	
	@Override
	public final void onClick(View v)
	{
		if (DensityUtil.isNetworkAvailable((Context) WeShopDetailPageView.getActivity(this.view)))
		{
			WeShopDetailPageView.getLoadingDialog(this.view).show();
			new Thread(new FavoriteRunnable(this)).start();
		}
	}
}
