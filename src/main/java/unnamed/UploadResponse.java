package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public ArrayList<PicEntry> pics;

	public UploadResponse(JsonObject jo) {
		pics = new ArrayList<PicEntry>();
		JsonArray a1 = jo.getArray("Pics");
		for (int i = 0; i < a1.size(); i++)
			pics.add(new PicEntry(a1.get(i)));
	}
}
