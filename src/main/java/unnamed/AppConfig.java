package unnamed;

import java.util.ArrayList;

/**
 * The app configuration that main loads from the server after login (/content/ZIDItems with ZID 0):
 * the home page (HTML, module page, or the menu of groups as a grid or list), the footer bar, the
 * link targets, the popup icon, the update notice and the Cordova start page.
 */
public final class AppConfig {
	public ApiResult status;
	public String homeHtml;
	/** the page that a web-app (HomeStyle 2) or Cordova (3) configuration opens */
	public String homeUrl;
	public ModulePage homePage;
	public int homeStyle;
	public int zsType;
	public boolean hideAccount;
	public ListInfo listInfo = new ListInfo();
	public ArrayList<ActionGroup> actionGroups = new ArrayList<ActionGroup>();
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
	public ArrayList<ActionItem> footerItems = new ArrayList<ActionItem>();
	public PopupAdvert popup;
	public String noticeId, noticeDate, noticeMessage, noticeUrl;
	public CordovaConfig cordovaConfig = new CordovaConfig();

	public static final class ListInfo {
		/** 0: a tap on the popup icon opens its first action */
		public int mode;
	}

	public static final class CordovaConfig {
		public boolean fullScreen, landscape, portrait;
		public int splashDelay;
		public String startPage = "";
	}

	public AppConfig(JsonObject jo) throws JsonParseException {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		homeHtml = jo.getString("HomeHtml");
		homeUrl = jo.getString("HomeUrl");
		homePage = jo.has("HomePage") ? new ModulePage(jo.getJsonObject("HomePage")) : null;
		homeStyle = jo.getInt("HomeStyle");
		zsType = jo.getInt("ZsType");
		hideAccount = jo.getBoolean("HideAccount");
		listInfo.mode = jo.getInt("ListMode");
		JsonArray groups = jo.getArray("Groups");
		for (int i = 0; i < groups.size(); i++) {
			actionGroups.add(new ActionGroup(groups.get(i)));
		}
		readItems(jo.getArray("ActionItems"), actionItems);
		readItems(jo.getArray("Footer"), footerItems);
		popup = jo.has("Popup") ? new PopupAdvert(jo.getJsonObject("Popup")) : null;
		JsonObject notice = jo.has("Notice") ? jo.getJsonObject("Notice") : new JsonObject();
		noticeId = notice.getString("ID");
		noticeDate = notice.getString("Date");
		noticeMessage = notice.getString("Message");
		noticeUrl = notice.getString("URL");
		if (jo.has("Cordova")) {
			JsonObject cordova = jo.getJsonObject("Cordova");
			cordovaConfig.fullScreen = cordova.getBoolean("FullScreen");
			cordovaConfig.landscape = cordova.getBoolean("Landscape");
			cordovaConfig.portrait = cordova.getBoolean("Portrait");
			cordovaConfig.splashDelay = cordova.getInt("SplashDelay");
			cordovaConfig.startPage = cordova.getString("StartPage");
		}
	}

	private static void readItems(JsonArray array, ArrayList<ActionItem> target) throws JsonParseException {
		for (int i = 0; i < array.size(); i++) {
			target.add(new ActionItem(array.get(i)));
		}
	}
}
