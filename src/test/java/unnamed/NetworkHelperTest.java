package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Environment;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private HttpServer server;
	private String base;

	/** Answers with the request method and the query or form body it got. */
	@Before
	public void startLoopbackServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) {
				try {
					InputStream in = exchange.getRequestBody();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					for (int n; (n = in.read(buf)) > 0;) {
						body.write(buf, 0, n);
					}
					if (exchange.getRequestURI().getPath().startsWith("/busy")) {
						exchange.sendResponseHeaders(503, -1);
						exchange.close();
						return;
					}
					String got = "GET".equals(exchange.getRequestMethod()) ? exchange.getRequestURI().getRawQuery()
							: body.toString("UTF-8");
					byte[] reply = new JsonObject().put("StatusInfo", new JsonObject().put("Status", "1"))
							.put("Method", exchange.getRequestMethod()).put("Got", got).toString().getBytes("UTF-8");
					exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
					exchange.sendResponseHeaders(200, reply.length);
					OutputStream out = exchange.getResponseBody();
					out.write(reply);
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void aShortRequestIsAGetAndALongOneAFormPost() throws Exception {
		JsonObject jo = NetworkHelper.getJsonWithCache(context, base + "/content/List.aspx?ZID=3&LatLon=", 0, true, false);
		assertEquals("GET", jo.getString("Method"));
		assertEquals("ZID=3&LatLon=", jo.getString("Got"));
		assertEquals(true, new ApiResult(jo.getJsonObject("StatusInfo")).success);

		StringBuilder longText = new StringBuilder();
		while (longText.length() < 1100) {
			longText.append("x");
		}
		jo = NetworkHelper.getJsonWithCache(context, base + "/weshop/item/WsCommentAdd.aspx?msg=" + longText, 0, true, false);
		assertEquals("POST", jo.getString("Method"));
		assertEquals("msg=" + longText, jo.getString("Got"));
	}

	@Test
	public void multipartSendsTheFieldsThatSplitInTwoAndTheFiles() throws Exception {
		UploadFile file = new UploadFile("pic", "PNGDATA".getBytes("UTF-8"), "a b.png", "image/png");
		String got = NetworkHelper.postMultipart(context, base + "/api/PicUpload.aspx", "OID=7&note=x%3Dy&bad=1=2",
				new UploadFile[] { file }).getString("Got");
		assertTrue(got, got.contains("name=\"OID\"\r\n\r\n7\r\n") && got.contains("name=\"note\"\r\n\r\nx=y\r\n"));
		assertFalse("a value holding '=' is dropped", got.contains("name=\"bad\""));
		assertTrue(got, got.contains("name=\"pic\";filename=\"a+b.png\"") && got.contains("image/png")
				&& got.contains("PNGDATA") && got.trim().endsWith("--7d4a6d158c9sf--"));
	}

	@Test
	public void aNon200AnswerFailsAndAFreshCacheServesWhileTheServerIsDown() throws Exception {
		try {
			NetworkHelper.getJsonWithCache(context, base + "/busy/List.aspx", 0, false, true);
			fail("a 503 answer must fail");
		} catch (Exception e) {
			assertEquals(context.getString(com.pelnolin.client32078094878.R.string.errorstring1) + 503, e.getMessage());
		}
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String url = base + "/content/List.aspx?ZID=9";
		JsonObject fresh = NetworkHelper.getJsonWithCache(context, url, 600, true, true);
		String many = new String(new char[1100]).replace('\0', 'x');
		JsonObject longA = NetworkHelper.getJsonWithCache(context, url + "&a=" + many, 600, true, false);
		NetworkHelper.getJsonWithCache(context, url + "&b=" + many, 600, true, false);
		File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/files");
		server.stop(0);
		try {
			assertTrue("the cache is written inside external storage", cache.isDirectory() && cache.list().length == 3);
			assertEquals(fresh.toString(), NetworkHelper.getJsonWithCache(context, url, 600, true, true).toString());
			assertEquals("a long request has its own cache", longA.toString(),
					NetworkHelper.getJsonWithCache(context, url + "&a=" + many, 600, true, false).toString());
		} finally {
			deleteCacheFolder(cache);
		}
	}

	private static void deleteCacheFolder(File folder) {
		File[] children = folder.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			deleteCacheFolder(children[i]);
		}
		folder.delete();
	}
}
