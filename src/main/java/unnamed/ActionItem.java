package unnamed;

import java.io.Serializable;

public final class ActionItem implements Serializable, Cloneable {
	private static final long serialVersionUID = -2263946240402513658L;
	public int actionId;
     public int actionType;
     public String actionName;
     public int zoneId;
     public boolean flag;
     public String sourceId;
     public String description;
     public String actionParam;
     public String imageUrl;
     public int category;
     public boolean defaultAction;
     public int uiControl;
     public int cacheTime;
     public boolean uiWindows,uiBack;
	public String apiUrl;
	public int dynaId;
	/** Non-zero for goods from an outside source (the product page then shows its outer layout). */
	public int sourceType;
	private String confirmTitle;
	private int unreadCount;

     public ActionItem(){
    	 flag = false;
     	actionId = 0;
     	actionType = 0;
     	actionName = "";
     	zoneId = 0;
     	sourceId = "";
     	description = "";
     	actionParam = "";
     	imageUrl = "";
     	category = 0;
     	defaultAction = false;
     	uiControl =  0;
     	cacheTime = 0;
     	confirmTitle = "";
     	uiWindows = false;
     	uiBack = true;
     	apiUrl = "";
     	dynaId = 0;
     	unreadCount = 0;
     }
     public ActionItem(JsonObject jo) throws JsonParseException {
     	super();
     	flag = false;
     	actionId = 0;
     	actionType = 0;
     	actionName = "";
     	zoneId = 0;
     	sourceId = "";
     	description = "";
     	actionParam = "";
     	imageUrl = "";
     	category = 0;
     	defaultAction = false;
     	uiControl =  0;
     	cacheTime = 0;
     	confirmTitle = "";
     	uiWindows = false;
     	uiBack = true;
     	apiUrl = "";
     	dynaId = 0;
     	unreadCount = 0;

     	actionId = (jo.has("ActionID")) ? jo.getInt("ActionID") : 0;
         actionType = (jo.has("ActionType"))? jo.getInt("ActionType"):0;
         actionName = (jo.has("ActionName"))? jo.getString("ActionName"):"";
         zoneId = (jo.has("ZID"))? jo.getInt("ZID"):0;
         sourceId = (jo.has("SourceID"))? jo.getString("SourceID"):"";
         description = (jo.has("Description"))? jo.getString("Description"):"";
         actionParam = (jo.has("ActionParam"))? jo.getString("ActionParam"):"";
         defaultAction = (jo.has("DefaultAction"))? jo.getBoolean("DefaultAction"):false;
         imageUrl = (jo.has("IMG"))? jo.getString("IMG"):"";
         uiControl = (jo.has("UIControl"))? jo.getInt("UIControl"):0;
         cacheTime = (jo.has("CacheTime"))? jo.getInt("CacheTime"):0;
         confirmTitle = (jo.has("ConfirmTitle"))? jo.getString("ConfirmTitle"):"";
         uiWindows =  (jo.has("UIWindows"))? jo.getBoolean("UIWindows"):false;
         uiBack = (jo.has("UIBack"))? jo.getBoolean("UIBack"):true;
         apiUrl = (jo.has("APIURL"))? jo.getString("APIURL"):"";
         dynaId = (jo.has("DynaID"))? jo.getInt("DynaID"):0;
         unreadCount = (jo.has("UnReadCount"))? jo.getInt("UnReadCount"):0;
         category = (jo.has("Category"))? jo.getInt("Category") : 0;
         sourceType = jo.getInt("SourceType");
     }
     public ActionItem(String json) {
         super();
         flag = false;
      	actionId = 0;
      	actionType = 0;
      	actionName = "";
      	zoneId = 0;
      	sourceId = "";
      	description = "";
      	actionParam = "";
      	imageUrl = "";
      	category = 0;
      	defaultAction = false;
      	uiControl =  0;
      	cacheTime = 0;
      	confirmTitle = "";
      	uiWindows = false;
      	uiBack = true;
      	apiUrl = "";
      	dynaId = 0;
      	unreadCount = 0;

         String[] JSONStrs = json.split("\n");
         if (JSONStrs.length >= 10){
             zoneId = Integer.parseInt(JSONStrs[0]);
             actionId = Integer.parseInt(JSONStrs[1]);
             actionType = Integer.parseInt(JSONStrs[2]);
             actionName = JSONStrs[3];
             sourceId = JSONStrs[4];

             // lines 5 and 6 (defaultAction, description) are not restored
             defaultAction = false;
             description = "";
             actionParam = JSONStrs[7];
                          imageUrl = JSONStrs[8];
             uiControl = Integer.parseInt(JSONStrs[9]);

            if (JSONStrs.length >= 16){
                 cacheTime = Integer.parseInt(JSONStrs[10]);
                 confirmTitle = JSONStrs[11];
                 uiWindows = Boolean.parseBoolean(JSONStrs[12]);
                 uiBack = Boolean.parseBoolean(JSONStrs[13]);
                 apiUrl = JSONStrs[14];
                 dynaId = Integer.parseInt(JSONStrs[15]);
             }
            if (JSONStrs.length >= 17){
                unreadCount = Integer.parseInt(JSONStrs[16]);
            }
            
            if (JSONStrs.length >= 18){
                category = Integer.parseInt(JSONStrs[17]);
            }
         }


     }

     public String serialize(){
         return zoneId + "\n" + actionId + "\n" +
                 actionType + "\n" + actionName + "\n" +
                 sourceId + "\n" + defaultAction + "\n" +
                 description + "\n" + actionParam + "\n" + imageUrl + "\n" +
                 uiControl + "\n" + cacheTime + "\n" +
                 confirmTitle + "\n" + uiWindows + "\n" +
                 uiBack + "\n" + apiUrl + "\n" +
                 dynaId + "\n" + unreadCount + "\n" 
                 + category;
     }
     
     public final ActionItem copy(){
     	try {
             return (ActionItem) super.clone();
         } catch (CloneNotSupportedException e) {
             e.printStackTrace();
         }
         return null;
     }
     @Override  
    public final Object clone() {  
        return copy();
    } 
}
