package com.nnomp.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The console's message service, bound as messageRemote on the console's RMI registry (port 8888).
 */
public interface MessageTipRemote extends Remote {

	void sendMessage(String message) throws RemoteException;

	void sendCabinetMessage(String message) throws RemoteException;
}
