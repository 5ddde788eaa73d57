/*
 * Switches the nearby-shop search to the tapped city. It stores that city, closes the city dialog,
 * resets to page 1 with an empty list, shows the city's name and loads on a new thread. The
 * keyword is left as it was, so the same search reruns for the new city.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.view.WeShopAroundView;

public final class ShopPickClickListener implements AdapterView.OnItemClickListener
{
	private WeShopAroundView aroundView;
	
	public ShopPickClickListener(WeShopAroundView view) {
		aroundView = view;
	}

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id)
    {
    	WeShopAroundView.setCity(aroundView, (RegionItem) WeShopAroundView.getCityList(aroundView).get(position));
    	WeShopAroundView.getCityDialog().dismiss();
    	WeShopAroundView.setPage(aroundView, 1);
    	WeShopAroundView.getShopList(aroundView).clear();
    	WeShopAroundView.getCityTextView(aroundView).setText(WeShopAroundView.getSelectedCity(aroundView).name);
    	new Thread(WeShopAroundView.getLoadRunnable(aroundView)).start();
    }
}
