/*
 * Supplies one fixed user name and password to JavaMail whenever a session needs SMTP login.
 */
package com.solbedor.bmp.utils;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * SMTP login for MailUtil.
 */
public class MyAuthenticator extends Authenticator {
	private String userName;
	private String password;

	public MyAuthenticator(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		// A new PasswordAuthentication on each request, holding the values given to the
		// constructor.
		return new PasswordAuthentication(userName, password);
	}
}
