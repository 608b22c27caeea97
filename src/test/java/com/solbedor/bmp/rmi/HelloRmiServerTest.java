/*
 * Starts the hello RMI server in this JVM and checks that a client, looking it up on the
 * configured address, gets both greetings back.
 */
package com.solbedor.bmp.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solbedor.bmp.utils.readXmlUtils;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.Naming;
import java.rmi.server.RMISocketFactory;

import org.junit.jupiter.api.Test;

public class HelloRmiServerTest {

	@Test
	public void helloServerAnswersBothCalls() throws Exception {
		// the server's registry (port 8888, "localhost") on this machine's configured address only
		String ip = new readXmlUtils().getnnompIP();
		// Remote references exported from here carry this host name, so calls through hello dial
		// the same address.
		System.setProperty("java.rmi.server.hostname", ip);
		// Client sockets aimed at "localhost" go to the configured address, and every server
		// socket listens only there.
		RMISocketFactory.setSocketFactory(new RMISocketFactory() {
			public Socket createSocket(String host, int port) throws java.io.IOException {
				return new Socket(host.equals("localhost") ? ip : host, port);
			}

			public ServerSocket createServerSocket(int port) throws java.io.IOException {
				return new ServerSocket(port, 50, InetAddress.getByName(ip));
			}
		});
		HelloRmiServer.main(new String[0]);
		HelloWorld hello = (HelloWorld) Naming.lookup("rmi://" + ip + ":8888/helloWorld");
		assertEquals("Hello World!", hello.helloWorld());
		assertEquals("Hello, rmi!", hello.sayHelloToSomeBody("rmi"));
	}
}
