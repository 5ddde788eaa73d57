package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ArrayList<WeiboStatus> items;
	public ActionItem moreAction;

	public PersonListInfo(JsonObject jo) {
		items = new ArrayList<WeiboStatus>();
		JsonArray a1 = jo.getArray("Items");
		for (int i = 0; i < a1.size(); i++)
			items.add(new WeiboStatus(a1.get(i)));
		if (jo.has("MoreAction"))
			moreAction = new ActionItem(jo.getJsonObject("MoreAction"));
	}
}
