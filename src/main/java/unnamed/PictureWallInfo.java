package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class PictureWallInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ArrayList<ImageItem> images;

	public PictureWallInfo(JsonObject jo) {
		images = new ArrayList<ImageItem>();
		JsonArray a1 = jo.getArray("Images");
		for (int i = 0; i < a1.size(); i++)
			images.add(new ImageItem(a1.get(i)));
	}
}
