/*
 * Checks whether a host is reachable and gathers ping statistics by running the system ping
 * command and parsing its English or Chinese text output. doPingCmd returns an array of success
 * percentage, average, minimum and maximum round trip. IsOffLine tries the JDK reachability check
 * first and falls back to TryPing. Before any command runs, isHostArgument rejects empty hosts and
 * hosts that begin with a dash, so a host cannot be read as a ping option.
 */
package com.solbedor.bmp.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingUtil {
	/**
	 * Matches text such as "25% packet loss".
	 */
	private static String REGEX_LOST = "\\d+\\%\\s+packet\\s+loss";

	/**
	 * The optional count defaults to 4. An invalid host gives all zeros, an unsupported OS gives
	 * null, and a line that never appears leaves its slot at 0.
	 */
	public static double[] doPingCmd(String ip, int... connectNum) {
		int connectNumCur = 4;
		if (null != connectNum && connectNum.length > 0) {
			connectNumCur = connectNum[0];
		}
		double num[] = new double[4];
		try {

			String osName = System.getProperties().getProperty("os.name");
			String encoding = System.getProperties().getProperty(
					"sun.jnu.encoding");
			String[] pingCmd = null;
			if (!isHostArgument(ip)) {
				return num;
			}
			// 1表示windows，2表示linux
			int osType = 1;
			// Windows uses -n for the count and -w 1000 for a one-second wait per reply; Linux
			// uses -c for the count.
			if (osName.startsWith("Windows")) {
				// 直接调用ping，不经过cmd解析
				pingCmd = new String[] { "ping", "-n",
						MessageFormat.format("{0}", connectNumCur), "-w",
						"1000", ip };
			} else if (osName.startsWith("Linux")) {
				osType = 2;
				pingCmd = new String[] { "ping", "-c",
						MessageFormat.format("{0}", connectNumCur), ip };
			} else {
				System.out.println("暂不支持该操作系统！");
				return null;
			}
			Process process = Runtime.getRuntime().exec(pingCmd);
			InputStream is = process.getInputStream();
			// The output is decoded with the JVM's native encoding so that localized Windows text
			// reads correctly.
			InputStreamReader r = new InputStreamReader(is, encoding);
			LineNumberReader returnData = new LineNumberReader(r);
			String line = "";
			if (osType == 1) {
				while ((line = returnData.readLine()) != null) {
					if (line.indexOf("Lost") != -1 || line.indexOf("丢失") != -1) {
						// Example with count 4: "Lost = 1 (25% loss)" strips to "1", giving 100 -
						// 1*100.0/4 = 75.
						num[0] = 100
								- Integer.parseInt(line
										.replaceAll(
												"(^.*Lost\\s*=)|(^.*丢失\\s*=)|(\\(.*\\).*$)",
												"").trim()) * 100.0 / connectNumCur;
					}
					if (line.indexOf("Average") != -1
							|| line.indexOf("平均") != -1) {
						num[1] = Integer.parseInt(line.replaceAll(
								"(^.*Average\\s*=)|(^.*平均\\s*=)|(ms.*$)", "")
								.trim());
					}
					// On the line "Minimum = 1ms, Maximum = 3ms, Average = 2ms", each greedy
					// prefix removes up to its own label and the first "ms" cuts the rest. This
					// yields 1, 3 and 2 from the one line.
					if (line.indexOf("Minimum") != -1
							|| line.indexOf("最短") != -1) {
						num[2] = Integer.parseInt(line.replaceAll(
								"(^.*Minimum\\s*=)|(^.*最短\\s*=)|(ms.*$)", "")
								.trim());
					}
					if (line.indexOf("Maximum") != -1
							|| line.indexOf("最长") != -1) {
						num[3] = Integer.parseInt(line.replaceAll(
								"(^.*Maximum\\s*=)|(^.*最长\\s*=)|(ms.*$)", "")
								.trim());
					}
				}
			} else {
				while ((line = returnData.readLine()) != null) {
					if (line.indexOf("transmitted") != -1
							&& line.indexOf("received") != -1) {
						Pattern pattern = Pattern.compile(REGEX_LOST);
						Matcher matcher = pattern.matcher(line);
						if (matcher.find()) {
							String lostRate = matcher.group().replaceFirst(
									"%\\s+packet\\s+loss", "");
							// Example: "4 packets transmitted, 3 received, 25% packet loss" gives
							// "25", so 75.
							num[0] = 100 - Integer.parseInt(lostRate);
						}
					}
					if (line.indexOf("rtt") != -1
							&& line.indexOf(" min/avg/max/mdev") != -1) {
						// Example: "rtt min/avg/max/mdev = 0.1/0.2/0.3/0.05 ms" splits into min
						// 0.1, avg 0.2 and max 0.3, which are stored as avg, min and max.
						String[] infos = line.split("=")[1].split("/");
						num[1] = Double.parseDouble(infos[1].trim());
						num[2] = Double.parseDouble(infos[0].trim());
						num[3] = Double.parseDouble(infos[2].trim());
					}
				}
			}
			// On an exception the stack trace is printed and the partly filled array is still
			// returned.
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}

	/**
	 * Always uses Windows syntax (3 echoes, 100 ms wait) and GBK decoding, and looks only for the
	 * Chinese "丢失" line. Two or more lost replies give false and 0 or 1 give true; no matching
	 * line also gives false.
	 */
	public static boolean TryPing(String ip) {
		boolean isPing = false;
		if (!isHostArgument(ip)) {
			return isPing;
		}
		Runtime runtime = Runtime.getRuntime();
		try {
			Process process = runtime.exec(new String[] { "ping", "-n", "3",
					"-w", "100", ip });
			InputStream is = process.getInputStream();
			InputStreamReader r = new InputStreamReader(is, "GBK");
			LineNumberReader returnData = new LineNumberReader(r);
			String line = "";
			while ((line = returnData.readLine()) != null) {
				if (line.contains("丢失")) {
					int count = Integer.parseInt(line.replaceAll(
							"(^.*Lost\\s*=)|(^.*丢失\\s*=)|(\\(.*\\).*$)", "").trim());
					if (count >= 2) {
						isPing = false;
					} else {
						isPing = true;
					}
					break;
				}
			}
			is.close();
			return isPing;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return isPing;
	}

	/**
	 * 判断服务器是否可以ping通
	 * 
	 * @param ip
	 * @return 可以ping通返回true
	 */
	public static boolean IsOffLine(String ip) {
		boolean flag = false;
		try {
			// Waits up to 2000 ms. Any exception, including one from an unresolvable name, gives
			// false.
			flag = InetAddress.getByName(ip).isReachable(2000);// 通过jdk函数PING机器的IP
			if(!flag){
				flag=TryPing(ip);//改用命令ping
			}
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}

	private static boolean isHostArgument(String ip) {
		// Rejects null, blank and dash-prefixed values, so the value cannot pass as a ping option.
		return ip != null && ip.trim().length() > 0 && !ip.startsWith("-");
	}

	public static void main(String[] args) {
	}
}
