package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class MessageTextWatcher implements TextWatcher
{
	public final void afterTextChanged(Editable paramEditable)
	{
		for (int m = 0; m < adapter.cartView.cartMessages.size(); m++)
		{
			// Text goes to every cartMessages entry whose amount equals this item's shopId.
			// OrderSubmitTask sends it as sellerComment_ plus that value. With no match the text
			// is dropped.
			if (adapter.cartView.cartMessages.get(m).amount == item.shopId)
			{
				adapter.cartView.cartMessages.get(m).text = paramEditable.toString();
			}
		}
	}

	public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
	{
	}

	public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
	{
	}

	private OrderCartAdapter	adapter	;
	private CartItem					item		;

	MessageTextWatcher(OrderCartAdapter paramOrderCartAdapter1,
			CartItem paramCartItem)
	{
		adapter = paramOrderCartAdapter1;
		item = paramCartItem;
	}
}
