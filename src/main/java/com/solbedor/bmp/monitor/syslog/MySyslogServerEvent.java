package com.solbedor.bmp.monitor.syslog;

import java.net.InetAddress;

import org.productivity.java.syslog4j.server.impl.event.SyslogServerEvent;

/**
 * 描述 按指定字符集解析收到的 syslog 报文的事件
 */
public class MySyslogServerEvent extends SyslogServerEvent {
	private static final long serialVersionUID = 1L;

	public MySyslogServerEvent(byte[] message, int length, InetAddress inetAddress, String charSet) {
		super(message, length, inetAddress);
		// The parent parses with its default character set; parse again with the one given,
		// from an unset host as on the first pass.
		this.charSet = charSet;
		this.host = null;
		parse();
		// syslog4j 0.9.30 keeps the facility shifted left by three; getFacility gives the facility number.
		this.facility = this.facility >> 3;
	}
}
