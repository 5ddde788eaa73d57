package unnamed;

/** Thrown when a server answer or a cached answer is not the JSON that the app expects. */
public class JsonParseException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public JsonParseException(String message) {
		super(message);
	}

	public JsonParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
