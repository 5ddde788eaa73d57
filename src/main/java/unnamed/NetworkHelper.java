/*
 * Fetches JSON, images and bitmaps over HTTP and uploads multipart forms, each call looping over
 * attempts that retry on IOException and can switch between a direct connection and an HTTP proxy
 * at proxyHost on port 80. The static flags useProxy and proxyRemembered are shared by all
 * callers: each request method clears useProxy at its start, most copy it into proxyRemembered
 * once a response arrives, and while proxyRemembered is true later attempts start on the proxy.
 * getJsonWithCache first serves a JSON file from the app's folder on external storage if it is
 * young enough, and otherwise hands the address to requestJson. requestJson caches replies whose
 * StatusInfo.Status is "1" and falls back to that cache when every attempt fails. Failures surface
 * as an Exception whose message starts with text from the app's string resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.util.JsonReader;
import android.util.Log;

import com.pelnolin.client32078094878.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Has only static members; the flags below are read and written by every request method, so
 * concurrent calls share one routing decision.
 */
public final class NetworkHelper {

    /**
     * Connect and read timeout in milliseconds for requestJson and downloadImage; the
     * Apache-client methods do not use it, and the multipart uploads choose their own connect
     * timeout from the network type.
     */
    private static int timeoutMillis = 10000;
    /**
     * Route for the current attempt: true sends through proxyHost on port 80. Each request method
     * resets it at its start, and the IOException handlers flip it between attempts.
     */
    private static boolean useProxy = false;
    /**
     * Route choice kept across calls: once true, every attempt in every method is forced onto the
     * proxy and useProxy is set back to true before connecting. requestJson, downloadImage and the
     * uploads set it from useProxy on status 200, fetchBitmap on any response, and
     * writeImageToStream never sets it.
     */
    private static boolean proxyRemembered = false;
    // 代理服务器地址
    public static String proxyHost = ServerConfig.proxyHost;

    /**
     * cacheTimeout is in seconds. saveToCache enables both this cache read and the stale-cache
     * fallback in requestJson, while forceRequest skips only this read. With cacheTimeout 0
     * nothing is read here, and requestJson writes nothing.
     */
    public static JsonObject getJsonWithCache(Context ctx, String url, int cacheTimeout,
                                              boolean saveToCache, boolean forceRequest) throws Exception {
        if (cacheTimeout > 0 && saveToCache && !forceRequest) {
            // The key comes from DensityUtil.toCacheKey over the full address, query included;
            // requestJson joins url and param back the same way, so a split request reads and
            // writes the same file.
            String cacheFileName = "ZHUI_JSONCACHE_"
                    + DensityUtil.toCacheKey(url) + ".json";
            // Cache files sit under the app's folder on external storage, so when storage is not
            // mounted the cache is skipped and the request goes to the network.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // 存在sd卡情况
                String fullFileName = android.os.Environment
                        .getExternalStorageDirectory().getPath()
                        + File.separatorChar
                        + "Android/data/"
                        + ctx.getPackageName()
                        + "/files/" + cacheFileName;
                File f = new File(fullFileName);

                if (f.exists()) {
                    // 存在缓存文件
                    // 计算最后修改时间
                    long diff = TimeUnit.SECONDS
                            .convert(new Date().getTime() - f.lastModified(),
                                    TimeUnit.MILLISECONDS); // 毫秒转换为秒
                    // diff is the file age in whole seconds, truncated: a file written 90,500 ms
                    // ago gives 90, which is served when cacheTimeout is 120 and falls through to
                    // the network when it is 60.
                    if (diff < cacheTimeout) {
                        // 在有效期内读取缓存文件
                        FileInputStream fis = new FileInputStream(f);
                        JsonObject jo;
                        try {
                            JsonReader jr = null;
                            jr = new JsonReader(new InputStreamReader(fis, "UTF-8"));

                            // A cache file that fails to parse throws out of this method once the
                            // finally block has closed the stream; there is no fall back to the
                            // network in that case.
                            jo = new JsonObject(jr);
                        } finally {
                            fis.close();
                        }
                        ApiHelper.logDebug("ZhuiDebug", "Load From Cache,CacheTime:"+diff);
                        return jo;
                    } else {
                        // 过期缓存文件
                        ApiHelper.logDebug("ZhuiDebug", "Outof CahceTime:"+diff);
                    }
                }
            } else {
                // 不存在sd卡情况
                ApiHelper.logDebug("ZhuiDebug", "NoSDCard");
            }
        }
        JsonObject result;
        if ((url.indexOf("?") > 0) && (url.length() > 1000)) {
            String tempurl = url.substring(0, url.indexOf("?"));
            String param = url.substring(url.indexOf("?") + 1);
            result = requestJson(ctx, tempurl, param, cacheTimeout,
                    saveToCache);
        } else {
            result = requestJson(ctx, url, "", cacheTimeout, saveToCache);
        }
        return result;
    }

    /**
     * Runs the request with retries and proxy fallback: a form POST when param is non-empty,
     * otherwise a GET. On 200 with cacheTimeout > 0 the reply is written to the cache, whether or
     * not saveToCache is set. On failure with saveToCache, a cache file younger than cacheTimeout
     * seconds is returned instead. Otherwise an Exception carrying the last error is thrown. When
     * the caller split off the query, url is the base part, and the cache file name is keyed on
     * url and param joined back into the full address, as getJsonWithCache keys it.
     */
    private static JsonObject requestJson(Context ctx, String url, String param,
                                          int cacheTimeout, boolean saveToCache) throws Exception {
        JsonObject jo = null;
        String error = "";
        // retryCount counts IOExceptions other than timeouts and malformed URLs. Attempts continue
        // while it is at most 3, so one call makes up to four attempts.
        int retryCount = 0;
        boolean retry = true;
        useProxy = false;
        // System properties are process-wide, so this also affects other HttpURLConnection users
        // in the app; with keepAlive off, connections are not reused between attempts.
        System.setProperty("http.keepAlive", "false");
        while (retry) {
            // Set on each attempt before the host is resolved, so address lookups prefer IPv4.
            System.setProperty("java.net.preferIPv6Addresses", "false");
            ApiHelper.logDebug("ZhuiDebug", "proxy:" + useProxy
                    + ":retryCount:" + retryCount + ":GetJSONObject:" + url
                    + ":param:" + param);
            // Cleared up front so that only the IOException handler can ask for another pass;
            // every other outcome ends the loop or returns.
            retry = false;
            try {
                // 创建连接
                URL url1 = new URL(url);
                HttpURLConnection conn;
                // Once proxyRemembered is true, a switch back to direct made by the IOException
                // handler is undone here, so the next attempt still uses the proxy.
                if (useProxy || proxyRemembered) {
                    // 如果网络状态不好,尝试使用代理连接
                    useProxy = true;
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    conn = (HttpURLConnection) url1.openConnection(new Proxy(
                            Proxy.Type.HTTP, new InetSocketAddress(proxyHost, 80)));
                } else {
                    conn = (HttpURLConnection) url1.openConnection();
                }

                // The same 10-second budget applies to connecting and to each read.
                conn.setConnectTimeout(timeoutMillis);
                conn.setReadTimeout(timeoutMillis);
                // A non-empty param means a form POST. Output must be enabled, and every request
                // property set, before getOutputStream is called below, because the connection is
                // made at that point.
                if (!param.equals("")) {
                    // 需要发送数据
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                } else {
                    conn.setRequestMethod("GET");
                }
                conn.setUseCaches(false);
                conn.setRequestProperty("Charset", "UTF-8");
                // Because gzip is requested by hand, the reply is unwrapped by hand further down
                // when the server reports that encoding.
                conn.setRequestProperty("Accept-Encoding", "gzip");

                if (!param.equals("")) {
                    DataOutputStream dos = new DataOutputStream(conn
                            .getOutputStream());
                    // writeBytes keeps only the low byte of each char, so param must already be
                    // ASCII form text, with other characters percent-encoded.
                    dos.writeBytes(param);
                    dos.flush();
                    dos.close();
                }

                ApiHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_EndLinkStart");
                conn.connect();
                // getResponseCode blocks until the status line arrives; a timeout here raises
                // SocketTimeoutException, which ends the loop without a retry.
                int resultcode = conn.getResponseCode();
                ApiHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_MiddleLinkEnd");
                if (resultcode == 200) {
                    // 成功,记住这次选择的路由
                    proxyRemembered = useProxy;
                    InputStream in = conn.getInputStream();
                    try {
                        String contentEncoding = conn.getContentEncoding();
                        // Compared case-insensitively, so 'GZIP' also matches; any other or
                        // missing encoding reads the body as is.
                        if (contentEncoding != null
                                && contentEncoding.equalsIgnoreCase("gzip")) {
                            in = new GZIPInputStream(in);
                        }
                        ApiHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_JSONStart");
                        JsonReader jr = new JsonReader(
                                new InputStreamReader(in, "UTF-8"));
                        jo = new JsonObject(jr);
                    } catch (Exception e) {
                        try {
                            in.close();
                        } finally {
                            conn.disconnect();
                        }
                        throw e;
                    }
                    ApiHelper.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_JSONEnd");
                    if (cacheTimeout > 0) {
                        // 缓存这个JSON对象
                        boolean validJson = false;
                        // A reply is cached only when it has a StatusInfo object whose Status
                        // equals "1". Other 200 replies are still returned but leave any older
                        // cache file in place.
                        if (jo.has("StatusInfo")) {
                            JsonObject jo1 = jo.getJsonObject("StatusInfo");
                            if (jo1.getString("Status").equals("1")) {
                                validJson = true;
                            }
                        }


                        if (validJson) {
                            // 读取成功,才缓存
                            String cacheFileName = "ZHUI_JSONCACHE_"
                                    + DensityUtil.toCacheKey(param.equals("") ? url : url + "?" + param) + ".json";
                            if (Environment.getExternalStorageState().equals(
                                    Environment.MEDIA_MOUNTED)) {
                                // 存在sd卡情况
                                String fullFileName = android.os.Environment
                                        .getExternalStorageDirectory().getPath()
                                        + File.separatorChar
                                        + "Android/data/"
                                        + ctx.getPackageName()
                                        + "/files/" + cacheFileName;
                                try {
                                    File f = new File(fullFileName);
                                    File fp = new File(fullFileName);
                                    // mkdirs creates the files folder chain on first use. The
                                    // stream below opens with append false, so an existing file is
                                    // truncated and rewritten.
                                    if (!f.exists()) {
                                        // 不存在文件,就创建文件夹
                                        fp.getParentFile().mkdirs();
                                        f.createNewFile();
                                    }
                                    FileOutputStream fos = new FileOutputStream(
                                            f, false);
                                    fos.write(jo.toString().getBytes("UTF-8"));
                                    fos.close();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    // Reached only on the success path; the catch around parsing closes these when
                    // parsing fails.
                    in.close();
                    conn.disconnect();
                    return jo;
                } else {
                    // A non-200 status ends the loop without a retry and leads to the cache
                    // fallback or the thrown error.
                    error = ctx.getString(R.string.errorstring1) + resultcode;
                    conn.disconnect();
                }
            } catch (MalformedURLException e) {
                // Bad URLs are not retried.
                error = ctx.getString(R.string.errorstring2) + url;
            } catch (SocketTimeoutException e) {
                ApiHelper.logDebug("ZhuiNetworkError", "SocketTimeoutException:"
                        + e.getMessage() + ",当前proxy：" + useProxy);
                error = ctx.getString(R.string.errorstring3);
            } catch (IOException e) {
                ApiHelper.logDebug("ZhuiNetworkError", "IOException:"
                        + e.getMessage());
                // Example: three IOExceptions set retryCount to 1, 2 and 3, and each one retries;
                // a fourth sets it to 4, records the error and stops.
                retryCount += 1; // 次数+1
                if (retryCount <= 3) {
                    retry = true;
                } else {
                    error = ctx.getString(R.string.errorstring4);
                    retry = false;
                }
                // String.valueOf turns a null message into "null", so this check cannot throw. An
                // unreachable or unresolved host on a direct attempt moves the next attempt to the
                // proxy; any other failure, or one already on the proxy, moves back to direct.
                // Example: direct fails with 'Host is unresolved', the second attempt uses the
                // proxy, and if that fails with a reset, the third goes direct again.
                if (((String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0)
                        || (String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0)) && !useProxy) {
                    // 网络不好模式下
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    useProxy = true; // 使用代理模式
                } else {
                    if (useProxy) {
                        useProxy = false;
                    }
                }
            } catch (JsonParseException e) {
                // Unparseable replies are not retried.
                error = ctx.getString(R.string.errorstring5);
                e.printStackTrace();
            } catch (Exception e) {
                error = ctx.getString(R.string.errorstring6);
                e.printStackTrace();
            }
        }
        // Runs only when saveToCache is set and the loop ended without a reply. It uses the same
        // age test as getJsonWithCache, so a file is served only if it is younger than
        // cacheTimeout seconds.
        if (saveToCache) {
            ApiHelper.logDebug("ZhuiDebug", "NetWork Error:" + error);
            String cacheFileName = "ZHUI_JSONCACHE_"
                    + DensityUtil.toCacheKey(param.equals("") ? url : url + "?" + param) + ".json";
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // 存在sd卡情况
                String fullFileName = android.os.Environment
                        .getExternalStorageDirectory().getPath()
                        + File.separatorChar
                        + "Android/data/"
                        + ctx.getPackageName()
                        + "/files/" + cacheFileName;
                File f = new File(fullFileName);

                if (f.exists()) {
                    // 存在缓存文件
                    // 计算最后修改时间
                    long diff = TimeUnit.SECONDS
                            .convert(new Date().getTime() - f.lastModified(),
                                    TimeUnit.MILLISECONDS); // 毫秒转换为秒
                    if (diff < cacheTimeout) {
                        // 在有效期内读取缓存文件
                        FileInputStream fis = new FileInputStream(f);
                        try {
                            JsonReader jr = null;
                            jr = new JsonReader(new InputStreamReader(fis, "UTF-8"));
                            jo = new JsonObject(jr);
                        } finally {
                            fis.close();
                        }
                        ApiHelper.logDebug("ZhuiDebug", "Load From Cache,CacheTime:" + diff);
                        return jo;
                    } else {
                        // 过期缓存文件
                        ApiHelper.logDebug("ZhuiDebug", "Outof CahceTime:" + diff);
                    }
                }
            } else {
                // 不存在sd卡情况
                ApiHelper.logDebug("ZhuiDebug", "NoSDCard");
            }
        }
        // The message is the resource text of the failure that ended the loop, plus any detail
        // appended to it.
        throw new Exception(error);
    }

    /**
     * Downloads one image into a file whose path is cacheName plus an extension picked from the
     * Content-Type, and returns that path. cacheName is used directly as the file path, so it must
     * name a writable location.
     */
    public static String downloadImage(Context ctx, String imageURL,
                                       String cacheName) throws Exception {
        String error = "";
        String filepath = "";

        useProxy = false;
        System.setProperty("http.keepAlive", "false");
        int retryCount = 0;
        boolean retry = true;
        ApiHelper.logDebug("ZhuiDebug", "DownloadImageToFile url = " + imageURL);
        // Preset so the value is defined before the loop; the success branch rebuilds it from
        // cacheName on each attempt, so extensions never pile up across retries.
        filepath = cacheName;
        do {
            retry = false;
            try {
                URL url1 = new URL(imageURL);
                HttpURLConnection conn;
                if (useProxy || proxyRemembered) {
                    // 如果网络状态不好,尝试使用代理连接
                    useProxy = true;
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    conn = (HttpURLConnection) url1.openConnection(new Proxy(
                            Proxy.Type.HTTP, new InetSocketAddress(proxyHost, 80)));
                } else {
                    conn = (HttpURLConnection) url1.openConnection();
                }
                conn.setConnectTimeout(timeoutMillis);
                conn.setReadTimeout(timeoutMillis);
                conn.setRequestMethod("GET");
                conn.setUseCaches(false);
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Accept-Encoding", "gzip");
                conn.connect();
                int resultcode = conn.getResponseCode();
                // Read before the status check; it is used only on the 200 path to pick the
                // extension.
                String contentType = conn.getContentType();

                if (resultcode == 200) {
                    // 成功,记住这次选择的路由
                    proxyRemembered = useProxy;
                    InputStream is = conn.getInputStream();
                    String contentEncoding = conn.getContentEncoding();
                    if (contentEncoding != null
                            && contentEncoding.equalsIgnoreCase("gzip")) {
                        is = new GZIPInputStream(is);
                    }
                    filepath = cacheName;
                    // Chosen by the end of the lowercased Content-Type: 'image/PNG' gives '.png',
                    // 'image/jpeg' gives '.jpeg', and a type with none of these endings, such as
                    // 'image/webp' or 'image/png; charset=x', leaves the path without an
                    // extension.
                    if (contentType.toLowerCase().endsWith("png")) {
                        filepath += ".png";
                    } else if (contentType.toLowerCase().endsWith("jpg")) {
                        filepath += ".jpg";
                    } else if (contentType.toLowerCase().endsWith("jpeg")) {
                        filepath += ".jpeg";
                    } else if (contentType.toLowerCase().endsWith("bmp")) {
                        filepath += ".bmp";
                    } else if (contentType.toLowerCase().endsWith("gif")) {
                        filepath += ".gif";
                    }

                    File f = new File(filepath);
                    // Opens in replace mode, so an earlier file at the same path is overwritten.
                    FileOutputStream fos = new FileOutputStream(f);
                    try {
                        byte[] buffer = new byte[5000];
                        int len = -1;
                        // Copies in 5000-byte chunks until read reports end of stream.
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                    } catch (IOException e) {
                        fos.close();
                        f.delete();
                        throw e;
                    }

                    fos.close();
                    is.close();
                } else {
                    // A non-200 status writes no file and ends the loop with this message.
                    error = ctx.getString(R.string.errorstring1) + resultcode;
                }
                conn.disconnect();
            } catch (MalformedURLException e) {
                error = ctx.getString(R.string.errorstring2) + imageURL;
            } catch (SocketTimeoutException e) {
                ApiHelper.logDebug("ZhuiNetworkError", "SocketTimeoutException:"
                        + e.getMessage() + ",当前proxy：" + useProxy);
                error = ctx.getString(R.string.errorstring3);
            } catch (IOException e) {
                ApiHelper.logDebug("ZhuiNetworkError", "IOException:"
                        + e.getMessage());
                retryCount += 1; // 次数+1
                if (retryCount <= 3) {
                    retry = true;
                } else {
                    error = ctx.getString(R.string.errorstring4);
                    retry = false;
                }
                if (((String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0)
                        || (String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0)) && !useProxy) {
                    // 网络不好模式下
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    useProxy = true; // 使用代理模式
                } else {
                    if (useProxy) {
                        useProxy = false;
                    }
                }
            } catch (Exception e) {
                error = ctx.getString(R.string.errorstring6) + e.getMessage();
                e.printStackTrace();
            }
        } while (retry);

        // error is empty only when the last attempt wrote the file, because every path that stops
        // the loop without success sets it.
        if (error.equals("")) {
            return filepath;
        } else {
            throw new Exception(error);
        }
    }

    /**
     * Streams an image into the caller's FileOutputStream using the Apache HttpClient, with the
     * same retry and proxy rules. On success it closes fs itself, so the caller must not write to
     * it afterwards. On failure fs is left open and an Exception is thrown unchecked, although the
     * method declares none.
     */
    public static void writeImageToStream(Context ctx, String imageURL, FileOutputStream fs) {
        InputStream in = null; // 服务器端返回的文件转换成的二进制流
        String error = "";
        useProxy = false;
        System.setProperty("http.keepAlive", "false");
        int retryCount = 0;
        boolean retry = true;
        ApiHelper.logDebug("ZhuiDebug", "ImageshowURL = " + imageURL);
        do {
            retry = false;
            // A new client is built on each attempt and shut down in the finally block, which
            // releases its connections whether the attempt returns, fails or retries.
            HttpClient httpclient = null;
            try {
                // Get请求得到一个图片
                HttpGet get = new HttpGet(imageURL);

                // 客户端使用GET方式执行请求，返回响应实体
                httpclient = new DefaultHttpClient();

                if (useProxy || proxyRemembered) {
                    // 如果网络状态不好,尝试使用代理连接
                    useProxy = true;
                    HttpHost proxy = new HttpHost(proxyHost, 80);
                    // Routes this client through the proxy by setting the default-proxy route
                    // parameter on its settings.
                    httpclient.getParams().setParameter("http.route.default-proxy", proxy);
                }

                HttpResponse response = httpclient.execute(get);
                HttpEntity entity = response.getEntity();
                // BufferedHttpEntity reads the whole body into memory before the status is
                // checked, so even an error page is fully downloaded.
                BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(
                        entity);

                // 以下的到的就是图片的二进制流
                in = bufferedHttpEntity.getContent();

                // Non-200 sets the error and ends the loop; the buffered content is not written to
                // fs.
                if (response.getStatusLine().getStatusCode() != 200) {
                    error = ctx.getString(R.string.errorstring1);
                } else {
                    byte[] buffer = new byte[5000];
                    int len = -1;
                    while ((len = in.read(buffer)) > 0) {
                        fs.write(buffer, 0, len);
                    }
                    fs.flush();
                    // The caller's stream is closed here only on the success path.
                    fs.close();
                    in.close();
                }
            } catch (MalformedURLException e) {
                error = ctx.getString(R.string.errorstring2) + imageURL;
            } catch (SocketTimeoutException e) {
                ApiHelper.logDebug("ZhuiNetworkError", "SocketTimeoutException:"
                        + e.getMessage() + ",当前proxy：" + useProxy);
                error = ctx.getString(R.string.errorstring3);
            } catch (IOException e) {
                ApiHelper.logDebug("ZhuiNetworkError", "IOException:"
                        + e.getMessage());
                retryCount += 1; // 次数+1
                if (retryCount <= 3) {
                    retry = true;
                } else {
                    error = ctx.getString(R.string.errorstring4);
                    retry = false;
                }
                if (((String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0)
                        || (String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0)) && !useProxy) {
                    // 网络不好模式下
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    useProxy = true; // 使用代理模式
                } else {
                    if (useProxy) {
                        useProxy = false;
                    }
                }
            } catch (Exception e) {
                error = ctx.getString(R.string.errorstring6) + e.getMessage();
                e.printStackTrace();
            } finally {
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }
        } while (retry);

        if (!error.equals("")) {
            // sneakyThrow lets the checked Exception escape without a throws clause; the throw
            // keyword only tells the compiler that control does not continue.
            throw sneakyThrow(new Exception(error));
        }
    }

    /**
     * Downloads and decodes an image into a Bitmap with the Apache client, retrying like the other
     * methods. Any response returns from inside the loop: a 200 yields the decoded Bitmap, and any
     * other status yields null. Only failures before a response reach the throw at the end.
     */
    public static Bitmap fetchBitmap(Context ctx, String url) {
        Bitmap b = null;
        String error = "";
        useProxy = false;
        System.setProperty("http.keepAlive", "false");
        int retryCount = 0;
        boolean retry = true;
        do {
            retry = false;
            HttpClient httpclient = null;
            try {
                // Get请求得到一个图片
                HttpGet get = new HttpGet(url);

                // 客户端使用GET方式执行请求，返回响应实体
                httpclient = new DefaultHttpClient();

                if (useProxy || proxyRemembered) {
                    // 如果网络状态不好,尝试使用代理连接
                    useProxy = true;
                    HttpHost proxy = new HttpHost(proxyHost, 80);
                    httpclient.getParams().setParameter("http.route.default-proxy", proxy);
                }

                HttpResponse response = httpclient.execute(get);
                HttpEntity entity = response.getEntity();
                BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(
                        entity);

                // 以下的到的就是图片的二进制流
                InputStream in = bufferedHttpEntity.getContent();

                if (response.getStatusLine().getStatusCode() != 200) {
                    error = ctx.getString(R.string.errorstring1);
                } else {
                    // decodeStream reads the buffered body and returns null, rather than throwing,
                    // for data it cannot decode.
                    b = BitmapFactory.decodeStream(in);
                }
                in.close();
                // Unlike requestJson, the route is remembered here for any status, not only 200.
                proxyRemembered = useProxy;
                return b;
            } catch (MalformedURLException e) {
                error = ctx.getString(R.string.errorstring2) + url;
            } catch (SocketTimeoutException e) {
                ApiHelper.logDebug("ZhuiNetworkError", "SocketTimeoutException:"
                        + e.getMessage() + ",当前proxy：" + useProxy);
                error = ctx.getString(R.string.errorstring3);
            } catch (IOException e) {
                ApiHelper.logDebug("ZhuiNetworkError", "IOException:"
                        + e.getMessage());
                retryCount += 1; // 次数+1
                if (retryCount <= 3) {
                    retry = true;
                } else {
                    error = ctx.getString(R.string.errorstring4);
                    retry = false;
                }
                if (((String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0)
                        || (String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0)) && !useProxy) {
                    // 网络不好模式下
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    useProxy = true; // 使用代理模式
                } else {
                    if (useProxy) {
                        useProxy = false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // This message is built inline rather than from the string resources.
                error = "Exception ex：" + ex.getMessage();
            } finally {
                if (httpclient != null) {
                    httpclient.getConnectionManager().shutdown();
                }
            }
        } while (retry);
        // Reached only after a failure that happened before any response arrived; thrown unchecked
        // through sneakyThrow.
        throw sneakyThrow(new Exception(error));
    }

    /**
     * Uploads form fields and files as one multipart/form-data POST and returns the parsed JSON
     * reply on status 200. post_param is in query-string form such as 'a=1&b=2', files must not be
     * null, and parts are sent in array order. Each retry rebuilds and resends the whole body.
     */
    public static JsonObject postMultipart(Context ctx, String post_url,
                                           String post_param, UploadFile[] files) throws Exception {
        String result = "";
        System.setProperty("http.keepAlive", "false");

        boolean initialProxy = false;
        // Each call starts direct; proxyRemembered can still force the proxy below.
        useProxy = initialProxy;

        boolean retry = false;
        int retryCount = 0;

        do {
            retry = false;
            try {
                // 创建连接
                URL url1 = new URL(post_url);
                HttpURLConnection conn;
                if (useProxy || proxyRemembered) {
                    // 如果网络状态不好,尝试使用代理连接
                    useProxy = true;
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    ApiHelper.logDebug("CheckNewService", "ImageShow Proxy Mode");
                    conn = (HttpURLConnection) url1.openConnection(new Proxy(
                            Proxy.Type.HTTP, new InetSocketAddress(proxyHost, 80)));
                } else {
                    ApiHelper.logDebug("CheckNewService", "ImageShow No Proxy Mode");
                    conn = (HttpURLConnection) url1.openConnection();
                }

                // 判断是否为wifi，是给60s，否给120s
                ConnectivityManager conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = conManager.getActiveNetworkInfo();

                // getActiveNetworkInfo returns null when no network is active, which takes the
                // 120-second branch. Only the connect timeout is set, and no read timeout is set
                // here.
                if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    conn.setConnectTimeout(60000);
                } else {
                    conn.setConnectTimeout(120000);
                }

                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Close");
                conn.setRequestProperty("Charset", "UTF-8");
                // The boundary in this header must match the delimiter lines written below, so
                // every copy of this literal has to change together.
                conn.setRequestProperty("Content-Type", "multipart/form-data"
                        + "; boundary=" + "7d4a6d158c9sf");

                // The body is still written after connecting, and the reply is read only after the
                // output stream is closed.
                conn.connect();

                DataOutputStream dos;

                StringBuilder sb = new StringBuilder();
                String kvs[];

                String newLine = "\r\n";

                // 首先写入表单字段
                if (!post_param.equals("")) {
                    // Pairs are split on '&' and then on '='; only pairs with exactly two parts
                    // are sent. Example: 'a=1&b=&c=x=y' sends only field a with value 1, because
                    // 'b=' splits to one part (split drops the trailing empty string) and 'c=x=y'
                    // splits to three.
                    String[] kv = post_param.split("&");
                    for (String aKv : kv) {
                        kvs = aKv.split("=");
                        if (kvs.length == 2) {
                            sb.append("--").append("7d4a6d158c9sf").append("\r\n");
                            sb.append("Content-Disposition: form-data; name=\""
                                    + kvs[0] + "\"\r\n\r\n");
                            // Values are URL-decoded as UTF-8, so '%20' and '+' both become a
                            // space; names are sent as they stand.
                            sb.append(URLDecoder.decode(kvs[1], "UTF-8"));
                            sb.append("\r\n");
                        }
                    }
                }

                dos = new DataOutputStream(conn.getOutputStream());

                // getBytes() uses the platform default charset, which is UTF-8 on Android, so
                // decoded non-ASCII values survive here, unlike text sent through writeBytes.
                dos.write(sb.toString().getBytes());

                // 紧接着写入file内容
                for (UploadFile file : files) {
                    // Each file part is a delimiter, a disposition line with the field name and
                    // URL-encoded file name, its Content-Type, a blank line, the raw bytes and a
                    // line break. writeBytes drops the high byte of each char, so fieldName and
                    // mimeType must be ASCII; the one-argument URLEncoder.encode makes the file
                    // name ASCII and turns spaces into '+'.
                    dos.writeBytes("--" + "7d4a6d158c9sf" + newLine); // 分割符
                    dos.writeBytes("Content-Disposition: form-data;name=\""
                            + file.fieldName + "\";filename=\"" + URLEncoder.encode(file.fileName) + "\"" + newLine);
                    dos.writeBytes("Content-Type: " + file.mimeType + newLine + newLine);
                    dos.write(file.content, 0, file.content.length);
                    dos.writeBytes(newLine);
                }

                // 收尾
                dos.writeBytes("--" + "7d4a6d158c9sf" + "--" + newLine);

                dos.flush();

                dos.close();

                // The request completes here; a status other than 200 ends the loop without a
                // retry.
                int res = conn.getResponseCode();

                if (res == 200) {
                    // 成功,记住这次选择的路由
                    proxyRemembered = useProxy;
                    InputStream in = conn.getInputStream();

                    String contentEncoding = conn.getContentEncoding();
                    if (contentEncoding != null
                            && contentEncoding.equalsIgnoreCase("gzip")) {
                        in = new GZIPInputStream(in);
                    }

                    JsonReader jr = new JsonReader(new BufferedReader(
                            new InputStreamReader(in, "UTF-8")));
                    JsonObject jo = new JsonObject(jr);
                    in.close();
                    conn.disconnect();
                    return jo;
                } else {
                    result = ctx.getString(R.string.errorstring1) + res;
                    conn.disconnect();
                }

            } catch (MalformedURLException e) {
                result = ctx.getString(R.string.errorstring2) + post_url;
            } catch (SocketTimeoutException e) {
                result = ctx.getString(R.string.errorstring3);
            } catch (IOException e) {
                // Same retry rule and proxy switching as requestJson; the whole body is sent again
                // on each retry.
                retryCount += 1; // 次数+1
                if (retryCount <= 3) {
                    retry = true;
                } else {
                    result = ctx.getString(R.string.errorstring4);
                    retry = false;
                }
                if (((String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0)
                        || (String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0)) && !useProxy) {
                    // 网络不好模式下
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    useProxy = true; // 使用代理模式
                } else {
                    if (useProxy) {
                        useProxy = false;
                    }
                }
            } catch (JsonParseException e) {
                result = ctx.getString(R.string.errorstring5) + e.getMessage();
                e.printStackTrace();
            } catch (Exception e) {
                result = ctx.getString(R.string.errorstring6) + e.getMessage();
                e.printStackTrace();
            }

        } while (retry);

        // Reached only when the loop ends without a 200 reply; result holds the last failure's
        // message.
        throw new Exception(result);
    }

    /**
     * Same upload as postMultipart, but while writing the body it stores progress in
     * progress.percent and posts a refresh runnable built with adapter to handler. A single file
     * reports progress per byte; any other count reports per file.
     */
    public static JsonObject postMultipartWithProgress(Context ctx,
                                                       String post_url, String post_param, UploadFile[] files, Handler handler, EvaluationAdapter adapter, UploadProgress progress) throws Exception {
        String result = "";
        System.setProperty("http.keepAlive", "false");

        boolean initialProxy = false;
        useProxy = initialProxy;

        boolean retry = false;
        int retryCount = 0;

        do {
            retry = false;
            try {
                // 创建连接
                URL url1 = new URL(post_url);
                HttpURLConnection conn;
                if (useProxy || proxyRemembered) {
                    // 如果网络状态不好,尝试使用代理连接
                    useProxy = true;
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    ApiHelper.logDebug("CheckNewService", "ImageShow Proxy Mode");
                    conn = (HttpURLConnection) url1.openConnection(new Proxy(
                            Proxy.Type.HTTP, new InetSocketAddress(proxyHost, 80)));
                } else {
                    ApiHelper.logDebug("CheckNewService", "ImageShow No Proxy Mode");
                    conn = (HttpURLConnection) url1.openConnection();
                }

                // 判断是否为wifi，是给60s，否给120s
                ConnectivityManager conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = conManager.getActiveNetworkInfo();

                if (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    conn.setConnectTimeout(60000);
                } else {
                    conn.setConnectTimeout(120000);
                }

                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Close");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Content-Type", "multipart/form-data"
                        + "; boundary=" + "7d4a6d158c9sf");

                conn.connect();

                DataOutputStream dos;

                StringBuilder sb = new StringBuilder();
                String kvs[];

                String newLine = "\r\n";

                // 首先写入表单字段
                if (!post_param.equals("")) {
                    String[] kv = post_param.split("&");
                    for (String aKv : kv) {
                        kvs = aKv.split("=");
                        if (kvs.length == 2) {
                            sb.append("--").append("7d4a6d158c9sf").append("\r\n");
                            sb.append("Content-Disposition: form-data; name=\""
                                    + kvs[0] + "\"\r\n\r\n");
                            sb.append(URLDecoder.decode(kvs[1], "UTF-8"));
                            sb.append("\r\n");
                        }
                    }
                }

                dos = new DataOutputStream(conn.getOutputStream());

                dos.write(sb.toString().getBytes());

                // 紧接着写入file内容

                if (files.length > 0 && files.length == 1) {
                    int totalLength = files[0].content.length;
                    dos.writeBytes("--" + "7d4a6d158c9sf" + newLine); // 分割符
                    dos.writeBytes("Content-Disposition: form-data;name=\""
                            + files[0].fieldName + "\";filename=\"" + URLEncoder.encode(files[0].fileName) + "\"" + newLine);
                    dos.writeBytes("Content-Type: " + files[0].mimeType + newLine + newLine);

                    // 逐字节写入file内容并更新进度
                    int percentToAdvance = -1;
                    // Each byte is written separately so progress can be measured, with percent
                    // computed as index * 100 / length in int arithmetic. For a 250-byte file,
                    // byte 2 gives 0, byte 3 gives 1 and the last, index 249, gives 99, so this
                    // loop never reports 100. The product stays in int range only while the file
                    // is at most 21,474,837 bytes.
                    for (int iHeader = 0; iHeader < files[0].content.length; iHeader++) {
                        dos.writeByte(files[0].content[iHeader]);
                        progress.percent = iHeader * 100 / totalLength;
                        // A refresh is posted only when the percent rises, so one file posts at
                        // most 100 refreshes instead of one per byte; starting from -1 makes the
                        // first byte post one.
                        if (progress.percent > percentToAdvance) {
                            percentToAdvance = progress.percent;
                            handler.post(new DataSetRefreshRunnable(adapter));
                        }
                    }
                    dos.writeBytes(newLine);
                } else {
                    // After each file's bytes, percent is set from that file's index: with four
                    // files it becomes 0, 25, 50 and 75 in turn, and a refresh is posted each
                    // time. With no files the loop is skipped, so there is no division, and only
                    // the closing delimiter is written.
                    int totalLength = files.length;
                    for (int i = 0; i < totalLength; i++) {
                        dos.writeBytes("--" + "7d4a6d158c9sf" + newLine); // 分割符
                        dos.writeBytes("Content-Disposition: form-data;name=\""
                                + files[i].fieldName + "\";filename=\"" + URLEncoder.encode(files[i].fileName) + "\"" + newLine);
                        dos.writeBytes("Content-Type: " + files[i].mimeType + newLine + newLine);

                        dos.write(files[i].content, 0, files[i].content.length);
                        progress.percent = i * 100 / totalLength;
                        handler.post(new DataSetRefreshRunnableAlt(adapter));
                        dos.writeBytes(newLine);
                    }
                }
                // 收尾
                dos.writeBytes("--" + "7d4a6d158c9sf" + "--" + newLine);

                dos.flush();

                dos.close();

                int res = conn.getResponseCode();

                if (res == 200) {
                    // 成功,记住这次选择的路由
                    proxyRemembered = useProxy;
                    InputStream in = conn.getInputStream();

                    String contentEncoding = conn.getContentEncoding();
                    if (contentEncoding != null
                            && contentEncoding.equalsIgnoreCase("gzip")) {
                        in = new GZIPInputStream(in);
                    }

                    JsonReader jr = new JsonReader(new BufferedReader(
                            new InputStreamReader(in, "UTF-8")));
                    JsonObject jo = new JsonObject(jr);
                    in.close();
                    conn.disconnect();
                    return jo;
                } else {
                    result = ctx.getString(R.string.errorstring1) + res;
                    conn.disconnect();
                }

            } catch (MalformedURLException e) {
                result = ctx.getString(R.string.errorstring2) + post_url;
            } catch (SocketTimeoutException e) {
                result = ctx.getString(R.string.errorstring3);
            } catch (IOException e) {
                // Same retry and proxy rules as requestJson; a resend rebuilds the body, and
                // single-file progress restarts from the first byte because the percent tracker is
                // reset on each attempt.
                retryCount += 1; // 次数+1
                if (retryCount <= 3) {
                    retry = true;
                } else {
                    result = ctx.getString(R.string.errorstring4);
                    retry = false;
                }
                if (((String.valueOf(e.getMessage()).toLowerCase().indexOf("unreachable") >= 0)
                        || (String.valueOf(e.getMessage()).toLowerCase().indexOf("unresolved") >= 0)) && !useProxy) {
                    // 网络不好模式下
                    Log.d("ZhuiDebug", "尝试使用代理连接");
                    useProxy = true; // 使用代理模式
                } else {
                    if (useProxy) {
                        useProxy = false;
                    }
                }
            } catch (JsonParseException e) {
                result = ctx.getString(R.string.errorstring5) + e.getMessage();
                e.printStackTrace();
            } catch (Exception e) {
                result = ctx.getString(R.string.errorstring6) + e.getMessage();
                e.printStackTrace();
            }

        } while (retry);

        // Reached only when the loop ends without a 200 reply; result holds the last failure's
        // message.
        throw new Exception(result);
    }

    // 抛出未声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs and the original Throwable is
        // thrown as is. At the call sites T is inferred as RuntimeException, which is why the
        // callers need no throws clause.
        throw (T) thrown;
    }
}
