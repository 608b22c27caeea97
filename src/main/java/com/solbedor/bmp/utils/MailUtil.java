/*
 * Sends one HTML mail over authenticated SMTP, using the settings stored by setAddress. setAddress
 * must be called before sendMail, or the host, port and addresses are unset. Failures are reported
 * only as a false return value.
 */
package com.solbedor.bmp.utils;

import java.util.Properties;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

public class MailUtil {
	private String emailHost;
	private String fromemail;
	private String frompassword;
	private String subject;
	private String  htmlContent;
	private int  sendytime;
	private String sendaddress;
	private int port;
	private String codeing;
	/**
	 * sendytime becomes the SMTP timeout. fromemail and frompassword are the login credentials,
	 * sendaddress is the From address and codeing is the message charset.
	 */
	public void setAddress(String emailHost,String fromemail,String frompassword,String subject,String htmlContent,int sendytime,int port,String sendaddress,String codeing )
	{
		this.emailHost=emailHost;
		this.fromemail=fromemail;
		this.frompassword=frompassword;
		this.subject=subject;  
		this.htmlContent=htmlContent;
		this.sendytime=sendytime;
		this.sendaddress=sendaddress;
		this.port=port;
		this.codeing=codeing;
	}

	/**
	 * UserName becomes the display name in From, for example "Ops<alerts@host>". Any exception
	 * while building or sending the message makes the method return false, with no further detail.
	 */
	public boolean sendMail(String toEmail,String UserName){
		boolean falg=true;
		try{
			  JavaMailSenderImpl senderImpl = new JavaMailSenderImpl();
			  senderImpl.setHost(emailHost);
			  senderImpl.setPort(port);
		      MimeMessage mailMessage = senderImpl.createMimeMessage();
		      MimeMessageHelper messageHelper = new MimeMessageHelper(mailMessage, codeing);
		      messageHelper.setTo(toEmail);
		      messageHelper.setFrom(UserName+"<"+sendaddress+">");
		      messageHelper.setSubject(subject);
		      messageHelper.setText(htmlContent, true);
		      Properties prop = new Properties();
		      prop.put("mail.smtp.auth", "true");
		      // JavaMail reads mail.smtp.timeout in milliseconds.
		      prop.put("mail.smtp.timeout", sendytime);
		      MyAuthenticator auth = new MyAuthenticator(fromemail, frompassword);
		      // getInstance creates a new session with this call's properties and authenticator.
		      Session session = Session.getInstance(prop, auth);
		      senderImpl.setSession(session);
			  senderImpl.send(mailMessage);
		}catch(Exception e)  
		{
			falg=false;
		}
		return falg;
	}
}
