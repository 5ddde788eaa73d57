package unnamed;

import java.io.Serializable;

/** One tracking entry: time "yyyy-MM-dd HH:mm:ss" and text; dateLabel is set by the list. */
public class LogisticInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String time;
	public String info;
	public String dateLabel = "";

	public LogisticInfo(JsonObject jo) {
		time = jo.getString("Time");
		info = jo.getString("Info");
	}
}
