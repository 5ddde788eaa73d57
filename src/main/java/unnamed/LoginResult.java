package unnamed;

import java.io.Serializable;

public class LoginResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public boolean userId;
	public boolean account;
	public String channel;
	public String token;

	public LoginResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		userId = jo.getLong("UserID") != 0;
		account = jo.getBoolean("Account");
		channel = jo.getString("Channel");
		token = jo.getString("Token");
	}
}
