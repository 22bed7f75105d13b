// Stand-in for the game's web server (game.example), which can't be had here: a small working
// replacement that serves the "Yo nunca" phrases of phrases.txt (one a line:
// likes|dislikes|publisher|category|text, the id is the line number), counts their votes and
// stores the phrases sent to it, in memory.
// Start it from the project's root: java stubs/server/GameServer.java
// It listens on 127.0.0.1:80; stubs/hosts (-Djdk.net.hosts.file) points game.example at it.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class GameServer {
	public static class Phrase {
		public int id, likes, dislikes;
		public String publisher, category, text;
	}

	public final List<Phrase> phrases = new ArrayList<>();
	private HttpServer server;

	public static void main(String[] args) throws IOException {
		new GameServer().start();
	}

	public GameServer start() throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/server/phrases.txt"), UTF_8)) {
			String[] f = line.split("\\|", 5);
			add(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2], f[3].isEmpty() ? null : f[3], f[4]);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this::handle);
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	private void add(int likes, int dislikes, String publisher, String category, String text) {
		Phrase p = new Phrase();
		p.id = phrases.isEmpty() ? 1 : phrases.get(phrases.size() - 1).id + 1;
		p.likes = likes;
		p.dislikes = dislikes;
		p.publisher = publisher;
		p.category = category;
		p.text = text;
		phrases.add(p);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
		}
		String body = "ok";
		int status = 200;
		switch (exchange.getRequestURI().getPath()) {
		case "/mobile/index.php":
			body = show(query);
			break;
		case "/rate.php":
			for (Phrase p : phrases) {
				if (String.valueOf(p.id).equals(query.get("p"))) {
					if ("s".equals(query.get("s"))) p.likes++;
					if ("n".equals(query.get("s"))) p.dislikes++;
				}
			}
			break;
		case "/mobile/send.php":
			add(0, 0, query.getOrDefault("publisher", ""), null, query.getOrDefault("text", ""));
			break;
		default:
			body = "not found";
			status = 404;
		}
		byte[] bytes = body.getBytes(UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	// No p: the first phrase; f=1: the one after id p; f=0: the one before it; [] past either end
	private String show(Map<String, String> query) {
		Phrase found = null;
		if (!query.containsKey("p")) {
			found = phrases.isEmpty() ? null : phrases.get(0);
		} else {
			int id = Integer.parseInt(query.get("p"));
			boolean forward = "1".equals(query.get("f"));
			for (Phrase p : phrases) {
				if (forward ? p.id > id && found == null : p.id < id) found = p;
			}
		}
		if (found == null) return "[]";
		// The text goes out as its UTF-8 bytes read as characters, as the app expects
		return "[{\"id_post\":" + found.id + ",\"text\":" + json(new String(found.text.getBytes(UTF_8), ISO_8859_1))
				+ ",\"drink_likes\":" + found.likes + ",\"drink_dislikes\":" + found.dislikes
				+ ",\"publisher\":" + json(found.publisher)
				+ ",\"parsedCategory\":" + (found.category == null ? "null" : json(found.category)) + "}]";
	}

	private static String json(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') sb.append('\\').append(c);
			else if (c < 0x20 || c > 0x7e) sb.append(String.format("\\u%04x", (int) c));
			else sb.append(c);
		}
		return sb.append('"').toString();
	}
}
