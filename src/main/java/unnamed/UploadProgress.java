package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** A picked photo on its way to the server, and how far its upload got. */
public class UploadProgress implements Serializable, Parcelable {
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

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(photoId);
		out.writeString(path);
		out.writeIntArray(new int[] { source, progress, percent, failed, type });
	}

	public static final Parcelable.Creator<UploadProgress> CREATOR = new Parcelable.Creator<UploadProgress>() {
		public UploadProgress createFromParcel(Parcel in) {
			UploadProgress p = new UploadProgress();
			p.photoId = in.readString();
			p.path = in.readString();
			int[] v = in.createIntArray();
			p.source = v[0];
			p.progress = v[1];
			p.percent = v[2];
			p.failed = v[3];
			p.type = v[4];
			return p;
		}

		public UploadProgress[] newArray(int size) {
			return new UploadProgress[size];
		}
	};
}
