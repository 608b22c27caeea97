/*
 * Runs shell commands over SSH for a Credence and returns the output lines. getSshSession keeps
 * one connected JSch Session per credential P_Guid in sshMap and is synchronized, so callers share
 * sessions and rebuild them one at a time. getInfoListBySSH and connTestBySSH both obtain sessions
 * through it. Command channels are opened and disconnected on each call while the session stays
 * cached, and on failure A_State is set false and pushed to CredenceCache.
 */
package com.solbedor.bmp.utils.netprotoco;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.PingUtil;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * ssh协议的基本封装
 *
 */
public class SshUtils {
	private static Logger logger = LogManager.getLogger(SshUtils.class);
	private static Map<String,Session> sshMap = new HashMap<String,Session>();
	
	public static List<String> getInfoListBySSH(Credence cred, String cmd) {
		List<String> infoList = new ArrayList<String>();
		// Only credentials with AE_Type 32, the SSH code in NetProtocolType, and a non-empty IP,
		// user and password are tried. Other credentials get an empty list, and A_State is left
		// untouched.
		if (cred.getAE_Type() != 32	//SSH
				|| StringUtils.isEmpty(cred.getD_IP())
				|| StringUtils.isEmpty(cred.getD_UserName())
				|| StringUtils.isEmpty(cred.getD_Password())) {
			return infoList;
		}
		Session session = null;
		ChannelExec openChannel = null;
		session = getSshSession(cred.getP_Guid().toString(),cred.getD_UserName(),cred.getD_Password(),cred.getD_IP(),cred.getD_Port());
		if(session == null) {
			cred.setA_State(false);
			CredenceCache.updateCredence(cred.getAF_ITCompId().toString(), cred);
			logger.error(cred.getD_IP()+"--->"+cred.getD_Port()+ "凭证连接错误！");
			return infoList;
		}
		InputStream in = null;
		BufferedReader reader = null ;
		try {
			openChannel = (ChannelExec) session.openChannel("exec");
			openChannel.setCommand(cmd);
			openChannel.getExitStatus();
			openChannel.connect();
			in = openChannel.getInputStream();
			reader = new BufferedReader(new InputStreamReader(in));
			long s = System.currentTimeMillis();
			String line = null;
			// A zero timeout falls back to 5000 ms. Because e starts at 0, the first line is
			// always read; the elapsed-time check runs between lines and cannot cut short a
			// blocking readLine.
			int timeOut = cred.getD_Timeout_ms() == 0 ? 5000 : cred.getD_Timeout_ms();
			long e = 0L;
			while(e-s< timeOut) {
				line = reader.readLine();
				// End of output returns what has been collected, and the finally block still
				// closes the channel and streams.
				if(line == null) return infoList;
				// Square brackets are stripped, so "[ok]" becomes "ok".
				infoList.add(line.replaceAll("\\[|\\]",""));
				e = System.currentTimeMillis();
			}
		} catch (Exception e) {
			e.printStackTrace();
			cred.setA_State(false);
			CredenceCache.updateCredence(cred.getAF_ITCompId().toString(), cred);
			logger.error(cred.getD_IP()+"--->"+cred.getD_Port()+ "凭证连接错误！");
			return infoList;
		} finally {
			if (openChannel != null && !openChannel.isClosed()) {
				openChannel.disconnect();
			}
			try {
				if(in != null) in.close();
				if(reader != null) reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return infoList;
	}
	/**
	 * 测试连接是否通畅
	 * @param cred
	 * @return
	 */
	public static boolean connTestBySSH(Credence cred) {
		if (cred.getAE_Type() != 32	//SSH
				|| StringUtils.isEmpty(cred.getD_IP())
				|| StringUtils.isEmpty(cred.getD_UserName())
				|| StringUtils.isEmpty(cred.getD_Password())) 
			return false;
		// Success means only that a connected session was obtained or reused; no command is run.
		Session session = getSshSession(cred.getP_Guid().toString(),cred.getD_UserName(),cred.getD_Password(),cred.getD_IP(),cred.getD_Port());
		if(session != null) return true;
		return false;
	}

	/**
	 * 获取SSH Session
	 * @param id
	 * @param username
	 * @param password
	 * @param ip
	 * @param port
	 * @return
	 */
	public static synchronized Session getSshSession(String id,String username,String password,String ip,int port) {
		// A cached, connected session is returned only while PingUtil.IsOffLine(ip) returns true.
		// Otherwise it is disconnected and null is returned, and the next call builds a new
		// session.
		Session session = sshMap.get(id);
		if(session != null && session.isConnected()) {
			try {
				boolean flag = PingUtil.IsOffLine(ip);
				if(flag) return session;
				session.disconnect();
				return null;
			} catch (Exception e) {
				return null;
			}
		}
		try {
			
			// Reached when no session is cached or the cached one is disconnected. The nested lock
			// is the same class lock this static synchronized method already holds.
			if(sshMap.get(id) == null || !session.isConnected()) {
				synchronized (SshUtils.class) {
					JSch jsch = new JSch();
					Session sess = jsch.getSession(username, ip, port);
					Properties config = new Properties();
					config.put("StrictHostKeyChecking", "no");
					sess.setConfig(config);
					sess.setPassword(password);
					sess.connect();
					if(sess != null &&  sess.isConnected()){
						sshMap.put(id, sess);
						session = sess;
					}else{
						session = null;
					}
				}
			}
		} catch (JSchException e) {
			// A connect failure returns null and leaves sshMap unchanged.
			return null;
		}
		return session;
	}



	public static void main(String[] args) {
		
		Credence cred = new Credence();
		cred.setAE_Type(32);
		cred.setD_Port(22);
		cred.setD_IP("192.168.1.33");
		cred.setD_UserName("root");
		cred.setD_Password("<password>");
		cred.setD_Timeout_ms(5000);
		
		for (int i = 0; i < 100; i++) {
			getInfoListBySSH(cred,"ifconfig -a");
		}
		
	}

}
