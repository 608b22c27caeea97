/*
 * Stand-in for the SMS HTTP gateway (utils.sendSMS; a host these machines lack): a small HTTP
 * server that takes the SendSms form post (login_name, password, mobile, message, start_time,
 * Search_ID, spnumber), prints and keeps each message, and answers with the result code in the
 * reply shape sendSMS reads (the text after the first "/>" line up to the next "</"):
 * 504 when a mobile number and a text were given (the code sendSMS's callers count as sent), else 500.
 *
 * java -cp target/bmp-agent.jar:target/classes com.nnomp.sms.SmsGatewayServer [SMSURL]
 */
package com.nnomp.sms;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SmsGatewayServer {

	/** Forms received, each as field name to value. */
	public final List<Map<String, String>> messages = new CopyOnWriteArrayList<Map<String, String>>();

	private HttpServer http;

	/** Serves the gateway at the host, port and path of the URL. */
	public static SmsGatewayServer start(String url) throws IOException {
		URL u = new URL(url);
		SmsGatewayServer server = new SmsGatewayServer();
		server.http = HttpServer.create(new InetSocketAddress(u.getHost(), u.getPort()), 0);
		server.http.createContext(u.getPath(), exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Map<String, String> form = new HashMap<String, String>();
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
			int code = 500;
			if (form.get("mobile") != null && !form.get("mobile").isEmpty() && form.get("message") != null) {
				System.out.println("sms gateway: to " + form.get("mobile") + ": " + form.get("message"));
				server.messages.add(form);
				code = 504;
			}
			byte[] reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<int xmlns=\"http://tempuri.org/\"/>\n" + code + "</int>")
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws Exception {
		String url = args.length > 0 ? args[0] : "http://127.0.0.1:8091/service1.asmx/SendSms";
		start(url);
		System.out.println("sms gateway stand-in: serving " + url);
	}
}
