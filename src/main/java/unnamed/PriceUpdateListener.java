/*
 * Recomputes the total price when the quantity changes: the picker's current value times the unit
 * price, formatted to two decimals after the currency; newVal itself is unused.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class PriceUpdateListener implements ValueChangedListener{

	private WeShopDetailPageView view;
	
	public PriceUpdateListener(WeShopDetailPageView view){
		this.view = view;
	}
	
	@Override
	public final void onValueChanged(int newVal) {
		WeShopDetailPageView.getTotalPriceView(view).setText(WeShopDetailPageView.getProduct(view).goods.price.currency+String.format("%.2f",WeShopDetailPageView.getQuantityPicker(view).getValue()*WeShopDetailPageView.getUnitPrice(view)));		
	}

}
