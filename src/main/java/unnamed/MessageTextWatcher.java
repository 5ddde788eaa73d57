/*
 * Copies a shop header's message text into every cart message entry whose amount equals that
 * item's shopId. OrderSubmitTask later sends these entries as seller comments. Only
 * afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class MessageTextWatcher implements TextWatcher
{
	public final void afterTextChanged(Editable s)
	{
		for (int m = 0; m < adapter.cartView.cartMessages.size(); m++)
		{
			if (adapter.cartView.cartMessages.get(m).amount == item.shopId)
			{
				adapter.cartView.cartMessages.get(m).text = s.toString();
			}
		}
	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	private OrderCartAdapter	adapter	;
	private CartItem					item		;

	MessageTextWatcher(OrderCartAdapter cartAdapter,
			CartItem cartItem)
	{
		adapter = cartAdapter;
		item = cartItem;
	}
}
