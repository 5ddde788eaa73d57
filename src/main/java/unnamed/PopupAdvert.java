package unnamed;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;

public final class PopupAdvert implements Serializable {
	private static final long serialVersionUID = -6348804193038577820L;
	public String imageUrl;
	public int bgColor;
	public int delayShow;
	public int blockMinutes;
	public boolean shouldClose;
	public int advType;
	public ArrayList actionItems;
	public PopupAdvert(JsonObject jo) throws JsonParseException {
		super();
		if (jo != null){
			imageUrl = (jo.has("IMG"))? jo.getString("IMG"):"";
			if (jo.has("IMGPAD")){
				jo.getString("IMGPAD");
			}
			bgColor = (jo.has("BGColor"))? Color.parseColor("#" + jo.getString("BGColor")) : 0;
			delayShow = (jo.has("DelayShow"))? jo.getInt("DelayShow"):0;
			blockMinutes = (jo.has("BlockMinutes"))? jo.getInt("BlockMinutes"):0;
			shouldClose = (jo.has("shouldClose"))? jo.getBoolean("shouldClose"):true;
			advType = (jo.has("AdvType"))? jo.getInt("AdvType"):0;
			actionItems = new ArrayList();
			if (jo.has("ActionItems")){
				JsonArray jsonarray = jo.getArray("ActionItems");
	            for (int i=0; i< jsonarray.list.size(); i++){
	            	actionItems.add(new ActionItem(jsonarray.get(i)));
	            }
			}
		}
	}
}
