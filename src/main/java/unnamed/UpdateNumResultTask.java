/*
 * Applies the result of a quantity update on the cart view's handler. On success it adjusts the
 * total for a checked row, stores the new quantity in the selected row and redraws. On failure it
 * shows the server message.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCartView;

final class UpdateNumResultTask implements Runnable {
	private ApiResult result;
	private UpdateNumTask task;

	UpdateNumResultTask(UpdateNumTask task, ApiResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		if (result.success) {
			if (((ShopCartItem) task.parent.parent.adapter.items
					.get(WeShopCartView.getPosition(task.parent.parent.adapter.shopCartView))).checked) {
				// The total moves by price times the difference between the input and original
				// counts; for example, price 10 going from 2 to 5 adds 30. Unchecked rows are not
				// in the total, so it is left as it is for them.
				WeShopCartView.setTotal(task.parent.parent.adapter.shopCartView,
						WeShopCartView.getTotal(task.parent.parent.adapter.shopCartView)
								+ Double.parseDouble(((ShopCartItem) task.parent.parent.adapter.items
										.get(WeShopCartView.getPosition(task.parent.parent.adapter.shopCartView))).goods.price)
								* (WeShopCartView.getInputCount(task.parent.parent.adapter.shopCartView) - WeShopCartView
										.getOriginalCount(task.parent.parent.adapter.shopCartView)));
				WeShopCartView.getTotalText(task.parent.parent.adapter.shopCartView).setText(
						"" + DensityUtil.formatMoney(Math.abs(
								WeShopCartView.getTotal(task.parent.parent.adapter.shopCartView))));

			}
			((ShopCartItem) task.parent.parent.adapter.items
					.get(WeShopCartView.getPosition(task.parent.parent.adapter.shopCartView))).quantity = WeShopCartView
					.getInputCount(task.parent.parent.adapter.shopCartView);
			WeShopCartView.getAdapter().notifyDataSetChanged();
		} else {
			WeShopCartView.showError(task.parent.parent.adapter.shopCartView,
					task.parent.parent.adapter.activity, result.message);
		}
	}

}
