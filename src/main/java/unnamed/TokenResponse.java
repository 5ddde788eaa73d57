package unnamed;

import java.io.Serializable;

public class TokenResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;

	public TokenResponse(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
	}
}
