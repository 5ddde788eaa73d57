package unnamed;

import java.io.Serializable;

public class CheckResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public String content;
	public String lastId;
	public int newCount;
	public int zhuiId;
	public int zhuiType;

	public CheckResponse(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		content = jo.getString("Content");
		lastId = jo.getString("LastID");
		newCount = jo.getInt("NewCount");
		zhuiId = jo.getInt("ZhuiID");
		zhuiType = jo.getInt("ZhuiType");
	}
}
