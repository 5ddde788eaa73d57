/*
 * Static helpers for an Android client. Most methods build a request URL from ServerConfig's base
 * URL, an endpoint path and ServerConfig.getCommonParams, fetch it with
 * NetworkHelper.getJsonWithCache, and wrap the JsonObject in a typed result. handleUrl turns
 * special link schemes into intents, confirmation dialogs or UrlAction fields that tell the caller
 * whether to keep loading in a web view. The statistics hooks call initStats first, which starts
 * the shared StatsSession once, and then forward to ActivityTracker or StatsDispatcher. Debug
 * logging is gated on the debugLog string resource, and the rest are small string, byte and
 * address utilities.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.pelnolin.client3207809.ImageViewerActivity;
import com.pelnolin.client3207809.MediaPlayerActivity;
import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client32078094878.R;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiHelper {
	public int status;
	public long messageId;
	public short channel;
	public byte[] payload;
	/**
	 * Creation time in whole seconds since the epoch, cut down from milliseconds so it fits an
	 * int.
	 */
	public int timestamp;

	/**
	 * The short id widens to the long messageId. The timestamp is taken from the clock at
	 * construction, not from the caller.
	 */
	public ApiHelper(short msgId, short channel, byte[] payload) {
		this.channel = channel;
		this.messageId = msgId;
		this.payload = payload;
		this.timestamp = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
	}

	/**
	 * Reads only the 8-byte big-endian id, so the stream advances exactly 8 bytes and throws
	 * EOFException if fewer remain. channel, payload and timestamp keep their default values of 0,
	 * null and 0.
	 */
	public ApiHelper(DataInputStream in) throws IOException {
		this.messageId = in.readLong();
		logDebug("TuisongService", "messageID = " + messageId);
		long receivedTimeMS = Calendar.getInstance().getTimeInMillis();
	}

	public static ActionGroup getZidItems(Context c, int ZID, boolean isPush,
			boolean waitFirst) throws Exception {
		// isPush becomes "1" or "0". The common params go last, so they follow ZID and IsPush in
		// the query.
		String url = ServerConfig.getBaseUrl(c, "") + "/content/ZIDItems."
				+ ServerConfig.extension + "?ZID=" + ZID + "&IsPush="
				+ (isPush ? "1" : "0") + ServerConfig.getCommonParams(c);
		JsonObject jo = NetworkHelper.getJsonWithCache(c, url, 0, true, false);
		return new ActionGroup(jo);
	}

	public static String intsToIp(int[] ips) {
		String sip = "";
		for (int i = 0; i < ips.length; i++) {
			if (i < (ips.length - 1)) {
				sip += ips[i] + ".";
			} else {
				sip += ips[i];
			}
		}
		return sip;
	}

	/**
	 * Prints to standard output only when the debugLog resource is exactly "1". The resource is
	 * read again on every call.
	 */
	public static void printDebug(String string) {
		if (MyApplication.instance.getString(R.string.debugLog)
				.equals("1")) {
			System.out.println(string);
		}
	}

	/**
	 * Returns the first index at or after start whose character appears in chars, or the string
	 * length when none does. Callers can therefore pass the result straight to substring. Example:
	 * ("a=b", 0, "=,;") returns 1.
	 */
	public static int indexOfAnyFrom(String string, int start, String chars) {
		int end = string.length();
		for (int i = start; i < end; i++) {
			if (chars.indexOf(string.charAt(i)) != -1) {
				return i;
			}
		}
		return end;
	}

	/**
	 * Skips only spaces and tabs, not newlines. Returns the length when the rest of the string is
	 * blank or index is already past the end.
	 */
	public static int skipSpaces(String string, int index) {
		int end = string.length();
		for (int i = index; i < end; i++) {
			char ch = string.charAt(i);
			if (ch != ' ' && ch != '\t') {
				return i;
			}
		}
		return end;
	}

	/**
	 * Line terminators are dropped, so "a\nb" comes back as "ab". Decoding uses the platform
	 * default charset. The stream is closed in finally even when reading fails, and a read
	 * IOException is rethrown unchecked.
	 */
	public static String readStream(InputStream is) {
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line;
		try {
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * Returns -1 only when the text is not a valid long, including null. Otherwise the result is
	 * clamped into 0..Integer.MAX_VALUE: "5000000000" gives 2147483647, "-7" gives 0 and "42"
	 * gives 42. Text too large for a long also gives -1.
	 */
	public static int parseIntSafe(String text) {
		int value = -1;
		try {
			long longvalue = Long.parseLong(text);
			if (longvalue > Integer.MAX_VALUE) {
				value = Integer.MAX_VALUE;
			} else if (longvalue < 0) {
				value = 0;
			} else {
				value = (int) longvalue;
			}
		} catch (NumberFormatException e) {
		}
		return value;
	}

	public static void showAlert(Activity act, String title, String message,
			int icon) {
		AlertDialog.Builder alert = new AlertDialog.Builder(act);
		alert.setIcon(icon);
		alert.setTitle(title);
		alert.setMessage(message);
		// A null listener means the button only dismisses the dialog.
		alert.setPositiveButton(R.string.ensure, null);
		alert.show();
	}

	/**
	 * Returns the value from android.util.Log, which is the number of bytes written, or 0 when
	 * debugLog is not "1". The other log helpers below follow the same gate.
	 */
	public static int logDebug(String methodName, String message) {
		if (MyApplication.instance.getString(R.string.debugLog)
				.equals("1")) {
			return Log.d(methodName, message);
		}
		return 0;
	}

	public static int logError(String methodName, String message) {
		if (MyApplication.instance.getString(R.string.debugLog)
				.equals("1")) {
			return Log.e(methodName, message);
		}
		return 0;
	}

	public static int logErrorWithThrowable(String methodName, String message,
			Throwable t) {
		if (MyApplication.instance.getString(R.string.debugLog)
				.equals("1")) {
			return Log.e(methodName, message, t);
		}
		return 0;
	}

	public static int logInfo(String methodName, String message) {
		if (MyApplication.instance.getString(R.string.debugLog)
				.equals("1")) {
			return Log.i(methodName, message);
		}
		return 0;
	}

	public static byte[] ipToBytes(String ip) {
		// The limit of 4 caps the parts at four, so the array index cannot overflow. With fewer
		// parts the trailing bytes stay 0, so "10.0.1" gives {10,0,1,0}. With extra dots the
		// fourth part keeps them, as in "4.5", and parseShort throws.
		String[] ipBits = ip.split("\\.", 4);
		byte[] ipbyte = new byte[4];
		int i = 0;
		for (String string : ipBits) {
			// Parsing as short and then casting wraps values above 127: "255" becomes -1, which
			// still holds the same bit pattern.
			ipbyte[i++] = (byte) Short.parseShort(string);
		}
		return ipbyte;
	}

	// Collects the non-loopback addresses of all network interfaces.
	public static Vector getLocalIpAddresses() {
		Vector addresses = new Vector<>();
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface
					.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				Enumeration<InetAddress> inetAddresses = interfaces
						.nextElement().getInetAddresses();
				while (inetAddresses.hasMoreElements()) {
					InetAddress address = inetAddresses.nextElement();
					if (!address.isLoopbackAddress()) {
						addresses.add(address.getHostAddress().toString());
					}
				}
			}
		} catch (SocketException e) {
			logError("WifiPreference IpAddress", e.toString());
		}
		return addresses;
	}

	/**
	 * Big-endian: the lowest byte goes into index 7 and each shift moves the next byte down.
	 * Example: 0x0102 gives {0,0,0,0,0,0,1,2}. The sign bits brought in by >>= don't matter
	 * because only the low 8 bits are kept at each step.
	 */
	public static byte[] longToBytes(long l) {
		byte[] result = new byte[8];
		for (int i = 7; i >= 0; i--) {
			result[i] = new Long(l & 0xFF).byteValue();
			l >>= 8;
		}
		return result;
	}

	/**
	 * The key is Base64 text of an X.509-encoded RSA public key, and the signature is Base64
	 * SHA1withRSA over the UTF-8 bytes of plain. Any failure, such as bad Base64, a wrong key type
	 * or a null argument, is printed and gives false instead of being thrown.
	 */
	public static boolean verifySignature(String plain, String signature,
			String key) {
		boolean result = false;
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] keyBytes = Base64Utils.decodeBase64(key);
			PublicKey pubKey = keyFactory
					.generatePublic(new X509EncodedKeySpec(keyBytes));
			Signature signalg = Signature.getInstance("SHA1WithRSA");
			signalg.initVerify(pubKey);
			signalg.update(plain.getBytes("utf-8"));
			result = signalg.verify(Base64Utils.decodeBase64(signature));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * initStats runs before the tracker so the session exists first. Exceptions are swallowed and
	 * only logged, so statistics problems never reach the activity lifecycle.
	 */
	public static void onCreateStats(Activity activity) {
		try {
			initStats(activity);
			ActivityTracker.onCreate(activity);
		} catch (Exception e) {
			Log.d("CNZZ", "Exception onCreate!");
		}
	}

	public static void onResumeStats(Activity activity) {
		try {
			initStats(activity);
			ActivityTracker.onResume(activity);
		} catch (Exception e) {
			Log.d("CNZZ", "Exception onResume!");
		}
	}

	public static void onPauseStats(Activity activity) {
		try {
			initStats(activity);
			ActivityTracker.onPause(activity);
		} catch (Exception e) {
			Log.d("CNZZ", "Exception onPause!");
		}
	}

	/**
	 * Queues an end-of-session event encoded as a JSON array of event code, name, current millis
	 * and an empty object. It then polls the dispatcher every 50 ms for at most 40 rounds and
	 * starts a flush thread. Returns false only if one of these steps threw.
	 */
	public static boolean onExitStats(Context context) {
		try {
			initStats(context);
			JSONArray event = new JSONArray();
			event.put(EventType.SESSION_END.getCode());
			event.put("SessionEndEvent");
			event.put(System.currentTimeMillis());
			event.put(new JSONObject());
			StatsDispatcher.getInstance().sendMessage(1, 1, 1, event.toString());
			long waitCount = 0;
			// 最多等两秒
			while ((StatsDispatcher.getInstance().hasPendingMessages()) && (waitCount < 40)) {
				waitCount += 1;
				SystemClock.sleep(50);
			}
			StatsFlushThread flushThread = new StatsFlushThread(true);
			flushThread.start();
			return true;
		} catch (Exception e) {
			Log.d("CNZZ", "Exception onExit!");
		}
		return false;
	}

	/**
	 * The lock on StatsSession.class makes concurrent first calls start the session only once. The
	 * application context is stored, so the session does not keep the passed Activity. The start
	 * message goes out only on that first call per started session.
	 */
	public static void initStats(Context context) {
		synchronized (StatsSession.class) {
			if (!StatsSession.started) {
				StatsSession.startTime = System.currentTimeMillis();
				StatsSession.appContext = context.getApplicationContext();
				StatsSession.started = true;
				StatsSession.exited = false;
				StatsDispatcher.getInstance().sendMessage(3, 0, 0, null);
			}
		}
		// Runs on every call, outside the lock.
		StatsDispatcher.getInstance();
	}

	public static ProgressDialog showProgress(Context ctx,
			CharSequence title, CharSequence message, boolean indeterminate) {
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setTitle(null);
		progressDialog.setMessage(message);
		progressDialog.setIndeterminate(false);
		// With cancelable off, back presses don't cancel the dialog, so the cancel listener fires
		// only on an explicit cancel(). The caller must dismiss the returned dialog.
		progressDialog.setCancelable(false);
		progressDialog.setOnCancelListener(new ProgressCancelListener());
		progressDialog.show();
		return progressDialog;
	}

	/**
	 * Splits text such as a=1, b="x,y";c into calls add("a","1"), add("b","x,y") and
	 * add("c",null). Entries are separated by ',' or ';'. A name with no '=' gets a null value,
	 * and a quoted value may contain separators.
	 */
	public static void parseParams(String para,
			Response clickListener) {
		int start = 0;
		String end = "";
		while (start < para.length()) {
			end = "=,;";
			int firstEndIndex = ApiHelper.indexOfAnyFrom(para, start, end);
			String name = para.substring(start, firstEndIndex).trim();
			// || binds tighter than ?:, so this is true when the name runs to the end or stops at
			// ',' or ';'.
			boolean isNameOnly = firstEndIndex == para.length()
					|| para.charAt(firstEndIndex) == ',' ? true
					: para.charAt(firstEndIndex) == ';';
			if (isNameOnly) {
				start = firstEndIndex + 1;
				clickListener.add(name, null);
			} else {
				// Leading spaces before the value are skipped so the opening quote can be
				// detected.
				start = ApiHelper.skipSpaces(para, firstEndIndex + 1);
				String value = "";
				if (start < para.length() && para.charAt(start) == '"') {
					end = "\"";
					start++;
					// An unterminated quote runs to the end of the string, because indexOfAnyFrom
					// returns the length when no match is found.
					firstEndIndex = ApiHelper.indexOfAnyFrom(para, start, end);
					value = para.substring(start, firstEndIndex);
					// Anything between the closing quote and the next separator is discarded. When
					// no separator follows, start lands past the end and the loop stops.
					start = ApiHelper.indexOfAnyFrom(para, firstEndIndex + 1, ",;") + 1;
				} else {
					end = ",;";
					firstEndIndex = ApiHelper.indexOfAnyFrom(para, start, end);
					// An empty value such as "a=" at the end yields "", not null.
					value = para.substring(start, firstEndIndex).trim();
					start = firstEndIndex + 1;
				}
				clickListener.add(name, value);
			}
		}
	}

	public static ActionItemListResult loadListSimple(Context context,
			ActionItem item, int currentPage, boolean localpreference)
			throws Exception {
		// actionParam is appended raw, so it must begin with '&' or be empty. The cache flag is on
		// whenever cacheTime is 0 or more.
		String url = ServerConfig.getBaseUrl(context, item.apiUrl)
				+ "/content/List." + ServerConfig.extension + "?ActionID="
				+ item.actionId + "&SourceID=" + item.sourceId + "&ZID="
				+ item.zoneId + item.actionParam + "&TEXTHTML=1"
				+ "&CurrentPage=" + currentPage + "&UIControl="
				+ item.uiControl + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url,
				item.cacheTime, item.cacheTime >= 0, false);
		return new ActionItemListResult(jo);
	}

	public static ListResult loadList(Context context, ActionItem item,
			String nav, int currentPage, int picWidth, boolean localpreference)
			throws Exception {
		String url = ServerConfig.getBaseUrl(context, item.apiUrl)
				+ "/content/List." + ServerConfig.extension + "?ActionID="
				+ item.actionId + "&SourceID=" + item.sourceId + "&ZID="
				+ item.zoneId + item.actionParam + "&TEXTHTML=1"
				+ "&CurrentPage=" + currentPage + "&PicWidth=" + picWidth
				+ "&UIControl=" + item.uiControl + ServerConfig.getCommonParams(context) + nav;
		// uiControl 6 asks for a page size large enough to return every row in one page.
		if(item.uiControl == 6) {
			url += "&PageSize=9999999";
		}
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url,
				item.cacheTime, item.cacheTime >= 0, localpreference);
		return new ListResult(jo);
	}

	public static ContentData loadContentPage(Context context, int ZID,
			int actionID, String sourceID, String signUrl, int currentPage,
			int noOptimize, String nav, String refresh, int picWidth, ActionItem item,
			boolean localpreference) throws Exception {
		String url = ServerConfig.getBaseUrl(context, item.apiUrl)
				+ "/content/Show." + ServerConfig.extension + "?ZID=" + ZID
				+ "&ActionID=" + actionID + "&PageSize=9999999";
		url += "&HtmlEncode=1&PicWidth=" + picWidth + "&CurrentPage="
				+ currentPage + ServerConfig.getCommonParams(context) + signUrl
				+ "&NoOptimize=" + noOptimize;
		// sourceID, nav and refresh must be non-null, because equals is called on them. An empty
		// string leaves the parameter out.
		if (!sourceID.equals("")) {
			url += "&SourceID=" + sourceID;
		}
		if (!nav.equals("")) {
			url += "&Nav=" + nav;
		}
		if (!refresh.equals("")) {
			url += "&Refresh=" + refresh;
		}
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url,
				item.cacheTime, item.cacheTime >= 0, localpreference);
		return new ContentData(jo);
	}

	// Always requests the first page of 20 with 200px pictures; currentPage, noOptimize and picWidth are ignored.
	public static ContentData loadContentPageDefault(Context context, int ZID,
			int actionID, String sourceID, String signUrl, int currentPage,
			int noOptimize, String nav, String refresh, int picWidth, ActionItem item,
			boolean localpreference) throws Exception {
		// Unlike loadContentPage, the local-preference flag passed to the cache is fixed at true
		// here.
		String url = ServerConfig.getBaseUrl(context, item.apiUrl)
				+ "/content/Show." + ServerConfig.extension + "?ZID=" + ZID
				+ "&ActionID=" + actionID + "&PageSize=20";
		url += "&HtmlEncode=1&PicWidth=200&CurrentPage=1&extid=4"
				+ ServerConfig.getCommonParams(context) + signUrl
				+ "&NoOptimize=0";
		if (!sourceID.equals("")) {
			url += "&SourceID=" + sourceID;
		}
		if (!nav.equals("")) {
			url += "&Nav=" + nav;
		}
		if (!refresh.equals("")) {
			url += "&Refresh=" + refresh;
		}
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url,
				item.cacheTime, item.cacheTime >= 0, true);
		return new ContentData(jo);
	}

	public static FormResponse loadActionPage(Context context, int ZID,
			int actionID, String sourceID, String signUrl, ActionItem item,
			boolean localPreference) throws Exception {
		String url = ServerConfig.getBaseUrl(context, item.apiUrl)
				+ "/action/Show." + ServerConfig.extension + "?ActionID="
				+ actionID + "&ZID=" + ZID
				+ ServerConfig.getCommonParams(context);
		// Here null, not empty, is what leaves out SourceID and the signature fragment. An empty
		// string appends "&SourceID=".
		url = (sourceID != null) ? (url + "&SourceID=" + sourceID) : url;
		url = (signUrl != null) ? (url + signUrl) : url;
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url,
				item.cacheTime, item.cacheTime >= 0, false);
		return new FormResponse(jo);
	}

	public static ModulePage getDynaPage(Context context, int DynaID,
			String nav) throws Exception {
		// A null nav adds nothing. This call uses cache time 0 with the cache flag off and prefers
		// local data.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/content/DynaPage." + ServerConfig.extension + "?DynaID="
				+ DynaID + "&PageSize=20" + (nav == null ? "" : nav)
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, false,
				true);
		return new ModulePage(jo);
	}

	public static CityListResult getCityList(Context context, int id)
			throws Exception {
		// Every weshop call below passes cache time 0 with the cache flag on and local preference
		// off.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/WsCityList." + ServerConfig.extension
				+ "?parentid=" + id + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new CityListResult(jo);
	}

	public static ReceiverListResult getReceiverList(Context context)
			throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/WsReceiverList." + ServerConfig.extension
				+ "?" + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new ReceiverListResult(jo);
	}

	public static ApiResult editReceiver(Context context, ReceiverInfo info)
			throws Exception {
		// Only address and name are URL-encoded, using the platform default charset. The other
		// fields go in as their string forms, so a null field appears as "null".
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/WsReceiverEdit." + ServerConfig.extension
				+ "?Province=" + info.provinceId + "&City=" + info.cityId
				+ "&District=" + info.districtId + "&postCode=" + info.postCode
				+ "&address=" + URLEncoder.encode(info.address)
				+ "&receiverName=" + URLEncoder.encode(info.name)
				+ "&mobileNumber=" + info.mobile + "&areaCode="
				+ info.areaCode + "&phoneNumber=" + info.phoneNumber
				+ "&phoneExt=" + info.phoneExt + "&IsDefault=" + info.isDefault
				+ "&ReceiverID=" + info.receiverId
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		// The result is built from the StatusInfo child object, not the whole response.
		return new ApiResult(jo.getJsonObject("StatusInfo"));
	}

	public static ApiResult deleteComment(Context context, long commentId)
			throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/item/WsCommentDel." + ServerConfig.extension
				+ "?commentId=" + commentId
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new ApiResult(jo.getJsonObject("StatusInfo"));
	}

	/**
	 * The response is wrapped in a ProductEntry, unlike the other delete call, which returns an
	 * ApiResult.
	 */
	public static ProductEntry deleteFavorite(Context context, long IID,
			long gID) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/item/WsUserFavDel." + ServerConfig.extension
				+ "?itemId=" + IID + "&gid=" + gID
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new ProductEntry(jo);
	}

	public static CommentResult addComment(Context context, long itemId,
			String msg, long ReplayCommentId, long mainCommentId,
			long shoperUid, String PicIds, String extra) throws Exception {
		// msg and PicIds are encoded and must not be null. extra is appended raw and needs its own
		// leading '&'.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/item/WsCommentAdd." + ServerConfig.extension
				+ "?itemid=" + itemId + "&msg=" + URLEncoder.encode(msg)
				+ "&ReplayCommentId=" + ReplayCommentId + "&mainCommentId="
				+ mainCommentId + "&shoperUid=" + shoperUid + "&PicIds="
				+ URLEncoder.encode(PicIds) + extra
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new CommentResult(jo);
	}

	public static CommentPage getCommentList(Context context, String params,
			int currentPage, int pageSize) throws Exception {
		// params follows PageSize here and so needs a leading '&'. getCommentGroup puts params
		// straight after '?'.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/item/WsCommentList." + ServerConfig.extension
				+ "?CurrentPage=" + currentPage + "&PageSize=20"
				+ params + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new CommentPage(jo);
	}

	public static CommentPage getCommentGroup(Context context, String params,
			int currentPage, int pageSize) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/item/WsCommentGroup." + ServerConfig.extension
				+ "?" + params + "&CurrentPage=" + currentPage + "&PageSize=20"
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new CommentPage(jo);
	}

	public static ShopListInfo getNearestShops(Context context, int loc,
			String keywords, int currentPage, int pageSize) throws Exception {
		// keywords is URL-encoded. This endpoint uses a page size of 10.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/shoploc/wsnearest." + ServerConfig.extension
				+ "?district=" + loc + "&keywords="
				+ URLEncoder.encode(keywords) + "&CurrentPage=" + currentPage
				+ "&PageSize=10" + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new ShopListInfo(jo);
	}

	public static CouponListResult getUseCoupon(Context context, String params,
			int currentPage, int pageSize) throws Exception {
		// The ".json" suffix is written literally here instead of coming from
		// ServerConfig.extension.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/coupon/WsUseCoupon.json?" + params
				+ "&CurrentPage=" + currentPage + "&PageSize=20"
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new CouponListResult(jo);
	}

	public static UserInfoResult getUserCenter(Context context)
			throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/wsusercenter." + ServerConfig.extension + "?"
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new UserInfoResult(jo);
	}

	public static ListResult getFavList(Context context) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/wsfavlist." + ServerConfig.extension + "?"
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new ListResult(jo);
	}

	public static PageResult getFriendsTimeline(Context context,
			int currentPage, int pageSize) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/wsfriendstimeline." + ServerConfig.extension
				+ "?&PageSize=20&CurrentPage=" + currentPage
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new PageResult(jo);
	}

	public static OrderListInfo getOrderList(Context context,
			String startIndex, int pageSize, int currentPage) throws Exception {
		// startIndex is a raw query fragment placed right after '?', so it supplies its own first
		// name=value pair.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/order/WsOrderTList." + ServerConfig.extension + "?"
				+ startIndex + "&PageSize=20&CurrentPage="
				+ currentPage + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new OrderListInfo(jo);
	}

	public static LogisticResult getLogisticInfo(Context context, String query)
			throws Exception {
		// query is inserted raw after '?' and must already be encoded.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/order/WsLogisticInfo." + ServerConfig.extension
				+ "?" + query + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new LogisticResult(jo);
	}

	public static LastMsgInfo getMsgLastList(Context context,
			int pageSize, int currentPage) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/WsMsgLastList." + ServerConfig.extension
				+ "?PageSize=20&CurrentPage=" + currentPage
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new LastMsgInfo(jo);
	}

	public static MessageInfo getMsgHistoryList(Context context,
			String receiver, int pageSize, int currentPage) throws Exception {
		// receiver is a raw query fragment. History uses a page size of 10.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/WsMsgHistoryList." + ServerConfig.extension
				+ "?" + receiver + "&PageSize=10&CurrentPage=" + currentPage
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new MessageInfo(jo);
	}

	public static ShopCartData getShopCartList(Context context)
			throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/order/WsShopCartList." + ServerConfig.extension
				+ "?" + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new ShopCartData(jo);
	}

	public static OrderDetailInfo getOrderDetails(Context context,
			String tidString) throws Exception {
		// tidString is a raw query fragment that identifies the order.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/order/WsOrderDetails." + ServerConfig.extension
				+ "?" + tidString + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new OrderDetailInfo(jo);
	}

	public static PageResult getHomepage(Context context, String targetUid,
			int currentPage, int pageSize) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/wshomepage." + ServerConfig.extension
				+ "?&PageSize=20" + targetUid + "&CurrentPage="
				+ currentPage + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new PageResult(jo);
	}

	public static FollowResult followUser(Context context, String targetUid)
			throws Exception {
		// targetUid is the whole first query pair here, unlike in getHomepage.
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/wsfollow." + ServerConfig.extension + "?"
				+ targetUid + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new FollowResult(jo);
	}

	public static FollowResult unfollowUser(Context context, String targetUid)
			throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/user/wsunfollow." + ServerConfig.extension + "?"
				+ targetUid + ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new FollowResult(jo);
	}

	public static OrderFreightResult getYunfeiCalc(Context context, long IID,
			int pics, long addressID, long skuID) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/weshop/order/WsOrderYunfeiCalculator."
				+ ServerConfig.extension + "?&itemId=" + IID + "&count=" + pics
				+ "&receiverId=" + addressID + "&skuId=" + skuID
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new OrderFreightResult(jo);
	}

	/**
	 * The checks run in a fixed order, and the first match wins. mailto, geo and tel open a system
	 * viewer, and a bare image path opens the image viewer. rtsp and uppay links open a system
	 * viewer. Any other "scheme:rest" link is dispatched on its scheme. The returned UrlAction
	 * tells the caller whether to load the link itself, navigate or treat it as unhandled.
	 */
	public static UrlAction handleUrl(Activity act, String url) {
		UrlAction action = new UrlAction();
		if (url.startsWith("mailto:") || url.startsWith("geo:")
				|| url.startsWith("tel:")) {
			act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} else if (url.indexOf("?") < 0
				&& (url.endsWith(".jpg") || url.endsWith(".jpeg")
						|| url.endsWith(".bmp") || url.endsWith(".png") || url
						.endsWith(".gif"))) {

			// 显示图片
			Intent intent = new Intent(act, ImageViewerActivity.class);
			intent.putExtra("SourceID", url);
			act.startActivity(intent);
		} else {
			logDebug("AppDebug", "shouldOverrideUrlLoading:" + url);
			// Only these two schemes are compared case-insensitively.
			if (url.toLowerCase().startsWith("rtsp://")
					|| url.toLowerCase().startsWith("uppay://")) {
				Uri uri = Uri.parse(url);
				act.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				action.loadInWebView = false;
			} else {
				String[] urlParts = url.split(":");
				if (urlParts.length >= 2) {
					String protocol = urlParts[0];
					String requrl = url.substring(protocol.length() + 1);
					if (protocol.equals("link")) {
						action.url = requrl;
						action.navUrl = "";
						action.loadInWebView = true;
						action.isContentPage = true;
					} else if (protocol.equals("down")) {
						// Nothing is downloaded here. The download starts only if the user
						// confirms in the dialog.
						new AlertDialog.Builder(act)
								.setIcon(R.drawable.icon32x32)
								.setTitle(R.string.prompt)
								.setMessage(R.string.warnstring3)
								.setPositiveButton(
										R.string.ensure,
										new DownloadConfirmListener2(requrl, act))
								.setNegativeButton(R.string.cancel,
										new NoOpListener()).show();
						action.loadInWebView = false;
					} else if (protocol.equals("img")) {
						new AlertDialog.Builder(act)
								.setIcon(R.drawable.icon32x32)
								.setTitle(R.string.prompt)
								.setMessage(R.string.warnstring9)
								.setPositiveButton(R.string.ensure,
										new ImageConfirmListener(act, requrl))
								.setNegativeButton(R.string.cancel,
										new NoOpListener()).show();
						action.loadInWebView = false;
					} else if (protocol.equals("playaudio")) {
						Uri uri = Uri.parse(requrl);
						act.startActivity(new Intent(Intent.ACTION_VIEW, uri));
						action.loadInWebView = false;
					} else if (protocol.equals("video")) {
						Uri uri = Uri.parse(requrl);
						Intent playvideo = new Intent(act,
								MediaPlayerActivity.class);
						playvideo.putExtra("url", uri);
						// Only plain http URLs also get data and a video MIME type. Other schemes
						// reach the player through the "url" extra alone.
						if (requrl.startsWith("http://")) {
							playvideo.setDataAndType(uri, "video/*");
						}
						act.startActivity(playvideo);
						action.loadInWebView = false;
					} else if (protocol.equals("nav")) {
						action.navUrl = requrl;
						action.loadInWebView = true;
						action.isContentPage = true;
					} else if (protocol.equals("action")) {
						action.actionParam = requrl;
						action.loadInWebView = false;
						action.type = UrlActionType.ACTION;
					} else if (protocol.equals("actiongroup")) {
						action.actionParam = requrl;
						action.loadInWebView = false;
						action.type = UrlActionType.ACTIONGROUP;
					} else if (protocol.equals("actionitem")) {
						try {
							// A numeric value loads the item by id in a background task. Anything
							// else lands in the catch block, is URL-decoded and is parsed as an
							// ActionItem JSON object. If that fails too, the decoded text is shown
							// in a toast.
							int actionitemid = Integer.parseInt(requrl);
							new ActionItemByIdTask(act, actionitemid).execute();
						} catch (Exception e) {
							requrl = URLDecoder.decode(requrl);
							JsonObject jo;
							try {
								jo = new JsonObject(requrl);
								ActionItem ai = new ActionItem(jo);
								ActionLauncher.startAction(act, ai, null);
							} catch (Exception e1) {
								Toast.makeText(act, requrl, Toast.LENGTH_LONG)
										.show();
							}
						}
						action.type = UrlActionType.ACTIONITEM;
						action.loadInWebView = false;
					} else if (protocol.equals("actionitems")) {
						new ActionItemsTask(act).execute(requrl,
								Boolean.valueOf(false));
						action.type = UrlActionType.ACTIONITEMS;
						action.loadInWebView = false;
					} else if (protocol.equals("innerurl")) {
						// Starts action type 10 with the rest of the link as sourceId.
						// loadInWebView and type keep the values UrlAction was constructed with.
						ActionItem ai = new ActionItem();
						ai.actionType = 10;
						ai.actionId = 0;
						ai.sourceId = requrl;
						ActionLauncher.startAction(act, ai, null);
					} else {
						// unhandled lets the caller fall back to its own default handling for the
						// link.
						action.unhandled = true;
					}
				} else {
					action.unhandled = true;
				}
			}
		}
		return action;
	}

	public static ActionItemResult getActionItem(Context context,
			boolean isPush, int aid) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "")
				+ "/content/ZActionitem." + ServerConfig.extension + "?IsPush="
				+ (isPush ? "1" : "0") + "&ID=" + aid
				+ ServerConfig.getCommonParams(context);
		JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true,
				false);
		return new ActionItemResult(jo);
	}

	public static String buildImageUrl(Context context, String url,
			int LimitWidth) {
		// The second argument to getBaseUrl is the host to use for image requests. url goes into
		// the U parameter without encoding.
		return ServerConfig.getBaseUrl(context, "http://apiimg.media.example")
				+ "/utility/ImageShow.ashx?LimitWidth=" + LimitWidth + "&U="
				+ url + ServerConfig.getCommonParams(context);
	}

	public static String buildSizedImageUrl(Context context, String url,
			int LimitWidth, int LimitHeight) {
		String imageUrl = "";
		String hit = ServerConfig.getCommonParams(context);
		// Removes the text from "&LatLon" up to, but not including, "&HasWX" from the common
		// params, so "&A=1&LatLon=2,3&HasWX=0" becomes "&A=1&HasWX=0". Both markers must be
		// present with LatLon first, or substring throws. replace removes every copy of that text.
		hit = hit
				.replace(
						hit.substring(hit.indexOf("&LatLon"),
								hit.indexOf("&HasWX")), "");
		// URLs that do not contain the image host name go through the resizing service. URLs that
		// already point at that host are decoded and mapped through toServerUrl.
		if (url.indexOf("img.media.example") < 0)
		{
			imageUrl = ServerConfig.getBaseUrl(context, "http://apiimg.media.example")
					+ "/utility/ImageShow.ashx?LimitWidth=" + LimitWidth
					+ "&LimitHeight=" + LimitHeight + "&U=" + url + hit;
		} else if (url.indexOf("img.media.example") >= 0)
		{
			imageUrl = ServerConfig.toServerUrl(context, URLDecoder.decode(url));
		}
		return imageUrl;
	}

	public static String buildImageDownUrl(Context context, String path,
			String ext) {
		// No common params are added. path and ext are inserted without encoding.
		return ServerConfig.getBaseUrl(context, "")
				+ "/utility/imagedown.ashx?p=" + path + "&e=" + ext;
	}

	/**
	 * regex is a split pattern such as "&". Empty pieces are skipped. The key is the text before
	 * the first '=' and the value is everything after it, so "a=b=c" maps a to "b=c" and "flag"
	 * maps to "". A repeated key keeps its last value. On an exception, such as a null query, the
	 * pairs already parsed are returned.
	 */
	public static JSONObject parseQuery(String query, String regex) {
		JSONObject json = new JSONObject();
		try {
			String[] queryStrings = query.split(regex);

			for (int i = 0; i < queryStrings.length; i++) {
				String params = queryStrings[i];
				if (params.length() == 0) {
					continue;
				}
				String[] pp = params.split("=");
				int l = pp[0].length();
				String value = l < params.length() ? params.substring(l + 1) : "";
				json.put(pp[0], value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
}
