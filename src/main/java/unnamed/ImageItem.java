package unnamed;

import java.io.Serializable;

public class ImageItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String url;
	public int width;
	public int height;
	public String sourceId;

	public ImageItem() {
	}

	public ImageItem(JsonObject jo) {
		url = jo.getString("Url");
		width = jo.getInt("Width");
		height = jo.getInt("Height");
		sourceId = jo.getString("SourceID");
	}
}
