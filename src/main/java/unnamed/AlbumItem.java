package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One photo album of the device: its name and the paths of its pictures.
 */
public class AlbumItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String title = "";
	public ArrayList<String> pictures = new ArrayList<String>();
}
