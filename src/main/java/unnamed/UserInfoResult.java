package unnamed;

import java.io.Serializable;

public class UserInfoResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public DynamicItem userInfo;

	public UserInfoResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		userInfo = new DynamicItem(jo.has("UserInfo") ? jo.getJsonObject("UserInfo") : new JsonObject());
	}
}
