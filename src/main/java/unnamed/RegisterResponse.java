package unnamed;

import java.io.Serializable;

public class RegisterResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult apiResult;
	public String username;
	public String password;
	public String loginStr;

	public RegisterResponse(JsonObject jo) {
		apiResult = new ApiResult(jo.getJsonObject("StatusInfo"));
		username = jo.getString("Username");
		password = jo.getString("Password");
		loginStr = jo.getString("LoginStr");
	}
}
