/*
 * Tests the gates in SendNoteImpl by counting SMS as lines written to a temp file named by the
 * smslib.outbox property, and by counting s_note rows. Before each test the database is reset and
 * component 100 is added with user 1 as its contact. The alert set allows every day and hour,
 * priority 3 and up, and two sends five minutes apart. Each test then edits that row, or adds an
 * s_sendemail row and a GreenMail server, to close one gate at a time. alert() returns the running
 * total of SMS lines, so assertions compare cumulative counts.
 */
package com.solbedor.bmp.interf.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.entity.IIncident;
import com.solbedor.bmp.utils.readXmlUtils;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** The gates of SendNoteImpl: the single s_alertset / s_sendemail row decides whether, when and how often an alert goes out. */
public class SendNoteGateTest {

	/**
	 * JUnit 5 creates a new test instance per method by default, so each test gets its own sender.
	 */
	private final SendNoteImpl sender = new SendNoteImpl();
	private JdbcTemplate jdbc;
	/**
	 * A fresh empty temp file per test, so line counts start at zero.
	 */
	private File modem;

	@BeforeEach
	public void setUp() throws Exception {
		jdbc = DbTestSupport.resetDatabase();
		modem = File.createTempFile("modem", ".txt");
		// Set before any send. aFailedModemSendIsRecordedAsNotSent points it elsewhere.
		System.setProperty("smslib.outbox", modem.getPath());
		// D_LinkManId '1' makes user 1 the contact who receives alerts for component 100.
		jdbc.update("insert into c_itcomp (P_Guid, D_ControlAdderss, D_LinkManId, DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries)"
				+ " values (100, '10.0.0.9', '1', 1, 105, 1500, 1300)");
		jdbc.update("insert into s_user (P_Guid, D_UserName, D_Mobil, D_Mail) values (1, 'duty', '13800000001', 'duty@example.com')");
		// SMS through the modem, every day, all day, priority 3 and up, at most twice 5 minutes apart
		jdbc.update("insert into s_alertset (s_formwork, s_equipment, s_type, s_alertweek, s_alertbeging, s_alertend, s_port, s_mistiming, s_alertnumber, s_sendtype)"
				+ " values ('', 3, 1, '1,2,3,4,5,6,7', '00:00', '23:59', '3', '5', 2, 0)");
	}

	/**
	 * Sends an alert for incident 9 on component 100. It returns the total lines in the outbox so
	 * far, not only those from this call.
	 */
	private int alert(int pri) throws Exception {
		IIncident incident = new IIncident();
		incident.setPGuid(9);
		incident.setAfSourceitcompid(100);
		incident.setDPri(pri);
		incident.setDDetail("disk full");
		sender.SendAlert(incident);
		return Files.readAllLines(modem.toPath()).size();
	}

	@Test
	public void onlyTheConfiguredWeekDaysAndHoursSend() throws Exception {
		// Calendar counts Sunday 1 to Saturday 7. For Monday, (2+5)%7+1 = 1, and for Sunday,
		// (1+5)%7+1 = 7.
		int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday 1 .. Sunday 7
		// Removes today's digit from the week, e.g. today 3 gives "124567", so today is not a send
		// day.
		jdbc.update("update s_alertset set s_alertweek = ?", "1234567".replace(String.valueOf(today), ""));
		assertEquals(0, alert(3));
		// Now only today is allowed, so the week gate opens and the hour gate is tested next.
		jdbc.update("update s_alertset set s_alertweek = ?", String.valueOf(today));
		// The window is set to the half of the day that excludes the current hour. At 09:30, for
		// example, it becomes 12:00 to 23:59.
		boolean morning = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12;
		jdbc.update("update s_alertset set s_alertbeging = ?, s_alertend = ?", morning ? "12:00" : "00:00", morning ? "23:59" : "11:59");
		assertEquals(0, alert(3));
		// Switching to the half that holds the current hour lets the alert through: one line.
		jdbc.update("update s_alertset set s_alertbeging = ?, s_alertend = ?", morning ? "00:00" : "12:00", morning ? "11:59" : "23:59");
		assertEquals(1, alert(3));
		// A successful send is recorded with send_type 1, unlike the 0 stored for a failed modem
		// send.
		assertEquals(1, jdbc.queryForObject("select count(*) from s_note where i_id = 9 and user_id = 1 and send_type = 1", Integer.class));
		// syslog and trap alerts pass the same week and hour gates, one SMS and one s_note row per receipt
		sender.SendAlertSyslogOrSnmpTrap("0", "1", "link down");
		// An identical repeat still sends, which brings the outbox to three lines.
		sender.SendAlertSyslogOrSnmpTrap("0", "1", "link down");
		// Index 2 is the third line, from the second syslog call. With an empty template and no
		// component, device type and IP are blank.
		assertEquals("13800000001\t设备类型：;设备IP：;内容：link down", Files.readAllLines(modem.toPath()).get(2));
		// Both syslog sends are recorded under i_id 0.
		assertEquals(2, jdbc.queryForObject("select count(*) from s_note where i_id = 0", Integer.class));
		jdbc.update("update s_alertset set s_alertweek = ?", "1234567".replace(String.valueOf(today), ""));
		sender.SendAlertSyslogOrSnmpTrap("0", "1", "link down");
		// Today is excluded again, so the third syslog call adds no line.
		assertEquals(3, Files.readAllLines(modem.toPath()).size());
	}

	@Test
	public void aLowerPriorityIsNotSentByEitherWay() throws Exception {
		// Priority 2 is below s_equipment 3 and is dropped, while priority 3 is sent.
		assertEquals(0, alert(2));
		assertEquals(1, alert(3));
		String address = new readXmlUtils().getnnompIP();
		// Mail is only checked from here on, against a GreenMail server on port 18226 at the
		// configured address.
		GreenMail smtp = new GreenMail(new ServerSetup(18226, address, "smtp"));
		smtp.setUser("bmp@example.com", "bmp", "secret");
		smtp.start();
		// e_equipment 4 sets the mail priority floor above the SMS floor of 3.
		jdbc.update("insert into s_sendemail (e_smtp, e_address, e_sendname, e_sendpassword, e_port, e_formwork, e_equipment, e_title, e_issend, e_codeing)"
				+ " values (?, 'bmp@example.com', 'bmp', 'secret', 18226, '', 4, 'alert', 1, 'UTF-8')", address);
		IIncident incident = new IIncident();
		incident.setAfSourceitcompid(100);
		incident.setDDetail("disk full");
		incident.setDPri(3);
		// Priority 3 is below the mail floor of 4, so only the next call and the syslog mail
		// arrive: two messages.
		sender.SendEmail(incident);
		incident.setDPri(4);
		sender.SendEmail(incident);
		sender.SendEmailSyslogOrSnmpTrap("1", "link down");
		assertTrue(smtp.waitForIncomingEmail(10000, 2));
		assertEquals(2, smtp.getReceivedMessages().length);
		// The second received message, from the syslog call with "1", goes to user 1's mail
		// address.
		assertEquals("duty@example.com", smtp.getReceivedMessages()[1].getAllRecipients()[0].toString());
		smtp.stop();
	}

	@Test
	public void aFailedModemSendIsRecordedAsNotSent() throws Exception {
		System.setProperty("smslib.outbox", modem.getParent()); // a directory: the modem cannot send
		alert(3);
		// The s_note row is still written, but with send_type 0 because writing to the outbox
		// failed.
		assertEquals(0, jdbc.queryForObject("select send_type from s_note where i_id = 9", Integer.class));
	}

	@Test
	public void aRepeatWaitsForTheIntervalAndStopsAtTheCount() throws Exception {
		// This default zone stays in force for the rest of the JVM run, and it is the zone the
		// formatter below uses.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // the interval is a duration, whatever the zone
		// Six minutes back, one past the five-minute s_mistiming, in the minute format stored in
		// send_time.
		String sixMinutesAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - 6 * 60000));
		assertEquals(1, alert(3));
		assertEquals(1, alert(3)); // within 5 minutes
		// Backdating send_time makes the interval look elapsed without waiting.
		jdbc.update("update s_note set send_time = ?", sixMinutesAgo);
		assertEquals(2, alert(3));
		// send_number has reached s_alertnumber 2.
		assertEquals(2, jdbc.queryForObject("select send_number from s_note where i_id = 9", Integer.class));
		jdbc.update("update s_note set send_time = ?", sixMinutesAgo);
		assertEquals(2, alert(3)); // sent twice already
		// a contact who reached the count does not hold back the next contact
		jdbc.update("insert into s_user (P_Guid, D_UserName, D_Mobil) values (2, 'second', '13800000002')");
		// User 1 has hit the limit while user 2 has no note yet, so only user 2 is sent to and
		// becomes the third line.
		jdbc.update("update c_itcomp set D_LinkManId = '1,2'");
		assertEquals(3, alert(3));
		assertTrue(Files.readAllLines(modem.toPath()).get(2).startsWith("13800000002\t"));
	}
}
