package unnamed;

/** What ApiHelper.handleUrl made of a link a web page opened. */
public class UrlAction {
	/** The app link kind; null for other links. */
	public UrlActionType type;
	/** The part after "action:"/"actiongroup:": an index or group id. */
	public String actionParam = "";
	/** The address of a "link:" link. */
	public String url = "";
	/** The address of a "nav:" link. */
	public String navUrl = "";
	/** The web view loads the link itself. */
	public boolean loadInWebView = true;
	/** A "link:" or "nav:" link: the app shows it as a content page. */
	public boolean isContentPage;
	/** No known protocol. */
	public boolean unhandled;
}
