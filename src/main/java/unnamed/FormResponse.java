package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class FormResponse implements Serializable {
	private static final long serialVersionUID = 9051148197411893386L;
	public ApiResult status;
	public String title;
	public int formType;
	public String description;
	public String url;
	public ArrayList actionItems;
	private ArrayList cacheActionItems;
	public ArrayList items;
	public FormResponse(JsonObject jo) throws JsonParseException {
        super();
        actionItems = new ArrayList();
        cacheActionItems = new ArrayList();
        items = new ArrayList();

        status = new ApiResult((jo.has("StatusInfo")) ? jo.getJsonObject("StatusInfo") : null);
        
        if (status.success){
        	title = (jo.has("Title")) ? jo.getString("Title") : "";
            formType = (jo.has("FormType")) ? jo.getInt("FormType") : 0;
            @SuppressWarnings("unused")
			String comment = (jo.has("Comment"))? jo.getString("Comment"):"";
            url = (jo.has("URL")) ? jo.getString("URL") : "";
            description = (jo.has("Description")) ? jo.getString("Description") : "";
            
            if (jo.has("ActionItems")){
            	JsonArray jsonarray = jo.getArray("ActionItems");
            	int num_actionitems = jsonarray.list.size();
                for (int i=0; i< num_actionitems; i++){
                	actionItems.add(new ActionItem(jsonarray.get(i)));
                }
            }

            if (jo.has("CacheActionItems")){
            	JsonArray jsonarray = jo.getArray("CacheActionItems");
            	int num_cacheactionitems = jsonarray.list.size();
                for (int i=0; i< num_cacheactionitems; i++){
                	cacheActionItems.add(new ActionItem(jsonarray.get(i)));
                }
            }

            if (jo.has("Items")){
            	JsonArray jsonarray = jo.getArray("Items");
            	int num_items = jsonarray.list.size();
                for (int i=0; i< num_items; i++){
                	items.add(new FormField(jsonarray.get(i)));
                }
            }
        }
	}
}
