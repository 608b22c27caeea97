/*
 * Sends SNMP v2c traps from the component's own address to the agent's trap listener, and checks
 * what the agent stores, opens and sends by SMS. The first trap meets a strategy that asks for no
 * incident, so it is only stored. The test then changes the strategy in the database and calls
 * addSnmptrapCache over RMI. The second, identical trap then opens a situation and sends an SMS to
 * the duty user through the stub gateway. The steps must run in this order, because each assertion
 * depends on the strategy the agent holds at that moment.
 */
package com.solbedor.bmp.monitor.snmptrap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nnomp.sms.SmsGatewayServer;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.interf.RmiRemote;
import com.solbedor.bmp.utils.readXmlUtils;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.rmi.Naming;
import java.util.Map;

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
import org.springframework.jdbc.core.JdbcTemplate;
import org.w3c.dom.Document;

public class ListenSnmpTrapTest {

	@Test
	public void trapsAreStoredWithNamedOidsAndOpenASituationAndAlertOnceTheStrategyAsks() throws Exception {
		// the listener's address as the agent reads it; the sender is the registered component on that address
		Document doc = new readXmlUtils().getXmlDoc();
		// GenericAddress parses the configured listener address into an IP and a port. The IP also
		// serves as the component's address.
		UdpAddress listen = (UdpAddress) GenericAddress.parse(doc.getElementsByTagName("snmptrapAddress").item(0).getFirstChild().getNodeValue());
		String ip = listen.getInetAddress().getHostAddress();
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		jdbc.update("insert into m_monitortask (p_guid, ip, port, task_name, state) values (7, ?, 18811, 't', 1)", ip);
		// a Red Hat host (catalog 2) of task 7
		jdbc.update("insert into c_itcomp (P_Guid, F_MonitorTaskId, D_IsDelete, Com_A_IsUserComfirmed, D_ControlAdderss, DE_ITCatalog,"
				+ " DE_ITFunction, DE_ITManufacturer, DE_ITProductSeries) values (100, 7, 0, 1, ?, 2, 201, 1801, 1800)", ip);
		jdbc.update("insert into s_user (P_Guid, D_UserName, D_FullName, D_Mobil) values (5, 'duty', 'Duty', '13800000005')");
		// SMS alerts through the gateway every day, all day
		jdbc.update("insert into s_alertset (s_formwork, s_type, s_alertweek, s_alertbeging, s_alertend, s_sendtype)"
				+ " values ('告警：', 1, '1,2,3,4,5,6,7', '00:00', '23:59', 1)");
		SmsGatewayServer gateway = SmsGatewayServer.start(doc.getElementsByTagName("SMSURL").item(0).getFirstChild().getNodeValue());
		// Names the snmpTrapOID binding. This is why D_Datum shows "snmpTrapOID=" while D_Detail
		// keeps the raw OID.
		jdbc.update("insert into m_snmptrap_oid (oid, name) values ('1.3.6.1.6.3.1.1.4.1.0', 'snmpTrapOID')");
		// first a strategy that asks for no incident and names no user
		jdbc.update("insert into m_snmptrapstrategy (P_Guid, D_Name, D_ControlAddress, D_IsIncident) values (1, 't', ?, 0)", ip);

		DbTestSupport.startAgent("7");
		// A trap sent before the listener binds its UDP port would simply be lost, so the test
		// waits for it first.
		assertTrue(DbTestSupport.waitFor(20, () -> DbTestSupport.udpListening(listen.getPort())));

		// Binding the sender on the listener's IP, with an ephemeral port, makes the trap's source
		// address the component's address.
		Snmp sender = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(listen.getInetAddress(), 0)));
		CommunityTarget target = new CommunityTarget(listen, new OctetString("public"));
		target.setVersion(SnmpConstants.version2c);
		PDU trap = new PDU();
		trap.setType(PDU.TRAP);
		trap.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID("1.3.6.1.4.1.8072.2.3.0.1")));
		trap.add(new VariableBinding(new OID("1.3.6.1.4.1.8072.2.3.2.1"), new OctetString("link down")));
		sender.send(trap, target);

		assertTrue(DbTestSupport.waitFor(10, () -> jdbc.queryForObject("select count(*) from m_snmptrap_datum", Integer.class) == 1));
		Map<String, Object> datum = jdbc.queryForMap("select * from m_snmptrap_datum");
		assertEquals(ip, datum.get("D_ControlAddress"));
		assertEquals("1.3.6.1.6.3.1.1.4.1.0=1.3.6.1.4.1.8072.2.3.0.1,1.3.6.1.4.1.8072.2.3.2.1=link down", datum.get("D_Detail"));
		assertEquals("snmpTrapOID=1.3.6.1.4.1.8072.2.3.0.1,1.3.6.1.4.1.8072.2.3.2.1=link down", datum.get("D_Datum"));
		// Because D_IsIncident is 0, the trap is stored without a situation or a note.
		assertEquals(0, jdbc.queryForObject("select count(*) from ser_situation", Integer.class));
		assertEquals(0, jdbc.queryForObject("select count(*) from s_note", Integer.class));

		// the console changes the strategy to ask for an incident for user 5 and tells the agent
		jdbc.update("update m_snmptrapstrategy set D_IsIncident = 1, DF_DutyUser = 5 where P_Guid = 1");
		assertTrue(DbTestSupport.waitFor(10, () -> Naming.lookup("rmi://" + ip + ":18811/rmiRemote") instanceof RmiRemote));
		((RmiRemote) Naming.lookup("rmi://" + ip + ":18811/rmiRemote")).addSnmptrapCache();
		sender.send(trap, target);
		sender.close();

		assertTrue(DbTestSupport.waitFor(10, () -> jdbc.queryForObject("select count(*) from ser_situation", Integer.class) == 1));
		Map<String, Object> situation = jdbc.queryForMap("select * from ser_situation");
		// The title is the source address followed by "snmptrap". The situation's channel module
		// is 4 here, against 3 for syslog.
		assertEquals(ip + "snmptrap", situation.get("D_Title"));
		assertEquals(100, situation.get("AF_SourceITCompId"));
		assertEquals(4, situation.get("AE_ChannelModule"));
		// The second trap is stored too, next to the first one.
		assertEquals(2, jdbc.queryForObject("select count(*) from m_snmptrap_datum", Integer.class));
		// user 5 is sent an SMS, noted against the situation
		assertTrue(DbTestSupport.waitFor(5, () -> gateway.messages.size() == 1));
		assertEquals("13800000005", gateway.messages.get(0).get("mobile"));
		assertTrue(gateway.messages.get(0).get("message").contains("link down"));
		assertTrue(DbTestSupport.waitFor(5, () -> situation.get("P_Guid")
				.equals(jdbc.queryForObject("select i_id from s_note where user_id = 5 and send_type = 1", Integer.class))));
		gateway.stop();
	}
}
