package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsLogisticInfo: the parcels (as tabs) and the traces of the shown one. */
public class LogisticResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public ArrayList<ActionItem> packages;
	public Data data;

	public LogisticResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		packages = OrderGoods.actions(jo, "Packages");
		data = new Data(jo.has("Data") ? jo.getJsonObject("Data") : new JsonObject());
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		public ArrayList<LogisticInfo> traces = new ArrayList<LogisticInfo>();

		Data(JsonObject jo) {
			JsonArray ja = jo.getArray("Traces");
			for (int i = 0; i < ja.size(); i++)
				traces.add(new LogisticInfo(ja.get(i)));
		}
	}
}
