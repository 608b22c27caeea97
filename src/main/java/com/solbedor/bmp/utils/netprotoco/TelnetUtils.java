/*
 * Checks whether a credential can log in to a host over Telnet. connTestByTelnet builds a VT220
 * client with a 7-second connect timeout and hands it to connTelnet. connTelnet connects, answers
 * the username and password prompts chosen by the catalog code, and reads the reply through
 * readUntil until it ends with "ailed" or ">". A reply without "ailed" counts as a successful
 * login. readUntil decodes what it collects as GBK and returns null on read errors or on a long
 * run of one repeated character.
 */
package com.solbedor.bmp.utils.netprotoco;

import com.solbedor.bmp.entity.Credence;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.net.telnet.TelnetClient;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 远程管理协议Telnet工具类
 */
public class TelnetUtils
{
	/**
	 * Used by readUntil and main to log read and connection errors.
	 */
	private static Logger logger = LogManager.getLogger(TelnetUtils.class);
/**
 * 调用telnet的测试函数
 * @param cred
 * @param catalog
 * @return
 */
	public static boolean connTestByTelnet(Credence cred, int catalog){
		String username = cred.getD_UserName();
		String password = cred.getD_Password();
		String IP = cred.getD_IP();
		int port = cred.getD_Port();
		boolean flag = false;
		// A connection is tried only when both username and password are non-empty; otherwise
		// false is returned without touching the network.
		if(!StringUtils.isEmpty(username) && !StringUtils.isEmpty(password)){
			TelnetClient telnet = new TelnetClient("VT220");
			telnet.setConnectTimeout(7000);
			flag = connTelnet(cred.getP_Guid().toString(),IP,port,username,password,catalog,telnet);
			if(!flag){
				disconnect(telnet);
			}
		}
		return flag;
	}
	
	/**
	 * 基于用户名密码的telnet连接
	 * @param id
	 * @param IP
	 * @param port
	 * @param username
	 * @param password
	 * @param catalog
	 * @param telnet
	 * @return
	 */
	public static boolean connTelnet(String id, String IP, int port,
			String username, String password, int catalog, TelnetClient telnet)
	{
		InputStream in = null;
		PrintStream out = null;
		boolean flag = false;
		try
		{
			// Any exception from connecting, reading a prompt or writing lands in the catch below,
			// where flag is still false.
			telnet.connect(IP, port);
			in = telnet.getInputStream();
			out = new PrintStream(telnet.getOutputStream());
			telnet.setSoTimeout(10000);
			telnet.setTcpNoDelay(true);
			telnet.setDefaultTimeout(10000);
			// The prompts are matched without their first letter, so "ogin: " fits both "login: "
			// and "Login: ". For any catalog other than 4 or 2, no credentials are sent and the
			// code goes straight to reading the result.
			if(catalog == 4){//提示符为"Username:"
				readUntil(in, "Username:", null);
				out.println(username);
				out.flush();
				readUntil(in,"assword:", null);
				out.println(password);
				out.flush();
			}else if(catalog == 2){//提示符为"login: "
				readUntil(in,"ogin: ", null);
				out.println(username);
				out.flush();
				readUntil(in,"assword: ", null);
				out.println(password);
				out.flush();
			}
		// A null result means the read failed or was cut short, and it is treated as a failed
		// login.
		String str = readUntil(in,"ailed", ">");
			if (str == null)
			{
				flag = false;
				return flag;
			}
			// Only "ailed", as in "failed" or "Failed", marks failure; a reply ending in ">", such
			// as a shell prompt, counts as logged in.
			int cnt = str.indexOf("ailed");
			if (cnt > -1)
			{
				flag = false;
			}
			else
			{
				flag = true;
			}
		}
		catch (Exception e)
		{
			return flag;
		}finally{
			// The streams are closed on every path, including the early returns, but the client
			// itself is not disconnected here.
			try
			{
				if(in != null){
					in.close();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			if(out != null){
				out.close();
			}
		}
		return flag;
	}
	
	// 最多读取三次，直到读到结束标志
	public static String retryRead(InputStream in, String flagStr, String flagStr2)
	{
		// Every attempt reads on from where the previous one stopped in the same stream, so a
		// retry consumes new data. Null is returned only after three null results.
		String result = null;
		int count = 1;
		while(true){
			if(count > 3){
				break;
			}
			result = readUntil(in, flagStr, flagStr2);
			if(result != null){
				break;
			}
			++count;
		}
		return result;
	}

	// 读取输入流，直到以任一结束标志结尾
	private static String readUntil(InputStream in, String flagStr, String flagStr2)
	{
		// Checking the newest character against the flag's last character first means endsWith,
		// which builds a whole string, runs only when a match is possible.
		char lastChar = flagStr.charAt(flagStr.length() - 1);
		// The space is never compared, because the isEmpty guard below skips the second flag.
		char lastChar2  = StringUtils.isEmpty(flagStr2)?' ':flagStr2.charAt(flagStr2.length() - 1);
		StringBuilder sb = new StringBuilder();
		try
		{
			char ch = (char) in.read();
			int continueExist = 0;
			while (true)
			{
				sb.append(ch);
				// 当字符相等的时候，判断字符不等，只是为了提前终止字符相等的判定。
				char old = ch;
				if ((ch == lastChar && sb.toString().endsWith(flagStr))
						|| (!StringUtils.isEmpty(flagStr2) && ch == lastChar2 && sb.toString().endsWith(flagStr2)))
				{
					// Every char holds one raw byte, so encoding as ISO-8859-1 restores the
					// original bytes, and decoding them as GBK rebuilds multi-byte text. The flags
					// are therefore matched against the raw bytes.
					byte[] temp = sb.toString().getBytes("iso8859-1");
					return new String(temp, "GBK");
				}
				ch = (char) in.read();
				if(old == ch){
					++continueExist;
				}else{
					continueExist = 0;
				}
				if (continueExist > 200)//连续超过200次读到相同字符时提前终止
				{
					return null;
				}
			}
		}
		catch (Exception e)
		{
			// A socket timeout after the 10 seconds set in connTelnet also ends up here and yields
			// null.
			logger.error(new StringBuilder("--------telnet读取数据产生错误").append(e.getMessage()).toString());
		}
		return null;
	}

	/**
	 * Errors from disconnect are printed and swallowed, so callers never see them.
	 */
	private static void disconnect(TelnetClient telnet)
	{
		try
		{
			if (telnet != null)
			{
				telnet.disconnect();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Manual check: it logs in using the "login: " prompt flow and prints true when the reply
	 * lacks "ailed". It then sleeps one second per iteration, up to 1,000,000 times, which keeps
	 * the process and the connection alive.
	 */
	public static void main(String[] args)
	{
		Credence cred = new Credence();
		cred.setD_IP("192.168.1.210");
		cred.setD_UserName("administrator");
		cred.setD_Password("<PASSWORD>");
		cred.setAE_Type(64);
		cred.setD_Port(23);
		TelnetClient telnet = new TelnetClient("VT220");
		telnet.setConnectTimeout(7000);
		String username = cred.getD_UserName();
		String password = cred.getD_Password();
		String IP = cred.getD_IP();
		int port = cred.getD_Port();
		try
		{
			telnet.connect(IP, port);
			InputStream in = telnet.getInputStream();
			PrintStream out = new PrintStream(telnet.getOutputStream());
			telnet.setSoTimeout(10000);
			telnet.setTcpNoDelay(true);
			telnet.setDefaultTimeout(10000);
			TelnetUtils.readUntil(in,"ogin: ", null);
			out.println(username);
			out.flush();
			TelnetUtils.readUntil(in,"assword: ", null);
			out.println(password);
			out.flush();
		String str = TelnetUtils.readUntil(in,"ailed", ">");
			if (str != null)
			{
				int cnt = str.indexOf("ailed");
				System.out.println(cnt <= -1);
			}else{
				System.out.println(false);
			}
		}
		catch (Exception e)
		{
			
			logger.error(new StringBuilder("telnet连接过程中产生错误")
					.append(e.getMessage()).toString());
		}
		
		for (int i = 0; i < 1000000; i++)
		{
			try
			{
				Thread.sleep(1000);
			}
			catch (Exception e)
			{
				logger.error(new StringBuilder("telnet连接过程中产生错误")
						.append(e.getMessage()).toString());
			}
		}
	}

}
