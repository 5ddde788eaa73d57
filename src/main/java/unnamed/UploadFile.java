package unnamed;

/** One file part of a multipart upload. */
public class UploadFile {
	/** The form field name of the part. */
	public String fieldName;
	public byte[] content;
	/** The file name sent with the part (URL-encoded by the sender). */
	public String fileName;
	public String mimeType;

	public UploadFile(String fieldName, byte[] content, String fileName, String mimeType) {
		this.fieldName = fieldName;
		this.content = content;
		this.fileName = fileName;
		this.mimeType = mimeType;
	}
}
