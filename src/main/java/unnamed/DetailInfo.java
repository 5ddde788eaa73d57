package unnamed;

import java.io.Serializable;

public class DetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String shopId;
	public Detail detail;

	public DetailInfo(JsonObject jo) {
		shopId = jo.getString("ShopID");
		detail = new Detail(jo.has("Detail") ? jo.getJsonObject("Detail") : new JsonObject());
	}

	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
		public boolean loaded;

		public Detail(JsonObject jo) {
			loaded = jo.getBoolean("Loaded");
		}
	}
}
