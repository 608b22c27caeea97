package com.solbedor.bmp.rmi;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

/**
 * RMI 服务端
 */
public class HelloRmiServer {
    public static void main(String[] args) {
        // The registry must exist on port 8888 before bind. A port already in use ends up in the
        // RemoteException branch, and a second bind of the same name raises AlreadyBoundException.
        try {
            /**
             * ①创建远程对象
             */
            HelloWorld helloWorld = new HelloWorldImpl();
            /**
             * ②创建注册表
             */

            LocateRegistry.createRegistry(8888);
            /**
             * ③绑定远程对象
             */
            Naming.bind("rmi://localhost:8888/helloWorld",helloWorld);
            System.out.println(">>>>>INFO:远程HelloWorld对象绑定成功！");
        } catch ( RemoteException e) {
            System.out.println("创建远程对象发生异常！");
            e.printStackTrace();
        } catch (AlreadyBoundException e) {
            System.out.println("发生重复绑定对象异常！");
            e.printStackTrace();
        } catch (MalformedURLException e) {
            System.out.println("发生URL畸形异常！");
            e.printStackTrace();
        }
    }
}
