/*
 * Stand-in for the console's message service (the console is a host these machines lack): an RMI
 * registry on port 8888 of the given address with MessageTipRemote bound as messageRemote. It
 * prints every message it receives and keeps them in memory, so a run or a test can read them.
 *
 * java -cp target/bmp-agent.jar:target/classes com.nnomp.console.MessageTipServer [address]
 */
package com.nnomp.console;

import com.nnomp.service.MessageTipRemote;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageTipServer implements MessageTipRemote {

	public static final int PORT = 8888;

	/** Incident messages received, as sent (JSON text). */
	public final List<String> messages = new CopyOnWriteArrayList<String>();

	/** Cabinet messages received. */
	public final List<String> cabinetMessages = new CopyOnWriteArrayList<String>();

	@Override
	public void sendMessage(String message) throws RemoteException {
		System.out.println("console message: " + message);
		messages.add(message);
	}

	@Override
	public void sendCabinetMessage(String message) throws RemoteException {
		System.out.println("console cabinet message: " + message);
		cabinetMessages.add(message);
	}

	/** Binds a new console on port 8888 of the address; the registry and the object live in this JVM. */
	public static MessageTipServer start(String address) throws IOException {
		InetAddress bindAddress = InetAddress.getByName(address);
		System.setProperty("java.rmi.server.hostname", address);
		RMIServerSocketFactory sockets = port -> new ServerSocket(port, 50, bindAddress);
		MessageTipServer server = new MessageTipServer();
		Registry registry = LocateRegistry.createRegistry(PORT, null, sockets);
		registry.rebind("messageRemote", UnicastRemoteObject.exportObject(server, 0, null, sockets));
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? args[0] : "127.0.0.1");
		System.out.println("console stand-in: messageRemote bound on port " + PORT);
		Thread.currentThread().join();
	}
}
