/*
 * STAND-IN for the app's back end (the server behind BaseHttpTask.url, /pas/personalAccess.do).
 * It is not the real server: a small in-memory HTTP server on the JDK alone (com.sun.net.httpserver)
 * that answers the app's JSON protocol (the requests its tasks send: method, authKey and the keys of the beans),
 * working on the data in seed.json next to this file (system property ttpark.seed overrides the path).
 *
 * Start from the repo root:  java stubs/server/stub/server/ParkServer.java [port]   (default 8083)
 * then run the app with the system property ttpark.server set to the printed URL.
 * Tests: ParkServer.start(0), url(), reset(), stop() and the read-only views at the end of the class.
 * Verification codes (an SMS gateway in the real system) are printed on System.out.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ParkServer {

	public static final String PATH = "/pas/personalAccess.do";
	/** Uploaded avatars are served back here, so personalInfo's tp is an image URL as the app expects. */
	static final String AVATAR_PATH = "/pas/avatar/";
	/** The app sends some keys blank: the plate check's method and plate, orderList's paid flag,
	 *  validate's phone, forgetPw's code. They are read as sent. */
	static final String BLANK = "";
	static final String DEFAULT_SEED = "stubs/server/stub/server/seed.json";

	static final Set<String> OPEN = new HashSet<String>(Arrays.asList(
			"login", "register", "getCode", "validate", "forgetPw", BLANK));
	static final Set<String> WITH_KEY = new HashSet<String>(Arrays.asList(
			"logout", "personalInfo", "parkingGarageInfo", "orderList", "orderAppeal", "orderAppealDetail",
			"updateTp", "modifyCarNum", "changeOrderStatus", "modifyPw"));

	static final class User {
		String mm;
		List<String> plates;
		String tp;
	}

	private final HttpServer server;
	private final ExecutorService pool;
	private final Random random = new Random();

	private final Map<String, User> users = new LinkedHashMap<String, User>();                  // phone -> user
	private final Map<String, Map<String, Object>> orders = new LinkedHashMap<String, Map<String, Object>>(); // ddid -> fields
	private final Map<String, String> owners = new HashMap<String, String>();                 // ddid -> phone
	private final Map<String, Map<String, String>> appeals = new HashMap<String, Map<String, String>>(); // ddid -> sssj, ssyy
	private final Map<String, String> keys = new HashMap<String, String>();                   // authKey -> phone
	private final Map<String, String> codes = new HashMap<String, String>();                  // phone -> last issued code
	private List<Object> garages = new ArrayList<Object>();

	public static ParkServer start(int port) {
		try {
			return new ParkServer(port);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private ParkServer(int port) throws IOException {
		reset();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		HttpHandler handler = this::handle;
		server.createContext(PATH, handler);
		server.createContext(AVATAR_PATH, handler);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "ParkServer");
			t.setDaemon(true);
			return t;
		});
		server.setExecutor(pool);
		server.start();
	}

	public static void main(String[] args) {
		ParkServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083);
		System.out.println("ParkServer (stand-in back end) at " + s.url());
		System.out.println("run the app with -Dttpark.server=" + s.url());
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
		pool.shutdownNow();
	}

	/** Reloads the seed data and forgets issued authKeys, codes and appeals. */
	public synchronized void reset() {
		Map<?, ?> root = (Map<?, ?>) Json.parse(readSeed());
		users.clear();
		orders.clear();
		owners.clear();
		appeals.clear();
		keys.clear();
		codes.clear();
		for (Object o : (List<?>) root.get("users")) {
			Map<?, ?> u = (Map<?, ?>) o;
			User user = new User();
			user.mm = str(u.get("mm"));
			user.plates = new ArrayList<String>();
			for (Object p : (List<?>) u.get("cphm")) {
				user.plates.add(str(p));
			}
			user.tp = str(u.get("tp"));
			String phone = str(u.get("sjh"));
			users.put(phone, user);
			for (Object order : (List<?>) u.get("orders")) {
				Map<String, Object> copy = new LinkedHashMap<String, Object>();
				for (Map.Entry<?, ?> e : ((Map<?, ?>) order).entrySet()) {
					copy.put(str(e.getKey()), str(e.getValue()));
				}
				orders.put(str(copy.get("ddid")), copy);
				owners.put(str(copy.get("ddid")), phone);
			}
		}
		garages = new ArrayList<Object>((List<?>) root.get("garages"));
	}

	private static String readSeed() {
		try {
			Path path = Paths.get(System.getProperty("ttpark.seed", DEFAULT_SEED));
			if (Files.exists(path)) {
				return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
			}
			InputStream in = ParkServer.class.getResourceAsStream("seed.json");
			if (in == null) {
				throw new IllegalStateException("seed data not found: " + path.toAbsolutePath());
			}
			try {
				return new String(readAll(in), StandardCharsets.UTF_8);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// ---------------------------------------------------------------- HTTP

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] out;
			int status = HttpURLConnection.HTTP_OK;
			if (path.startsWith(AVATAR_PATH)) {
				out = avatarBytes(path.substring(AVATAR_PATH.length()));
				ex.getResponseHeaders().set("Content-Type", "image/jpeg");
				if (out == null) {
					status = HttpURLConnection.HTTP_NOT_FOUND;
					out = new byte[0];
				}
			} else {
				String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
				String reply;
				try {
					reply = answer(body, ex.getRequestHeaders().getFirst("Host"));
				} catch (RuntimeException e) {
					e.printStackTrace();
					reply = "{\"code\":\"1\"}";
				}
				out = reply.getBytes(StandardCharsets.UTF_8);
				ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			}
			ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
			os.close();
		} finally {
			ex.close();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) {
			bytes.write(buf, 0, n);
		}
		return bytes.toByteArray();
	}

	// ---------------------------------------------------------------- protocol

	/** Answers one request body with the JSON text of the reply. */
	synchronized String answer(String body, String host) {
		Object parsed;
		try {
			parsed = Json.parse(body);
		} catch (RuntimeException e) {
			return Json.write(reply("1"));
		}
		if (!(parsed instanceof Map)) {
			return Json.write(reply("1"));
		}
		Map<?, ?> req = (Map<?, ?>) parsed;
		String method = str(req.get("method"));
		if (!OPEN.contains(method) && !WITH_KEY.contains(method)) {
			return Json.write(reply("1"));
		}
		String key = str(req.get("authKey"));
		String phone = null;
		if (WITH_KEY.contains(method)) {
			if (key.isEmpty()) {
				return Json.write(reply("1000"));
			}
			phone = keys.get(key);
			if (phone == null) {
				return Json.write(reply("1001"));
			}
		}
		return Json.write(serve(method, req, key, phone, host));
	}

	private Map<String, Object> serve(String method, Map<?, ?> req, String key, String phone, String host) {
		User user = phone == null ? null : users.get(phone);
		switch (method) {
		case "login": {
			String sjh = str(req.get("sjh"));
			User u = users.get(sjh);
			if (u == null || !u.mm.equals(str(req.get("mm")))) {
				return reply("1009");
			}
			return reply("0", "authKey", newKey(sjh));
		}
		case "logout":
			keys.remove(key);
			return reply("0");
		case "register": {
			String sjh = str(req.get("sjh"));
			if (!isLastCode(sjh, str(req.get("yzm")))) {
				return reply("1026");
			}
			if (users.containsKey(sjh)) {
				return reply("1009");
			}
			List<String> plates = split(str(req.get("cphm")));
			String mm = str(req.get("mm"));
			if (plates.isEmpty() || mm.isEmpty()) {
				return reply("1");
			}
			User u = new User();
			u.mm = mm;
			u.plates = plates;
			u.tp = "";
			users.put(sjh, u);
			return reply("0", "authKey", newKey(sjh));
		}
		case "getCode": {
			String sjh = str(req.get("sjh"));
			if (sjh.isEmpty()) {
				return reply("1");
			}
			String code;
			do {
				code = String.format("%04d", random.nextInt(10000));
			} while (codes.containsValue(code));
			codes.put(sjh, code);
			System.out.println("ParkServer: verification code for " + sjh + " is " + code);
			return reply("0");
		}
		case "validate":
			return reply(isLastCode(str(req.get(BLANK)), str(req.get("valecode"))) ? "0" : "1026");
		case "forgetPw": {
			// the app's phone key is overwritten by the code, so the phone is found by its last code
			String code = str(req.get(BLANK));
			String sjh = null;
			for (Map.Entry<String, String> e : codes.entrySet()) {
				if (!code.isEmpty() && e.getValue().equals(code)) {
					sjh = e.getKey();
				}
			}
			if (sjh == null) {
				return reply("1026");
			}
			User u = users.get(sjh);
			if (u == null) {
				return reply("1009");
			}
			String mm = str(req.get("mm"));
			if (mm.isEmpty()) {
				return reply("1");
			}
			u.mm = mm;
			return reply("0");
		}
		case BLANK: {
			// plate check: "0" = no user holds this plate
			String plate = str(req.get(BLANK)).trim();
			if (plate.isEmpty()) {
				return reply("1");
			}
			for (User u : users.values()) {
				if (u.plates.contains(plate)) {
					return reply("1");
				}
			}
			return reply("0");
		}
		case "personalInfo":
			return reply("0", "sjh", phone, "cphm", join(user.plates), "tp", avatarUrl(phone, user, host));
		case "parkingGarageInfo":
			return reply("0", "garageList", garages);
		case "orderList": {
			String flag = str(req.get(BLANK));
			int start = Math.max(0, intOf(req.get("start"), 0));
			int size = Math.max(0, intOf(req.get("size"), 5));
			List<Object> matching = new ArrayList<Object>();
			for (Map.Entry<String, Map<String, Object>> e : orders.entrySet()) {
				String ddzt = str(e.getValue().get("ddzt"));
				boolean listed = "0".equals(flag) ? ("0".equals(ddzt) || "1".equals(ddzt))
						: "2".equals(flag) && "2".equals(ddzt);
				if (listed && phone.equals(owners.get(e.getKey()))) {
					matching.add(new LinkedHashMap<String, Object>(e.getValue()));
				}
			}
			List<Object> page = new ArrayList<Object>(
					matching.subList(Math.min(start, matching.size()), Math.min(start + size, matching.size())));
			return reply("0", "start", String.valueOf(start), "size", String.valueOf(page.size()), "orderList", page);
		}
		case "changeOrderStatus": {
			Map<String, Object> order = ownOrder(phone, str(req.get("ddid")));
			String ddzt = str(req.get("ddzt"));
			if (order == null || !("2".equals(ddzt) || "3".equals(ddzt))) {
				return reply("1");
			}
			order.put("ddzt", ddzt);
			if ("2".equals(ddzt)) {
				order.put("zfsj", now());
			}
			return reply("0");
		}
		case "orderAppeal": {
			String ddid = str(req.get("ddid"));
			Map<String, Object> order = ownOrder(phone, ddid);
			if (order == null) {
				return reply("1");
			}
			Map<String, String> appeal = new HashMap<String, String>();
			appeal.put("sssj", now());
			appeal.put("ssyy", str(req.get("ssyy")));
			appeals.put(ddid, appeal);
			order.put("sszt", "1");
			return reply("0");
		}
		case "orderAppealDetail": {
			String ddid = str(req.get("orderId"));
			Map<String, Object> order = ownOrder(phone, ddid);
			if (order == null) {
				return reply("1");
			}
			Map<String, String> appeal = appeals.get(ddid);
			return reply("0", "sssj", appeal == null ? "" : appeal.get("sssj"),
					"ssyy", appeal == null ? "" : appeal.get("ssyy"), "sszt", str(order.get("sszt")),
					"clzt", "0", "clbz", "", "clsj", "");
		}
		case "updateTp":
			user.tp = str(req.get("tp"));
			return reply("0");
		case "modifyCarNum": {
			List<String> plates = split(str(req.get("cphm")));
			if (plates.isEmpty()) {
				return reply("1");
			}
			user.plates = plates;
			return reply("0");
		}
		case "modifyPw": {
			if (!user.mm.equals(str(req.get("mm")))) {
				return reply("1009");
			}
			String xmm = str(req.get("xmm"));
			if (xmm.isEmpty()) {
				return reply("1");
			}
			user.mm = xmm;
			return reply("0");
		}
		default:
			return reply("1");
		}
	}

	private boolean isLastCode(String phone, String code) {
		String last = codes.get(phone);
		return last != null && last.equals(code);
	}

	private String newKey(String phone) {
		String key = UUID.randomUUID().toString().replace("-", "");
		keys.put(key, phone);
		return key;
	}

	private Map<String, Object> ownOrder(String phone, String ddid) {
		return phone.equals(owners.get(ddid)) ? orders.get(ddid) : null;
	}

	/** An uploaded avatar (Base64 JPEG) is given out as a URL on this server; a URL is given out as is. */
	private String avatarUrl(String phone, User user, String host) {
		if (user.tp.isEmpty() || user.tp.startsWith("http://") || user.tp.startsWith("https://")) {
			return user.tp;
		}
		String authority = host != null ? host : "127.0.0.1:" + server.getAddress().getPort();
		return "http://" + authority + AVATAR_PATH + phone + "/" + Integer.toHexString(user.tp.hashCode()) + ".jpg";
	}

	private synchronized byte[] avatarBytes(String rest) {
		int slash = rest.indexOf('/');
		User user = users.get(slash < 0 ? rest : rest.substring(0, slash));
		if (user == null || user.tp.isEmpty() || user.tp.startsWith("http")) {
			return null;
		}
		try {
			return Base64.getMimeDecoder().decode(user.tp);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static Map<String, Object> reply(String code, Object... pairs) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("code", code);
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			m.put((String) pairs[i], pairs[i + 1]);
		}
		return m;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Plates travel joined with "," (StringUtil.joinCarNums / splitCarNums). */
	private static List<String> split(String joined) {
		List<String> plates = new ArrayList<String>();
		for (String p : joined.split(",")) {
			if (!p.trim().isEmpty()) {
				plates.add(p.trim());
			}
		}
		return plates;
	}

	private static String join(List<String> plates) {
		StringBuilder b = new StringBuilder();
		for (String p : plates) {
			b.append(b.length() > 0 ? "," : "").append(p);
		}
		return b.toString();
	}

	private static String str(Object v) {
		if (v == null) {
			return "";
		}
		if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
			return String.valueOf(((Double) v).longValue());
		}
		return String.valueOf(v);
	}

	private static int intOf(Object v, int fallback) {
		try {
			return v == null ? fallback : Integer.parseInt(str(v).trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	// ---------------------------------------------------------------- read-only views for tests

	public synchronized String lastCode(String phone) {
		return codes.get(phone);
	}

	public synchronized String plates(String phone) {
		User u = users.get(phone);
		return u == null ? null : join(u.plates);
	}

	public synchronized String password(String phone) {
		User u = users.get(phone);
		return u == null ? null : u.mm;
	}

	public synchronized String orderStatus(String ddid) {
		Map<String, Object> order = orders.get(ddid);
		return order == null ? null : str(order.get("ddzt"));
	}

	public synchronized String appealReason(String ddid) {
		Map<String, String> appeal = appeals.get(ddid);
		return appeal == null ? null : appeal.get("ssyy");
	}

	public synchronized String avatar(String phone) {
		User u = users.get(phone);
		return u == null ? null : u.tp;
	}

	public synchronized boolean hasKey(String authKey) {
		return keys.containsKey(authKey);
	}

	// ---------------------------------------------------------------- JSON

	/** Minimal JSON: objects (LinkedHashMap), arrays (ArrayList), strings, numbers (Long/Double), true/false/null. */
	static final class Json {
		private final String s;
		private int i;

		private Json(String s) {
			this.s = s;
		}

		static Object parse(String text) {
			Json p = new Json(text);
			Object v = p.value();
			p.ws();
			if (p.i != text.length()) {
				throw p.error();
			}
			return v;
		}

		static String write(Object v) {
			StringBuilder b = new StringBuilder();
			write(v, b);
			return b.toString();
		}

		private static void write(Object v, StringBuilder b) {
			if (v instanceof String) {
				quote((String) v, b);
			} else if (v instanceof Map) {
				b.append('{');
				boolean first = true;
				for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
					b.append(first ? "" : ",");
					first = false;
					quote(String.valueOf(e.getKey()), b);
					b.append(':');
					write(e.getValue(), b);
				}
				b.append('}');
			} else if (v instanceof List) {
				b.append('[');
				boolean first = true;
				for (Object o : (List<?>) v) {
					b.append(first ? "" : ",");
					first = false;
					write(o, b);
				}
				b.append(']');
			} else {
				b.append(v); // Number, Boolean, null
			}
		}

		private static void quote(String v, StringBuilder b) {
			b.append('"');
			for (char c : v.toCharArray()) {
				switch (c) {
				case '"': b.append("\\\""); break;
				case '\\': b.append("\\\\"); break;
				case '\n': b.append("\\n"); break;
				case '\r': b.append("\\r"); break;
				case '\t': b.append("\\t"); break;
				default:
					if (c < 0x20) {
						b.append(String.format("\\u%04x", (int) c));
					} else {
						b.append(c);
					}
				}
			}
			b.append('"');
		}

		private Object value() {
			ws();
			char c = peek();
			if (c == '{') {
				i++;
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				ws();
				if (eat('}')) {
					return m;
				}
				do {
					ws();
					String k = string();
					ws();
					expect(':');
					m.put(k, value()); // a repeated key keeps its last value, as org.json does
					ws();
				} while (eat(','));
				expect('}');
				return m;
			}
			if (c == '[') {
				i++;
				List<Object> a = new ArrayList<Object>();
				ws();
				if (eat(']')) {
					return a;
				}
				do {
					a.add(value());
					ws();
				} while (eat(','));
				expect(']');
				return a;
			}
			if (c == '"') {
				return string();
			}
			for (String word : new String[] {"true", "false", "null"}) {
				if (s.startsWith(word, i)) {
					i += word.length();
					return "null".equals(word) ? null : Boolean.valueOf(word);
				}
			}
			int b = i;
			while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
				i++;
			}
			String n = s.substring(b, i);
			try {
				return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
			} catch (NumberFormatException e) {
				throw error();
			}
		}

		private String string() {
			expect('"');
			StringBuilder b = new StringBuilder();
			while (true) {
				char c = next();
				if (c == '"') {
					return b.toString();
				}
				if (c != '\\') {
					b.append(c);
					continue;
				}
				c = next();
				switch (c) {
				case 'b': b.append('\b'); break;
				case 'f': b.append('\f'); break;
				case 'n': b.append('\n'); break;
				case 'r': b.append('\r'); break;
				case 't': b.append('\t'); break;
				case 'u':
					if (i + 4 > s.length()) {
						throw error();
					}
					try {
						b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
					} catch (NumberFormatException e) {
						throw error();
					}
					i += 4;
					break;
				default: b.append(c); // \" \\ \/
				}
			}
		}

		private void ws() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
				i++;
			}
		}

		private char peek() {
			if (i >= s.length()) {
				throw error();
			}
			return s.charAt(i);
		}

		private char next() {
			char c = peek();
			i++;
			return c;
		}

		private boolean eat(char c) {
			if (i < s.length() && s.charAt(i) == c) {
				i++;
				return true;
			}
			return false;
		}

		private void expect(char c) {
			if (!eat(c)) {
				throw error();
			}
		}

		private IllegalArgumentException error() {
			return new IllegalArgumentException("bad JSON at " + i);
		}
	}
}
