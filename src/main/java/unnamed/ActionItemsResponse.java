package unnamed;

import java.util.ArrayList;

public final class ActionItemsResponse {
	public ApiResult status;
	public ArrayList items;
	public ActionItemsResponse(JsonObject jo) throws JsonParseException {
		super();
		items = new ArrayList();
		status = new ApiResult((jo.has("StatusInfo")) ? jo.getJsonObject("StatusInfo") : null);
		if (status.success){
            if (jo.has("ActionItems")){
            	JsonArray jsonarray = jo.getArray("ActionItems");
            	int size = jsonarray.list.size();
                for (int i=0; i< size; i++){
                    items.add(new ActionItem(jsonarray.get(i)));
                }
            }
        }
	}
}
