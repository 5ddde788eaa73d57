package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ModuleInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int type;
	public int moduleType;
	public int layoutType;
	public int displayStyle;
	public int dividerStyle;
	public int listStyle;
	public int style;
	public int sizeType;
	public int columns;
	public int iconSize;
	public boolean hideTitle;
	public int rollAnimation;
	public int textAlign;
	public int titleColor;
	public int hotColor;
	public String url;
	public ArrayList<FeedItem2> items;

	public ModuleInfo(JsonObject jo) {
		type = jo.getInt("Type");
		moduleType = jo.getInt("ModuleType");
		layoutType = jo.getInt("LayoutType");
		displayStyle = jo.getInt("DisplayStyle");
		dividerStyle = jo.getInt("DividerStyle");
		listStyle = jo.getInt("ListStyle");
		style = jo.getInt("Style");
		sizeType = jo.getInt("SizeType");
		columns = jo.getInt("Columns");
		iconSize = jo.getInt("IconSize");
		hideTitle = jo.getBoolean("HideTitle");
		rollAnimation = jo.getInt("RollAnimation");
		textAlign = jo.getInt("TextAlign");
		titleColor = jo.getInt("TitleColor");
		hotColor = jo.getInt("HotColor");
		url = jo.getString("Url");
		items = new ArrayList<FeedItem2>();
		JsonArray a1 = jo.getArray("Items");
		for (int i = 0; i < a1.size(); i++)
			items.add(new FeedItem2(a1.get(i)));
	}
}
