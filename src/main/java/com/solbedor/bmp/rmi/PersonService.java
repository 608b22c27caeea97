/*
 * Declares a remote RMI interface whose GetList returns PersonEntity objects.
 */
package com.solbedor.bmp.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface PersonService extends Remote {


    public List<PersonEntity> GetList() throws RemoteException;
}
