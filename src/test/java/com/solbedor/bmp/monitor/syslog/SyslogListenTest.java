/*
 * Sends syslog lines over UDP to the agent's listener, from an unregistered address and from the
 * component's address. It checks that only lines whose severity a strategy lists are stored, each
 * opening a situation and sending an SMS to the duty user. The stranger's line is sent first, so
 * the later assertions also show that the listener keeps working after a message it drops.
 */
package com.solbedor.bmp.monitor.syslog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nnomp.sms.SmsGatewayServer;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.utils.readXmlUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.w3c.dom.Document;

public class SyslogListenTest {

	@Test
	public void listedLevelsAreStoredOpenASituationAndAlertOtherLevelsAreDropped() throws Exception {
		// the listener's address and port as the agent reads them; the sender is the registered component on that address
		Document doc = new readXmlUtils().getXmlDoc();
		// The IP and port come from config.xml, the same values the agent reads. The IP also
		// serves as the component's address.
		String ip = doc.getElementsByTagName("SyslogIP").item(0).getFirstChild().getNodeValue();
		int port = Integer.parseInt(doc.getElementsByTagName("SyslogPort").item(0).getFirstChild().getNodeValue());
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, ?, 18810, 't', 1)", ip);
		// a Red Hat host (catalog 2) of task 7
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, DE_ITCatalog,"
				+ " DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (100, 7, 0, 1, ?, 2, 201, 1801, 1800)", ip);
		jdbc.update("insert into s_user (P_Guid, D_UserName, D_FullName, D_Mobil) values (5, 'duty', 'Duty', '13800000005')");
		// SMS alerts through the gateway every day, all day
		jdbc.update("insert into s_alertset (s_formwork, s_type, s_alertweek, s_alertbeging, s_alertend, s_sendtype)"
				+ " values ('告警：', 1, '1,2,3,4,5,6,7', '00:00', '23:59', 1)");
		SmsGatewayServer gateway = SmsGatewayServer.start(doc.getElementsByTagName("SMSURL").item(0).getFirstChild().getNodeValue());
		// The component's strategy lists severities 3 and 4, asks for an incident, and names duty
		// user 5.
		jdbc.update("insert into m_syslogstrategy (D_Name, D_ControlAddress, DF_DutyUser, D_Prioritys, D_IsIncident) values ('s', ?, 5, '3, 4', 1)", ip);
		// a strategy for an address that is no component: its message is dropped and the listener goes on
		jdbc.update("insert into m_syslogstrategy (D_Name, D_ControlAddress, DF_DutyUser, D_Prioritys, D_IsIncident) values ('s', '127.0.0.10', 5, '3', 1)");

		DbTestSupport.startAgent("7");
		assertTrue(DbTestSupport.waitFor(20, () -> DbTestSupport.udpListening(port)));

		try (DatagramSocket stranger = new DatagramSocket(new InetSocketAddress("127.0.0.10", 0))) {
			// The PRI value 131 is 16 * 8 + 3, so facility 16 with severity 3. Likewise 134 is 128
			// + 6 and 132 is 128 + 4.
			byte[] data = "<131>Dec 17 09:59:59 other app: fault".getBytes(StandardCharsets.UTF_8);
			stranger.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), port));
		}
		// Binding on the listener's IP makes the lines come from the registered component's
		// address.
		try (DatagramSocket sender = new DatagramSocket(new InetSocketAddress(ip, 0))) {
			// local0 (16): error (3), informational (6, no strategy lists it), warning (4)
			for (String line : new String[] { "<131>Dec 17 10:00:00 dev app: 磁盘故障 'd1'", "<134>Dec 17 10:00:01 dev app: info",
					"<132>Dec 17 10:00:02 dev app: warn" }) {
				byte[] data = line.getBytes(StandardCharsets.UTF_8);
				sender.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), port));
			}
		}

		// Only the lines with PRI 131 and 132 (severities 3 and 4) lead to situations. The line
		// with severity 6 is dropped.
		assertTrue(DbTestSupport.waitFor(10, () -> jdbc.queryForObject("select count(*) from ser_situation", Integer.class) == 2));
		List<Map<String, Object>> rows = jdbc.queryForList("select * from m_syslog_datum order by P_Guid");
		assertEquals(2, rows.size());
		assertEquals(ip, rows.get(0).get("D_ControlAddress"));
		assertEquals(3, rows.get(0).get("AE_Priority"));
		// The stored facility is 128, which is 16 * 8, the PRI value with the severity taken off.
		assertEquals(128, rows.get(0).get("AE_Facility"));
		// The timestamp is stripped from the detail, and the single quotes come back as double
		// quotes.
		assertEquals("dev app: 磁盘故障 \"d1\"", rows.get(0).get("D_Detail"));
		assertEquals(4, rows.get(1).get("AE_Priority"));
		Map<String, Object> situation = jdbc.queryForMap("select * from ser_situation order by P_Guid limit 1");
		// Severity 3 gives the title suffix ERROR, and the channel module is 3.
		assertEquals(ip + "ERROR", situation.get("D_Title"));
		assertEquals(100, situation.get("AF_SourceITCompId"));
		assertEquals(3, situation.get("AE_ChannelModule"));
		// user 5 is sent an SMS for each, noted against its situation
		assertTrue(DbTestSupport.waitFor(5, () -> gateway.messages.size() == 2));
		assertEquals("13800000005", gateway.messages.get(0).get("mobile"));
		assertTrue(gateway.messages.get(0).get("message").contains("磁盘故障"));
		// Comparing the two ordered lists checks that each situation has exactly one SMS note for
		// user 5, in the same order.
		assertTrue(DbTestSupport.waitFor(5, () -> jdbc.queryForList("select P_Guid from ser_situation order by P_Guid", Integer.class)
				.equals(jdbc.queryForList("select i_id from s_note where user_id = 5 and send_type = 1 order by p_guid", Integer.class))));
		gateway.stop();
	}
}
