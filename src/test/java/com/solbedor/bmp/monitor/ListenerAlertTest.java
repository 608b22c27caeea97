/*
 * Sends one syslog datagram and one SNMPv2c trap to the addresses in the config file. It checks
 * that the agent of task 7 turns each into a situation, one s_note row, one modem SMS and one mail
 * for user 1. User 1 is the duty user of both strategies. The syslog datagram is resent every half
 * second until a note exists, and the trap is sent once after that. Because the resend may deliver
 * more than one message, the final checks compare SMS and mail counts with the number of
 * situations instead of fixed numbers.
 */
package com.solbedor.bmp.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.utils.readXmlUtils;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.w3c.dom.Document;
import org.springframework.jdbc.core.JdbcTemplate;

/** The syslog and trap listeners of ProcessMain alert the duty user of the sender's strategy, once per message. */
public class ListenerAlertTest {

	@Test
	public void aSyslogMessageAndATrapOfAStrategyAlertItsDutyUser() throws Exception {
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		Document config = new readXmlUtils().getXmlDoc();
		String address = new readXmlUtils().getnnompIP();
		GreenMail smtp = new GreenMail(new ServerSetup(18227, address, "smtp"));
		smtp.setUser("bmp@example.com", "bmp", "secret");
		smtp.start();
		File modem = File.createTempFile("modem", ".txt");
		System.setProperty("smslib.outbox", modem.getPath());

		// Task 7 is the task started below; its listeners receive both messages.
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, ?, 18212, 't', 1)", address);
		// Component 200 sits at the same address the sockets below send from.
		jdbc.update("insert into c_itcomp (P_Guid, D_ControlAdderss, D_IsDelete, Com_A_IsUserComfirmed, DE_ITCatalog, DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries)"
				+ " values (200, ?, 0, 1, 2, 201, 1801, 1800)", address);
		// '3' matches the severity of the datagram: syslog PRI 11 is facility 1 × 8 + severity 3.
		jdbc.update("insert into m_syslogstrategy (D_Name, D_ControlAddress, DF_DutyUser, D_Prioritys, D_IsIncident) values ('s', ?, 1, '3', 1)", address);
		jdbc.update("insert into m_snmptrapstrategy (D_Name, D_ControlAddress, DF_DutyUser, D_IsIncident) values ('t', ?, 1, 1)", address);
		jdbc.update("insert into s_user (P_Guid, D_UserName, D_Mobil, D_Mail) values (1, 'duty', '13800000001', 'duty@example.com')");
		// An SMS floor of 3 and modem sending.
		jdbc.update("insert into s_alertset (s_formwork, s_equipment, s_type, s_alertweek, s_alertbeging, s_alertend, s_port, s_mistiming, s_alertnumber, s_sendtype)"
				+ " values ('', 3, 1, '1,2,3,4,5,6,7', '00:00', '23:59', '3', '5', 2, 0)");
		// e_equipment 4 is a mail floor that would block a priority-3 incident, yet every message
		// below still gets mail.
		jdbc.update("insert into s_sendemail (e_smtp, e_address, e_sendname, e_sendpassword, e_port, e_formwork, e_equipment, e_title, e_issend, e_codeing)"
				+ " values (?, 'bmp@example.com', 'bmp', 'secret', 18227, '', 4, 'alert', 1, 'UTF-8')", address);

		DbTestSupport.startAgent("7");

		// a syslog message of level 3 (sent until the listener is up)
		byte[] message = "<11>Dec 17 10:00:00 host app: link down".getBytes(StandardCharsets.UTF_8);
		InetAddress syslogIp = InetAddress.getByName(config.getElementsByTagName("SyslogIP").item(0).getTextContent());
		int syslogPort = Integer.parseInt(config.getElementsByTagName("SyslogPort").item(0).getTextContent());
		// Bound to the configured address on any free port, so the sender address matches the
		// strategies' D_ControlAddress.
		try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress(address, 0))) {
			assertTrue(DbTestSupport.waitFor(20, () -> {
				// Each attempt sends a new datagram, so more than one syslog situation may be
				// created.
				socket.send(new DatagramPacket(message, message.length, syslogIp, syslogPort));
				Thread.sleep(500);
				return jdbc.queryForObject("select count(*) from s_note", Integer.class) > 0;
			}));
		}
		// one trap
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName(address), 0)));
		PDU trap = new PDU();
		trap.setType(PDU.TRAP);
		// The trap carries only the snmpTrapOID binding, which appears as key=value in the SMS
		// checked below.
		trap.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID("1.3.6.1.6.3.1.1.5.3")));
		// The destination comes from the snmptrapAddress setting, with community "public".
		CommunityTarget target = new CommunityTarget(GenericAddress.parse(config.getElementsByTagName("snmptrapAddress").item(0).getTextContent()), new OctetString("public"));
		target.setVersion(SnmpConstants.version2c);
		snmp.send(trap, target);
		// Waits for exactly one note tied to the situation whose title is the address followed by
		// "snmptrap".
		assertTrue(DbTestSupport.waitFor(10, () -> jdbc.queryForObject("select count(*) from s_note n join ser_situation s on s.P_Guid = n.i_id"
				+ " where s.D_Title = ?", Integer.class, address + "snmptrap") == 1));
		snmp.close();

		// each message: its situation, one s_note row for it, one SMS, one mail (no priority gate for these)
		String situationIds = "select P_Guid from ser_situation order by P_Guid";
		// Equal lists mean every situation has exactly one note and every note has a situation.
		assertTrue(DbTestSupport.waitFor(5, () -> jdbc.queryForList(situationIds, Integer.class)
				.equals(jdbc.queryForList("select i_id from s_note order by i_id", Integer.class))));
		List<Integer> situations = jdbc.queryForList(situationIds, Integer.class);
		List<String> sms = Files.readAllLines(modem.toPath());
		// One modem line per situation, however many syslog datagrams got through.
		assertEquals(situations.size(), sms.size());
		assertTrue(sms.contains("13800000001\t设备类型：;设备IP：;内容：1.3.6.1.6.3.1.1.4.1.0=1.3.6.1.6.3.1.1.5.3"));
		// One mail per situation as well.
		assertTrue(smtp.waitForIncomingEmail(10000, situations.size()));
		smtp.stop();
	}
}
