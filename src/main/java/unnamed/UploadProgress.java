package unnamed;

import java.io.Serializable;

/** A picked photo on its way to the server, and how far its upload got. */
public class UploadProgress implements Serializable {
	private static final long serialVersionUID = 1L;
	/** The album photo id, or the file path, of the photo. */
	public String photoId;
	/** 1: picked from the album (loaded by photo id). */
	public int source;
	/** Percent uploaded, as shown on the photo. */
	public int progress;
	/** Percent written by NetworkHelper while the request body goes out. */
	public int percent;
	/** Non-zero when the upload failed. */
	public int failed;
	public String path;
	public int type;
}
