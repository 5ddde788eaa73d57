package unnamed;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public String newVersion;
	public String downloadUrl;
	public String updateInfo;

	public UpdateInfo(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		newVersion = jo.getString("NewVersion");
		downloadUrl = jo.getString("DownloadUrl");
		updateInfo = jo.getString("UpdateInfo");
	}
}
