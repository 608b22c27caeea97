/*
 * Remote object returning fixed greetings; extending UnicastRemoteObject exports it when
 * constructed.
 */
package com.solbedor.bmp.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * HelloWorld served by HelloRmiServer.
 */
public class HelloWorldImpl extends UnicastRemoteObject implements HelloWorld {
	private static final long serialVersionUID = 1L;

	public HelloWorldImpl() throws RemoteException {
		// Exports the object; an export failure surfaces as the RemoteException.
		super();
	}

	@Override
	public String helloWorld() throws RemoteException {
		return "Hello World!";
	}

	@Override
	public String sayHelloToSomeBody(String name) throws RemoteException {
		// A null name yields "Hello, null!".
		return "Hello, " + name + "!";
	}
}
