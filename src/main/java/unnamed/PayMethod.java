package unnamed;

import com.pelnolin.client3207809.WeShopPayActivity;

public final class PayMethod{
	public PayMethod(WeShopPayActivity activity, String Name, int Type){
		name = Name;
		type = Type;
	}
	String name;
	int type;
}
