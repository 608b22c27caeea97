/*
 * Receives SNMP traps, stores those from configured senders and raises incidents and user notices
 * for them. run or begin builds a fresh instance whose runnig opens the listener through init and
 * registers that instance as responder. snmp4j then calls processPdu for each incoming PDU.
 * processPdu filters by sender IP against the static ipstrategy map and formats the bindings
 * twice: once raw, once with names from the static oid map. It passes both strings to savetrapMsg,
 * which writes database rows and sends alerts. Both static maps are read on every trap and shared
 * by all instances.
 */
package com.solbedor.bmp.monitor.snmptrap;

import com.solbedor.bmp.entity.SnmptrapConfig;
import com.solbedor.bmp.interf.impl.SendNoteImpl;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.utils.readXmlUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.lang3.StringUtils;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TcpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultTcpTransportMapping;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.MultiThreadedMessageDispatcher;
import org.snmp4j.util.ThreadPool;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ListenSnmpTrap implements CommandResponder, Runnable {
	private MultiThreadedMessageDispatcher dispatcher;
	private Snmp snmp = null;
	private Address listenAddress;
	private ThreadPool threadPool;
	/**
	 * Maps a trap OID string to the name written into the named message; OIDs absent from it are
	 * written as they are.
	 */
	public static Map<String, String> oid = new HashMap<String, String>();
	/**
	 * Keys are sender IPs, and traps from a sender not in this map are dropped. Each value
	 * supplies the incident switch and the list of users to notify.
	 */
	public static Map<String, SnmptrapConfig> ipstrategy = new HashMap<String, SnmptrapConfig>();

	/**
	 * Starts listening on a new instance rather than this one, so the registered responder is that
	 * instance. It reads only the static maps, so this choice does not change the filtering.
	 */
	public void begin() {
		ListenSnmpTrap multithreadedtrapreceiver = new ListenSnmpTrap();
		multithreadedtrapreceiver.runnig();
	}

	private void init() throws UnknownHostException, IOException {

		Document doc = new readXmlUtils().getXmlDoc();
		NodeList snmptrap = doc.getElementsByTagName("snmptrap");
		String udpAddress = "";
		// When several snmptrap elements exist, each pass overwrites the address, so the last
		// snmptrapAddress read is the one used.
		for (int i = 0; i < snmptrap.getLength(); i++) {
			String address = doc.getElementsByTagName("snmptrapAddress").item(i).getFirstChild().getNodeValue();
			udpAddress = address;
		}
		// A snmp4j.listenAddress system property overrides the XML address. The parsed address
		// type selects UDP or TCP transport below.
		listenAddress = GenericAddress.parse(System.getProperty("snmp4j.listenAddress", udpAddress));
		threadPool = ThreadPool.create("Trap", 2);
		dispatcher = new MultiThreadedMessageDispatcher(threadPool, new MessageDispatcherImpl());
		TransportMapping transport = null;
		if (listenAddress instanceof UdpAddress) {
			transport = new DefaultUdpTransportMapping((UdpAddress) listenAddress);
		} else {
			transport = new DefaultTcpTransportMapping((TcpAddress) listenAddress);
		}
		snmp = new Snmp(dispatcher, transport);
		snmp.getMessageDispatcher().addMessageProcessingModel(new MPv1());
		snmp.getMessageDispatcher().addMessageProcessingModel(new MPv2c());
		snmp.getMessageDispatcher().addMessageProcessingModel(new MPv3());
		// The USM is added to the process-wide SecurityModels singleton, so it applies to every
		// Snmp object in the process, not just this one.
		USM usm = new USM(SecurityProtocols.getInstance(), new OctetString(MPv3.createLocalEngineID()), 0);
		SecurityModels.getInstance().addSecurityModel(usm);
		// Starts the transport; PDUs that arrive before runnig calls addCommandResponder reach no
		// responder of this class.
		snmp.listen();
	}

	public void runnig() {
		try {
			init();
			snmp.addCommandResponder(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void processPdu(CommandResponderEvent event) {
		// The peer address prints as ip/port, so the part before the slash is the sender IP used
		// as the ipstrategy key.
		String IP = event.getPeerAddress().toString().split("/")[0];
		if (ipstrategy.keySet().contains(IP)) {
			PDU pdu = event.getPDU();
			if (pdu != null) {
				StringBuilder sb = new StringBuilder();
				StringBuilder sboid = new StringBuilder();
				Vector<? extends VariableBinding> recVBs = pdu.getVariableBindings();
				for (int i = 0; i < recVBs.size(); i++) {
					VariableBinding recVB = recVBs.elementAt(i);
					// Colons are stripped from every value, so an octet string printed as 0a:1b is
					// stored as 0a1b.
					String value = recVB.getVariable().toString().replace(":", "");
					sb.append(recVB.getOid() + "=" + value + ",");
					// Example: if the oid map sends OID X to name N, a binding X=5 adds X=5, to
					// the raw string and N=5, to the named one.
					if (oid.keySet().contains(recVB.getOid().toString())) {
						sboid.append(oid.get(recVB.getOid().toString()) + "=" + value + ",");
					} else {
						sboid.append(recVB.getOid() + "=" + value + ",");
					}
				}
				// Cuts the trailing comma. A PDU with no bindings gives "", which savetrapMsg does not store.
				savetrapMsg(IP, StringUtils.removeEnd(sb.toString(), ","),
						StringUtils.removeEnd(sboid.toString(), ","));
			}
		}
	}

	/**
	 * ip must be a key of ipstrategy, as processPdu ensures, because its strategy is read below.
	 * msg goes to the detail column and msg1 to the datum column.
	 */
	public void savetrapMsg(String ip, final String msg, final String msg1) {
		if (StringUtils.isNotBlank(msg)) {
			// Uses the first matching component row; a sender that is no component is not stored.
			List<String> pguids = JdbcTemplateUtil.getJdbcTemplate()
					.queryForList(
							"SELECT P_Guid FROM c_itcomp WHERE D_ControlAdderss = ?"
									+ "  and DE_ITCatalog in (2,4) and D_IsDelete = 0 and Com_A_IsUserComfirmed =1",
							String.class, ip);
			if (pguids.isEmpty()) {
				return;
			}
			final String pguid = pguids.get(0);
			// One datum row is written for every stored trap, whether or not an incident is
			// raised.
			String insertSql = "insert into m_snmptrap_datum (D_ControlAddress,D_Detail,D_StartTime,D_Datum) values(?,?,?,?)";
			JdbcTemplateUtil.getJdbcTemplate().update(insertSql, ip, msg, new Timestamp(System.currentTimeMillis()), msg1);
			// This stays 0 when the strategy raises no incident, and the alerts below then carry 0
			// as the incident id.
			Integer id = 0;
			if (ipstrategy.get(ip).isIsincident() == true) {
				KeyHolder keyHolder = new GeneratedKeyHolder();
				JdbcTemplateUtil.getJdbcTemplate().update(new PreparedStatementCreator() {
					public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
						int i = 0;
						String sql = "insert into ser_situation (D_Owner,D_Title,D_StartTime,D_UpdateTime,AF_SourceITCompId,AE_ChannelModule,D_Detail,D_Urgency) values(?,?,?,?,?,?,?,?)";
						// Asks the driver to return the generated P_Guid column, which keyHolder
						// then yields as the new incident id.
						PreparedStatement ps = conn.prepareStatement(sql, new String[] { "P_Guid" });
						ps.setObject(++i, "sys");
						// The title is the sender IP followed by "snmptrap"; the channel module
						// and urgency are both set to 4.
						ps.setObject(++i, ip + "snmptrap");
						ps.setObject(++i, new Timestamp(System.currentTimeMillis()));
						ps.setObject(++i, new Timestamp(System.currentTimeMillis()));
						ps.setObject(++i, pguid);
						ps.setObject(++i, 4);
						ps.setObject(++i, msg);
						ps.setObject(++i, 4);
						return ps;
					}
				}, keyHolder);
				Number number = keyHolder.getKey();
				int key = number.intValue();
				id = key;
			}
			// Every non-null user id in the strategy gets one alert tied to id and one email
			// carrying the raw message; null entries are skipped.
			List<String> listuser = ipstrategy.get(ip).getUser();
			if (listuser.size() > 0) {
				for (int j = 0; j < listuser.size(); j++) {
					if (listuser.get(j) != null) {
						String userid = listuser.get(j);
						SendNoteImpl sendNoteImpl = new SendNoteImpl();
						sendNoteImpl.SendAlertSyslogOrSnmpTrap(id.toString(), userid, msg);
						sendNoteImpl.SendEmailSyslogOrSnmpTrap(userid, msg);
					}
				}
			}
		}
	}

	/**
	 * Decodes a hex string into text: each pair of hex digits becomes one byte, and the bytes are
	 * read as GB2312. For example, "4142" gives bytes 0x41 and 0x42 and the text "AB". An odd last
	 * digit is ignored, and a pair that fails to parse leaves its byte as 0. If decoding throws,
	 * the input is returned unchanged.
	 */
	public static String toStringHex(String s) {
		byte[] baKeyword = new byte[s.length() / 2];
		for (int i = 0; i < baKeyword.length; i++) {
			try {
				baKeyword[i] = (byte) (0xff & Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			s = new String(baKeyword, "gb2312"); // 使用中文编码
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return s;
	}

	@Override
	public void run() {
		this.begin();
	}
}
