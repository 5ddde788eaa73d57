package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class OptionsResponse implements Serializable {
	private static final long serialVersionUID = 2003448255134073091L;
	public ApiResult status;
	public ArrayList items;

	public OptionsResponse(JsonObject jo) throws JsonParseException {
		super();
		items = new ArrayList();
		status = new ApiResult((jo.has("StatusInfo")) ? jo.getJsonObject("StatusInfo") : null);
		if (status.success){
            if (jo.has("Items")){
            	JsonArray jsonarray = jo.getArray("Items");
            	int size = jsonarray.list.size();
                for (int i=0; i< size; i++){
                    items.add(new FormOption(jsonarray.get(i)));
                }
            }
        }
	}
}
