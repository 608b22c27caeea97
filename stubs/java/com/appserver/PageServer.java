/*
 * Stand-in for an application server's HTTP consoles (Tomcat manager, JBoss web-console, WebLogic
 * console, TongWeb /twns; hosts these machines lack): a plain HTTP server on the given address and
 * port that serves the files of a folder, behind the login those consoles use:
 *  - HTTP basic auth with the given user and password, or
 *  - a form login: a POST to any path ending in j_security_check with j_username / j_password
 *    answers 302 with a JSESSIONID cookie; later requests carrying that cookie are let in.
 * Anything else is answered 401. A request for /a/b is answered with the file <folder>/a/b; when
 * that is a directory, with the file in it named like the first "name=value" pair of the query
 * that exists there (so /manager/status?XML=true reads manager/status/XML=true), else index.html.
 *
 * java -cp target/classes com.appserver.PageServer <folder> <port> [address] [user] [password]
 */
package com.appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PageServer {

	private final File folder;
	private final String user;
	private final String password;
	private final Set<String> sessions = ConcurrentHashMap.newKeySet();
	private HttpServer server;

	public PageServer(File folder, String user, String password) {
		this.folder = folder;
		this.user = user;
		this.password = password;
	}

	/** Starts a server for the folder on address:port. */
	public static PageServer start(String address, int port, File folder, String user, String password) throws IOException {
		PageServer pageServer = new PageServer(folder, user, password);
		pageServer.server = HttpServer.create(new InetSocketAddress(address, port), 0);
		pageServer.server.createContext("/", pageServer::handle);
		pageServer.server.start();
		return pageServer;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if ("POST".equals(ex.getRequestMethod()) && path.endsWith("j_security_check")) {
				String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				if (user.equals(param(form, "j_username")) && password.equals(param(form, "j_password"))) {
					String id = UUID.randomUUID().toString();
					sessions.add(id);
					ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
					ex.getResponseHeaders().add("Location", path.substring(0, path.lastIndexOf('/') + 1));
					send(ex, 302, "");
				} else {
					send(ex, 401, "login failed");
				}
				return;
			}
			if (!authorized(ex)) {
				ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"console\"");
				send(ex, 401, "unauthorized");
				return;
			}
			File file = new File(folder, path);
			if (file.isDirectory()) {
				File dir = file;
				file = new File(dir, "index.html");
				String query = ex.getRequestURI().getRawQuery();
				for (String pair : query == null ? new String[0] : query.split("&")) {
					if (new File(dir, pair).isFile()) {
						file = new File(dir, pair);
						break;
					}
				}
			}
			if (!file.isFile()) {
				send(ex, 404, "not found: " + path);
				return;
			}
			String body = Files.readString(file.toPath(), StandardCharsets.UTF_8);
			ex.getResponseHeaders().add("Content-Type", (body.startsWith("<?xml") ? "text/xml" : "text/html") + "; charset=UTF-8");
			send(ex, 200, body);
		} finally {
			ex.close();
		}
	}

	private boolean authorized(HttpExchange ex) {
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		if (auth != null && auth.startsWith("Basic ") && (user + ":" + password).equals(
				new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8))) {
			return true;
		}
		List<String> cookies = ex.getRequestHeaders().get("Cookie");
		for (String header : cookies == null ? List.<String>of() : cookies) {
			for (String cookie : header.split(";")) {
				String[] kv = cookie.trim().split("=", 2);
				if (kv.length == 2 && "JSESSIONID".equals(kv[0]) && sessions.contains(kv[1])) {
					return true;
				}
			}
		}
		return false;
	}

	private static String param(String form, String name) {
		for (String pair : form.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2 && kv[0].equals(name)) {
				return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
			}
		}
		return null;
	}

	private static void send(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(bytes);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 2 ? args[2] : "127.0.0.1", Integer.parseInt(args[1]), new File(args[0]),
				args.length > 3 ? args[3] : "admin", args.length > 4 ? args[4] : "admin");
		System.out.println("serving " + args[0] + " on port " + args[1]);
	}
}
