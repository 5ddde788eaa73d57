package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the shop app's own server, which cannot be reached here: it answers the app's
 * /content, /action, /passport, /weshop, /pay, /apns, /utility endpoints and the picture upload
 * on 127.0.0.1 from an in-memory store seeded by stubserver/seed.json. Tests start it in-process
 * ({@link #start(int)}); {@link #main(String[])} runs it alone (port argument, default 18089).
 */
public final class StubServer {
	private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
	/** System property holding a stopper of the server on a port, seen by every class loader (Robolectric sandboxes). */
	private static final String STOP_KEY = "stubserver.stop.";

	private final HttpServer http;
	private final int port;
	private final List<Req> requests = Collections.synchronizedList(new ArrayList<>());
	private volatile Store store;

	/** One request as received: path stem (lower case, no extension), method, parameters, uploaded files. */
	public static final class Req {
		public final String path;
		public final String method;
		public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		public final Map<String, byte[]> files = new LinkedHashMap<>();

		Req(String path, String method) {
			this.path = path;
			this.method = method;
		}

		public String get(String key) {
			String v = params.get(key);
			return v == null ? "" : v.trim();
		}

		@Override
		public String toString() {
			return method + " " + path + " " + params;
		}
	}

	private StubServer(int port) throws IOException {
		this.port = port;
		store = Store.load(baseUrl());
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
		http.setExecutor(Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "stubserver-" + port);
			t.setDaemon(true);
			return t;
		}));
		http.createContext("/", this::serve);
		http.start();
		System.getProperties().put(STOP_KEY + port, (Runnable) () -> http.stop(0));
	}

	/** Starts the server on 127.0.0.1:port, or re-seeds the one already running there. */
	public static synchronized StubServer start(int port) {
		StubServer s = RUNNING.get(port);
		if (s != null) {
			s.reset();
			return s;
		}
		try {
			s = new StubServer(port);
		} catch (IOException e) {
			// a server started by another class loader of this JVM still holds the port: stop it and take over
			Object other = System.getProperties().remove(STOP_KEY + port);
			if (!(other instanceof Runnable)) throw new IllegalStateException("stub server cannot listen on " + port, e);
			((Runnable) other).run();
			try {
				s = new StubServer(port);
			} catch (IOException again) {
				throw new IllegalStateException("stub server cannot listen on " + port, again);
			}
		}
		RUNNING.put(port, s);
		return s;
	}

	public void stop() {
		synchronized (StubServer.class) {
			RUNNING.remove(port);
		}
		System.getProperties().remove(STOP_KEY + port);
		http.stop(0);
	}

	/** Re-seeds the store and clears the request log. */
	public void reset() {
		store = Store.load(baseUrl());
		requests.clear();
	}

	public Store store() {
		return store;
	}

	public List<Req> requests() {
		return requests;
	}

	/** The last request whose path stem is {@code stem} (case-insensitive, e.g. "/weshop/order/WsOrderTList"), or null. */
	public Req lastRequest(String stem) {
		synchronized (requests) {
			for (int i = requests.size() - 1; i >= 0; i--) {
				if (requests.get(i).path.equalsIgnoreCase(stem)) return requests.get(i);
			}
		}
		return null;
	}

	public int port() {
		return port;
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + port;
	}

	public static void main(String[] args) {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
		System.out.println("stub server on 127.0.0.1:" + (args.length > 0 ? args[0] : "18089"));
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			int slash = path.lastIndexOf('/');
			int dot = path.indexOf('.', slash);
			Req req = new Req((dot > 0 ? path.substring(0, dot) : path).toLowerCase(), ex.getRequestMethod());
			parseQuery(ex.getRequestURI().getRawQuery(), req.params);
			if ("POST".equalsIgnoreCase(req.method)) {
				byte[] body = readAll(ex.getRequestBody());
				String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
				if (ct.toLowerCase().startsWith("multipart/")) parseMultipart(body, ct, req);
				else parseQuery(new String(body, StandardCharsets.ISO_8859_1), req.params);
			}
			requests.add(req);
			Object reply;
			Store st = store;
			synchronized (st) {
				reply = new Api(st, req, baseUrl()).answer();
			}
			byte[] out;
			String type;
			if (reply instanceof byte[]) {
				out = (byte[]) reply;
				type = "image/png";
			} else if (reply instanceof String) {
				out = ((String) reply).getBytes(StandardCharsets.UTF_8);
				type = "text/html; charset=utf-8";
			} else {
				out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
				type = "application/json; charset=utf-8";
			}
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(200, out.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(out);
			}
		} catch (Throwable t) {
			t.printStackTrace();
			byte[] out = String.valueOf(t).getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(500, out.length);
			ex.getResponseBody().write(out);
		} finally {
			ex.close();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
		return b.toByteArray();
	}

	static void parseQuery(String q, Map<String, String> into) {
		if (q == null) return;
		for (String pair : q.split("&")) {
			int eq = pair.indexOf('=');
			if (eq <= 0) continue;
			into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	private static void parseMultipart(byte[] body, String ct, Req req) {
		int b = ct.indexOf("boundary=");
		if (b < 0) return;
		String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0) continue;
			String headers = part.substring(0, head);
			String data = part.substring(head + 4);
			if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
			String name = attr(headers, "name");
			if (name == null) continue;
			byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
			if (attr(headers, "filename") != null) req.files.put(name, bytes);
			else req.params.put(name, new String(bytes, StandardCharsets.UTF_8));
		}
	}

	private static String attr(String headers, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	/** A small one-colour PNG, its colour taken from {@code seed}. */
	static byte[] png(String seed, int w, int h) {
		w = Math.max(1, Math.min(w, 64));
		h = Math.max(1, Math.min(h, 64));
		int c = seed.hashCode();
		byte[] raw = new byte[h * (1 + 3 * w)];
		for (int y = 0, k = 0; y < h; y++) {
			raw[k++] = 0;
			for (int x = 0; x < w; x++) {
				raw[k++] = (byte) (c >> 16);
				raw[k++] = (byte) (c >> 8);
				raw[k++] = (byte) c;
			}
		}
		Deflater d = new Deflater();
		d.setInput(raw);
		d.finish();
		byte[] buf = new byte[raw.length + 64];
		byte[] z = java.util.Arrays.copyOf(buf, d.deflate(buf));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10}, 0, 8);
		byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
		chunk(out, "IHDR", ihdr);
		chunk(out, "IDAT", z);
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		int n = data.length;
		out.write(new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
		out.write(t, 0, 4);
		out.write(data, 0, n);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		long v = crc.getValue();
		out.write(new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}, 0, 4);
	}
}
