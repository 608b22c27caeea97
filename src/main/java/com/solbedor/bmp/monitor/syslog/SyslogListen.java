/*
 * Runs a UDP syslog receiver that takes its listening address and port from the XML config read
 * through readXmlUtils and prints each received event to standard output. begin creates the server
 * under the name "myudp" and starts it on its own thread, then never returns. run lets a Thread
 * drive begin and prints the stack trace if setup fails. getThreadedInstance separately starts an
 * already registered server, looked up by protocol name.
 */
package com.solbedor.bmp.monitor.syslog;

import com.solbedor.bmp.utils.readXmlUtils;

import org.productivity.java.syslog4j.SyslogRuntimeException;
import org.productivity.java.syslog4j.server.SyslogServer;
import org.productivity.java.syslog4j.server.SyslogServerConfigIF;
import org.productivity.java.syslog4j.server.SyslogServerEventHandlerIF;
import org.productivity.java.syslog4j.server.SyslogServerIF;
import org.productivity.java.syslog4j.server.impl.event.printstream.SystemOutSyslogServerEventHandler;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class SyslogListen implements Runnable{
	
	/** Get a threaded instance.
	 * 
	 * <p>The thread is only registered and started when the configured thread priority is greater than -1.</p>
	 */
	public static SyslogServerIF getThreadedInstance(String protocol) throws SyslogRuntimeException {
		SyslogServerIF server = SyslogServer.getInstance(protocol);
		
		if (server.getThread() == null) {
			Thread thread = new Thread((Runnable) server);
			thread.setName("SyslogServer: " + protocol);
			// The casts assume the server was built with a MyUDPNetSyslogSercerConfig; any other
			// config type throws ClassCastException here.
			thread.setDaemon(((MyUDPNetSyslogSercerConfig) server.getConfig()).isUseDaemonThread());
			
			if (((MyUDPNetSyslogSercerConfig) server.getConfig()).getThreadPriority() > -1) { 
				server.setThread(thread);
				thread.start();
			}
		}		
		return server;
	}
	
	public void begin() throws Exception{
		//定义接收日志端的IP地址和端口号
		String receiveIP = "";
		int syslogPort = 0;
		
		//创建读取xml日志信息配置文件的对象
		readXmlUtils readUtils= new readXmlUtils();
		//创建解析xml对象
		Document doc = readUtils.getXmlDoc();
		//解析xml文件的syslog节点
		NodeList syslog = doc.getElementsByTagName("syslog");
		//循环syslog节点，获取日志接收端的IP地址和端口号（以最后一个为准）
	    for(int i=0; i<syslog.getLength(); i++){
			receiveIP=doc.getElementsByTagName("SyslogIP").item(i).getFirstChild().getNodeValue();
			syslogPort=Integer.valueOf(doc.getElementsByTagName("SyslogPort").item(i).getFirstChild().getNodeValue());
		}
	    SyslogServerIF syslogServer = SyslogServer.createInstance("myudp", new MyUDPNetSyslogSercerConfig(receiveIP,syslogPort));

        // 获取 syslog 服务端的配置
		SyslogServerConfigIF syslogServerConfig = syslogServer.getConfig();

        // 添加一个事件处理器
		SyslogServerEventHandlerIF eventHandler = SystemOutSyslogServerEventHandler.create();
		syslogServerConfig.addEventHandler(eventHandler);
		
		/* 
		 * 若 SyslogServer 还没有线程，则创建线程、设置优先级并启动
		 * */
		if (syslogServer.getThread() == null) {
			Thread thread = new Thread(syslogServer);
			thread.setName("SyslogServer: udp");
			thread.setDaemon(((MyUDPNetSyslogSercerConfig) syslogServer.getConfig()).isUseDaemonThread());
			
			// Unlike getThreadedInstance, the thread here starts whatever the priority; the
			// priority only decides whether setPriority is called.
			if (((MyUDPNetSyslogSercerConfig) syslogServer.getConfig()).getThreadPriority() > -1){
				thread.setPriority(((MyUDPNetSyslogSercerConfig) syslogServer.getConfig()).getThreadPriority());
			}
				
			// 设置当前使用的 Syslog Server 线程
			syslogServer.setThread(thread);
			thread.start();
		}
		
		// Keeps begin, and so the thread running this object, alive; the server itself runs on the
		// thread started above.
		while (true){
			MySyslogUtility.sleep(1000);
		}
	}

	@Override
	public void run() {
		try {
			begin();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
