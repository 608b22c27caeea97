/*
 * Posts an SMS request to the URL given by the SMSURL element of config.xml. It returns the
 * numeric status parsed from the reply, or 504 when the URL cannot be read or the reply cannot be
 * parsed.
 */
package com.solbedor.bmp.utils;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;

public class sendSMS {
	public static int sendSMSDemo(String mobile,String message,String start_time) {
		HttpClient httpClient = new HttpClient();
		// 短信接口地址取config.xml的SMSURL
		String home_url;
		try {
			home_url = new readXmlUtils().getXmlDoc().getElementsByTagName("SMSURL").item(0).getFirstChild().getNodeValue();//设置请求地址
		} catch (Exception e) {
			e.printStackTrace();
			return 504;
		}
		PostMethod postMethod = new PostMethod(home_url);
		postMethod.getParams().setParameter("http.protocol.content-charset", "UTF-8");
		NameValuePair[] data = {
			new NameValuePair("login_name","YOUR_LOGIN_NAME"),
			new NameValuePair("password","YOUR_PASSWORD"),
			new NameValuePair("mobile",mobile),
			new NameValuePair("message",message),
			new NameValuePair("start_time",start_time),
			new NameValuePair("Search_ID",""),
			new NameValuePair("spnumber","")
		};
		postMethod.setRequestBody(data);

		int resultState=504;
		try {
			httpClient.executeMethod(postMethod);

			String soapRequestData = postMethod.getResponseBodyAsString();
			// Takes the text starting one character past the first "/>" and ending at the first
			// "</"; for "<a/> 12</b>" that is indexes 5 to 7, giving "12". Any other shape makes
			// substring or parseInt throw, which leaves 504.
			soapRequestData = soapRequestData.substring(soapRequestData.indexOf("/>")+3, soapRequestData.indexOf("</"));
			resultState = Integer.parseInt(soapRequestData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultState;
	}

}
