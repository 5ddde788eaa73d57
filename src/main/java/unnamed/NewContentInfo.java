package unnamed;

import java.io.Serializable;

public class NewContentInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int scId;
	public int softId;
	public long newLastId;
	public String newContent;
	public int zhuiId;
	public int zhuiType;

	public NewContentInfo() {
	}

	public NewContentInfo(JsonObject jo) {
		scId = jo.getInt("ScID");
		softId = jo.getInt("SoftID");
		newLastId = jo.getLong("NewLastID");
		newContent = jo.getString("NewContent");
		zhuiId = jo.getInt("ZhuiID");
		zhuiType = jo.getInt("ZhuiType");
	}
}
