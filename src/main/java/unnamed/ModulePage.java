package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ModulePage implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public String title;
	public String html;
	public int backgroundColor;
	public String backgroundImage;
	public ArrayList<ModuleInfo> modules;

	public ModulePage(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		title = jo.getString("Title");
		html = jo.getString("Html");
		backgroundColor = jo.getInt("BackgroundColor");
		backgroundImage = jo.getString("BackgroundImage");
		modules = new ArrayList<ModuleInfo>();
		JsonArray a1 = jo.getArray("Modules");
		for (int i = 0; i < a1.size(); i++)
			modules.add(new ModuleInfo(a1.get(i)));
	}
}
