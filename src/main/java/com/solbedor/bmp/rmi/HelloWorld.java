package com.solbedor.bmp.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Every method of a remote interface must declare RemoteException so RMI stubs can report call
 * failures.
 */
public interface HelloWorld extends Remote {

    /**
     * 不传参数，返回一个Hello World字符串
     * @return a string of hello world message.
     * @throws RemoteException
     */
    String helloWorld() throws RemoteException;

    /**
     * 根据传过来的name名称给予其返回一个问候语
     * @param name a parameter of String type
     * @return a return Value of String type
     * @throws RemoteException
     */
    String sayHelloToSomeBody(String name) throws RemoteException;

}
