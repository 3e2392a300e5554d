/*
 * Stand-in for the sync server, which cannot be had here: a small working replacement of the
 * HTTP and XML exchange that the MIDlet's sign-up and sync threads make. It registers accounts
 * from the Basic-auth user and password, issues client ids and client passwords, checks each
 * upload against them, keeps the uploaded rows by (section, ref) in memory, applies DeletedData,
 * and logs every row it stores or deletes. Start: java stubs/server/syncserver/SyncServer.java [port]
 */
package syncserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SyncServer {
	/** One registered user: what it was issued and the rows it uploaded, by section then ref. */
	public static class Account {
		public String password, phone, clientId, clientPassword;
		public final Map<String, Map<String, Map<String, String>>> rows = new TreeMap<>();
	}

	private static final Pattern TAG = Pattern.compile("<Data\\b(.*?)/>|<(/?)(\\w+)[^<>]*?(/?)>", Pattern.DOTALL);
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"");

	public final Map<String, Account> accounts = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private final PrintStream log;
	private int nextId = 1;

	public SyncServer(PrintStream log) {
		this.log = log;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		new SyncServer(System.out).start(port);
		System.out.println("sync stand-in listening on http://127.0.0.1:" + port + "/api/");
	}

	public HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		String[] auth = basicAuth(exchange.getRequestHeaders().getFirst("Authorization"));
		int status = 200;
		String reply;
		synchronized (this) {
			Matcher call = Pattern.compile("<call\\s+name=\"([^\"]*)\"").matcher(body);
			if (auth == null) {
				status = 401;
				reply = error("no credentials");
			} else if (!call.find()) {
				reply = error("no call");
			} else if (call.group(1).equals("teci.client.create")) {
				Account account = register(auth[0], auth[1], text(body, "name"));
				if (account == null) {
					status = 401;
					reply = error("wrong password");
				} else {
					reply = "<response><client id=\"" + account.clientId + "\"><name>" + account.phone
							+ "</name><kind>MOBILE</kind><password>" + account.clientPassword
							+ "</password><is_new>True</is_new><version>0.1</version></client></response>";
				}
			} else if (call.group(1).equals("teci.mobile.alldata")) {
				Account account = accounts.get(auth[0]);
				Map<String, String> request = attributes(body.substring(0, Math.max(0, body.indexOf('>'))));
				if (account == null || !account.password.equals(auth[1])
						|| !account.clientId.equals(trim(request.get("client_id")))
						|| !account.clientPassword.equals(trim(request.get("client_password")))) {
					status = 401;
					reply = error("unknown client");
					log.println("refused upload from " + auth[0] + ": unknown user, password or client");
				} else {
					store(auth[0], account, body);
					reply = "<response><status>True</status></response>";
				}
			} else {
				reply = error("unknown call " + call.group(1));
			}
		}
		byte[] out = reply.getBytes(StandardCharsets.US_ASCII);
		exchange.getResponseHeaders().set("Content-Type", "text/xml");
		exchange.sendResponseHeaders(status, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	/** Registers a new user, or gives a known user back its client when the password matches. */
	private Account register(String user, String password, String phone) {
		Account account = accounts.get(user);
		if (account != null) {
			if (!account.password.equals(password)) {
				log.println("refused registration of " + user + ": wrong password");
				return null;
			}
		} else {
			account = new Account();
			account.password = password;
			account.clientId = String.valueOf(nextId++);
			account.clientPassword = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
			accounts.put(user, account);
		}
		account.phone = phone == null ? "" : phone.trim();
		log.println("registered " + user + " phone " + account.phone + " as client " + account.clientId);
		return account;
	}

	/** Upserts each Data row by (section, ref), the section being its innermost element. */
	private void store(String user, Account account, String body) {
		Deque<String> open = new ArrayDeque<>();
		Matcher tag = TAG.matcher(body);
		while (tag.find()) {
			if (tag.group(1) == null) {
				if (tag.group(2).equals("/")) {
					open.poll();
				} else if (tag.group(4).isEmpty()) {
					open.push(tag.group(3));
				}
				continue;
			}
			String section = open.isEmpty() ? "" : open.peek();
			Map<String, String> row = attributes(tag.group(1));
			String ref = trim(row.get("ref"));
			if (section.equals("DeletedData")) {
				String kind = trim(row.get("kind"));
				Map<String, Map<String, String>> kept = account.rows.get(kind);
				if (kept != null && kept.remove(ref) != null) {
					log.println(user + ": deleted " + kind + " " + ref);
				}
			} else {
				account.rows.computeIfAbsent(section, k -> new TreeMap<>()).put(ref, row);
				log.println(user + ": stored " + section + " " + row);
			}
		}
	}

	/** Reads attributes leniently, as they may follow each other unspaced; entities are decoded. */
	static Map<String, String> attributes(String tag) {
		Map<String, String> values = new LinkedHashMap<>();
		Matcher name = ATTRIBUTE.matcher(tag);
		boolean found = name.find();
		while (found) {
			String key = name.group(1);
			int start = name.end();
			found = name.find();
			String value = tag.substring(start, found ? name.start() : tag.length()).trim();
			value = value.endsWith("\"") ? value.substring(0, value.length() - 1) : value;
			values.put(key, value.replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&"));
		}
		return values;
	}

	private static String[] basicAuth(String header) {
		if (header == null || !header.startsWith("Basic ")) {
			return null;
		}
		String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.ISO_8859_1);
		int colon = pair.indexOf(':');
		return colon < 0 ? null : new String[] { pair.substring(0, colon).trim(), pair.substring(colon + 1) };
	}

	private static String text(String body, String element) {
		Matcher m = Pattern.compile("<" + element + ">(.*?)</" + element + ">", Pattern.DOTALL).matcher(body);
		return m.find() ? m.group(1) : null;
	}

	private static String trim(String s) {
		return s == null ? "" : s.trim();
	}

	private static String error(String text) {
		return "<response><error>" + text + "</error></response>";
	}
}
