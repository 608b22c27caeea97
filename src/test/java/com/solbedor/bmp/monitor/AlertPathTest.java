/*
 * Follows one situation of the MySqlProbe component into alerts. SMS goes over the HTTP gateway
 * started at the configured SMSURL, mail goes to a GreenMail server, and later SMS goes to the
 * modem outbox file. pastThreshold(true) puts a row in the probe table, so the agent's first round
 * opens a situation. Later rounds are run by calling monitor.run() directly. The test checks that
 * further rounds of an open situation send nothing more. It also checks that after closing and
 * reopening with s_sendtype 0, the new situation goes to the modem instead of the gateway.
 */
package com.solbedor.bmp.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.nnomp.sms.SmsGatewayServer;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.utils.readXmlUtils;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class AlertPathTest {

	@Test
	public void anOpenedSituationIsSentBySmsOverTheGatewayAndTheModemAndByMail() throws Exception {
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		readXmlUtils xml = new readXmlUtils();
		String address = xml.getnnompIP();
		// The gateway listens at the URL the application reads from its SMSURL setting, so its
		// sends land in gateway.messages.
		SmsGatewayServer gateway = SmsGatewayServer.start(xml.getXmlDoc().getElementsByTagName("SMSURL").item(0).getTextContent());
		GreenMail smtp = new GreenMail(new ServerSetup(18225, address, "smtp"));
		smtp.setUser("bmp@example.com", "bmp", "secret");
		smtp.start();
		File modem = File.createTempFile("modem", ".txt");
		System.setProperty("smslib.outbox", modem.getPath());

		// Affect 3 and linkman "1" make user 1 the contact of component 100.
		MySqlProbe probe = new MySqlProbe(jdbc, 3, "1");
		// Set before the agent starts, so its first round already sees a value past the warning
		// threshold.
		probe.pastThreshold(true);
		jdbc.update("insert into s_user (P_Guid, D_UserName, D_FullName, D_Mobil, D_Mail) values (1, 'duty', '值班员', '13800000001', 'duty@example.com')");
		// SMS over the HTTP gateway, every day, all day, priority 3 and up, at most 3 times 5 minutes apart
		jdbc.update("insert into s_alertset (s_formwork, s_equipment, s_type, s_alertweek, s_alertbeging, s_alertend, s_port, s_mistiming, s_alertnumber, s_sendtype)"
				+ " values ('【监控告警】', 3, 1, '1,2,3,4,5,6,7', '00:00', '23:59', '3', '5', 3, 1)");
		// e_equipment 3 lets the priority-3 situation through by mail as well.
		jdbc.update("insert into s_sendemail (e_smtp, e_address, e_sendname, e_sendpassword, e_port, e_formwork, e_equipment, e_sendytime, e_title, e_issend, e_codeing)"
				+ " values (?, 'bmp@example.com', 'bmp', 'secret', 18225, '【监控告警】', 3, 5000, '监控告警', 1, 'UTF-8')", address);

		// round 1: a situation opens (priority 3 × 1): one SMS through the gateway, one mail, one s_note row
		CiMonitor monitor = probe.startAgent();
		// The situation opened by the first round, which startAgent has already waited for.
		int situation = jdbc.queryForObject("select P_Guid from ser_situation where AF_SourceITCompId = 100", Integer.class);
		assertEquals(1, gateway.messages.size());
		Map<String, String> sms = gateway.messages.get(0);
		assertEquals("13800000001", sms.get("mobile"));
		// The text is the s_formwork template, then device type, the probe's host as IP, and the
		// bracketed CI title.
		assertTrue(sms.get("message").startsWith("【监控告警】设备类型：MySQL;设备IP：" + probe.host + ";内容：【" + probe.title() + "】"));
		assertTrue(smtp.waitForIncomingEmail(10000, 1));
		MimeMessage mail = smtp.getReceivedMessages()[0];
		assertEquals("duty@example.com", mail.getAllRecipients()[0].toString());
		assertEquals("监控告警", mail.getSubject());
		assertTrue(new String(mail.getInputStream().readAllBytes(), StandardCharsets.UTF_8).startsWith("【监控告警】设备类型：MySQL;设备IP：" + probe.host + ";内容：【" + probe.title() + "】"));
		List<Map<String, Object>> notes = jdbc.queryForList("select * from s_note");
		assertEquals(1, notes.size());
		// The note is keyed by the situation id, with one send so far for user 1.
		assertEquals(situation, notes.get(0).get("i_id"));
		assertEquals(1, notes.get(0).get("user_id"));
		assertEquals(1, notes.get(0).get("send_number"));
		assertEquals(1, notes.get(0).get("send_type"));

		// later rounds of the same situation send nothing
		monitor.run();
		// Still one gateway message and one note after another round of the open situation.
		assertEquals(1, gateway.messages.size());
		assertEquals(1, jdbc.queryForObject("select count(*) from s_note", Integer.class));

		// closed, then opened again with the modem as send type: the new situation goes out through the modem
		probe.pastThreshold(false);
		// Back under the threshold, this round closes the first situation.
		monitor.run();
		// Switched before reopening, so the next send uses the modem.
		jdbc.update("update s_alertset set s_sendtype = 0");
		probe.pastThreshold(true);
		monitor.run();
		// D_EndTime null picks the reopened situation over the closed first one.
		int second = jdbc.queryForObject("select P_Guid from ser_situation where AF_SourceITCompId = 100 and D_EndTime is null", Integer.class);
		List<String> modemLines = Files.readAllLines(modem.toPath(), StandardCharsets.UTF_8);
		assertEquals(1, modemLines.size());
		assertTrue(modemLines.get(0).startsWith("13800000001\t【监控告警】设备类型：MySQL;"));
		// The gateway count is unchanged: the second SMS went only to the modem.
		assertEquals(1, gateway.messages.size());
		// Both situations are mailed, so two messages in all.
		assertTrue(smtp.waitForIncomingEmail(10000, 2));
		// The new situation gets its own note with send_number back at 1.
		assertEquals(1, jdbc.queryForObject("select count(*) from s_note where i_id = ? and send_number = 1", Integer.class, second));
		smtp.stop();
	}
}
