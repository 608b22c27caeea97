/*
 * Stand-in for the upper system's incident service (a host these machines lack): a small HTTP
 * server that answers the Hessian call IncidentFace.SendObject at the path of config.xml's
 * IncidentURL, decoding the call with Hessian's own server classes (HessianSkeleton). It prints
 * every IncidentFaceObject it receives and keeps them in memory, so a run or a test can read them.
 *
 * java -cp target/bmp-agent.jar:target/classes com.nnomp.upper.IncidentFaceServer [IncidentURL]
 */
package com.nnomp.upper;

import com.caucho.hessian.server.HessianSkeleton;
import com.solbedor.bmp.client.IncidentFace;
import com.solbedor.bmp.client.IncidentFaceObject;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IncidentFaceServer implements IncidentFace {

	/** Incidents received, in order. */
	public final List<IncidentFaceObject> incidents = new CopyOnWriteArrayList<IncidentFaceObject>();

	private HttpServer http;

	@Override
	public void SendObject(IncidentFaceObject o) {
		System.out.println("upper system incident: title=" + o.getTitle() + " desc=" + o.getDesc() + " project="
				+ o.getProject() + " affect=" + o.getAffect() + " urgent=" + o.getUrgent());
		incidents.add(o);
	}

	/** Serves the Hessian service at the host, port and path of the URL. */
	public static IncidentFaceServer start(String url) throws IOException {
		URL u = new URL(url);
		IncidentFaceServer server = new IncidentFaceServer();
		HessianSkeleton skeleton = new HessianSkeleton(server, IncidentFace.class);
		server.http = HttpServer.create(new InetSocketAddress(u.getHost(), u.getPort()), 0);
		server.http.createContext(u.getPath(), exchange -> {
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			try {
				skeleton.invoke(exchange.getRequestBody(), reply);
			} catch (Exception e) {
				e.printStackTrace();
			}
			exchange.getResponseHeaders().set("Content-Type", "x-application/hessian");
			exchange.sendResponseHeaders(200, reply.size());
			try (OutputStream out = exchange.getResponseBody()) {
				reply.writeTo(out);
			}
		});
		server.http.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		String url = args.length > 0 ? args[0] : "http://127.0.0.1:8090/incident";
		start(url);
		System.out.println("upper-system stand-in: IncidentFace served at " + url);
	}
}
