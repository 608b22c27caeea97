/*
 * Stand-in for the console's calls to the agent (the console is a host these machines lack): looks
 * up rmiRemote in the RMI registry of a task (m_monitortask ip and port) and calls the
 * interf.RmiRemote method named on the command line with the arguments given. Arguments are
 * converted to the method's parameter types: int, a comma-separated List<String>, or for an
 * entity (RCompCi, MCim) name=value pairs separated by commas (empty or "null" gives null).
 *
 * java -cp target/bmp-agent.jar:target/classes com.nnomp.console.RmiRemoteClient <ip> <port> <method> [args...]
 *   e.g. ... 127.0.0.1 1099 doMonitor 42
 *        ... 127.0.0.1 1099 updateMonitorAndConfigCache FCompid=42
 *        ... 127.0.0.1 1099 updateBusinessSys 3 ADD
 */
package com.nnomp.console;

import com.solbedor.bmp.interf.RmiRemote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Naming;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;

public class RmiRemoteClient {

	/** Looks the agent up at ip:port and calls the named method; returns what it returns. */
	public static Object call(String ip, int port, String method, String... args) throws Exception {
		RmiRemote remote = (RmiRemote) Naming.lookup("rmi://" + ip + ":" + port + "/rmiRemote");
		for (Method m : RmiRemote.class.getMethods()) {
			if (m.getName().equals(method) && m.getParameterCount() == args.length) {
				Object[] values = new Object[args.length];
				for (int i = 0; i < args.length; i++) {
					values[i] = convert(m.getParameterTypes()[i], args[i]);
				}
				try {
					return m.invoke(remote, values);
				} catch (InvocationTargetException e) {
					throw (Exception) e.getCause();
				}
			}
		}
		throw new NoSuchMethodException(method + " with " + args.length + " arguments");
	}

	static Object convert(Class<?> type, String arg) throws Exception {
		if (type == String.class) {
			return arg;
		}
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf(arg);
		}
		if (type == List.class) {
			return Arrays.asList(arg.split(","));
		}
		if (arg.isEmpty() || arg.equals("null")) {
			return null;
		}
		Object bean = type.getDeclaredConstructor().newInstance();
		for (String pair : arg.split(",")) {
			String[] nameValue = pair.split("=", 2);
			BeanUtils.setProperty(bean, nameValue[0].trim(), nameValue[1].trim());
		}
		return bean;
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("usage: RmiRemoteClient <ip> <port> <method> [args...]");
			System.exit(2);
		}
		Object result = call(args[0], Integer.parseInt(args[1]), args[2], Arrays.copyOfRange(args, 3, args.length));
		System.out.println(args[2] + " done" + (result == null ? "" : ": " + result));
	}
}
