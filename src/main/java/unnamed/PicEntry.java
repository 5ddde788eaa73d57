package unnamed;

import java.io.Serializable;

public class PicEntry implements Serializable {
	private static final long serialVersionUID = 1L;
	public String picId;

	public PicEntry(JsonObject jo) {
		picId = jo.getString("PicID");
	}
}
