/*
 * Reads SNMP tables from a device described by a Credence and probes whether it is reachable.
 * getInfosByOIDs and the test methods go through getTableEventList, which caches one
 * CommunityTarget per credential P_Guid in snmpMap. connSnmp then opens a fresh UDP transport for
 * each table walk and closes it afterwards. Empty or fully failed walks clear the credential's
 * A_State.
 */
package com.solbedor.bmp.utils.netprotoco;

import com.solbedor.bmp.entity.Credence;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.snmp4j.CommunityTarget;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.PDUFactory;
import org.snmp4j.util.TableEvent;
import org.snmp4j.util.TableUtils;

/**
 * SnmpUtil
 *
 */
public class SnmpUtils {
	private static Logger logger = LogManager.getLogger(SnmpUtils.class);
	/**
	 * Keyed by credential P_Guid, and nothing here removes entries, so a later change of IP,
	 * community, port or timeout under the same guid keeps using the first target.
	 */
	private static Map<String,CommunityTarget> snmpMap = new HashMap<String,CommunityTarget>();

	/**
	 * 根据凭证获取oid表数据，每行末尾附加索引
	 * @param cred
	 * @param oid
	 * @return
	 */
	public static List<String[]> getInfosByOIDs(Credence cred, String[] oid) {
		// Each returned row has one slot per OID plus a trailing index: with two OIDs a row is
		// [col1, col2, index]. A missing binding becomes "", and a missing index leaves the last
		// slot null.
		List<String[]> resList = null;
		try {
			if(oid != null && oid.length != 0){
				OID[] OIDs = changeOID(oid);
				List<TableEvent> list = getTableEventList(cred.getP_Guid().toString(),cred.getD_IP(),cred.getD_SnmpCWordOr(),cred.getD_Port(),cred.getD_Timeout_ms(),OIDs);
				// An empty or null walk, which includes an unresolvable host, triggers a separate
				// probe, and only a failed probe clears A_State.
				if(CollectionUtils.isEmpty(list)){
					if(!connTestBySNMP(cred)) {
						cred.setA_State(false);
					}
					return new ArrayList<String[]>(0);
				}
				resList = new ArrayList<String[]>(list.size());
				int count = 0;
				for (TableEvent ev : list) {
					VariableBinding[] vbs = ev.getColumns();
					// Events with status -1 are skipped and counted. If every event has that
					// status, the credential is marked down and an empty list is returned.
					if (ev.getStatus() != -1){
						String[] infTab = new String[OIDs.length+1];
						for (int i = 0; i < OIDs.length; i++) {
							infTab[i] = (vbs == null || vbs[i] == null)?"":vbs[i].getVariable().toString();
						}
						if(ev.getIndex() != null) {
							infTab[OIDs.length] = ev.getIndex().toString();
						}
						resList.add(infTab);
					}else{
						count += 1;
					}
				}
				if(count == list.size()) {
					cred.setA_State(false);
					return new ArrayList<String[]>(0);
				}
				return resList;
			}
			return new ArrayList<String[]>(0);
		} catch (IOException e) {
			logger.error("SNMP table walk failed for " + cred.getD_IP(), e);
			return new ArrayList<String[]>(0);
		}
	}
	




	private static OID[] changeOID(String[] oid) {
		OID[] OIDs = new OID[oid.length];
		for (int i = 0; i < oid.length; i++) {
			OIDs[i] = new OID(oid[i]);
		}
		return OIDs;
	}

	private static List<TableEvent> getTableEventList(String id,String ip, String community, int port, int timeOut, OID[] OIDs) throws IOException {
		List<TableEvent> list = null;
		// 创建 CommunityTarget 对象
		CommunityTarget target = snmpMap.get(id);
		// Retries are set to 5 only when the target is first created and cached; later calls reuse
		// it unchanged.
		if(target == null) {
			target = udpTarget(ip,community,port,timeOut,1);
			if(target == null) return null;
			snmpMap.put(id, target);
			
			target.setRetries(5);
			list = connSnmp(target, OIDs);
		}else{
			list = connSnmp(target, OIDs);
		}
		return list;
	}
	

	private static List<TableEvent> connSnmp(CommunityTarget target, OID[] OIDs)
			throws IOException {
		List<TableEvent> list = new ArrayList<TableEvent>();
		// 创建PDUFactory对象
		PDUFactory pF = new DefaultPDUFactory(-91);
		TransportMapping tMapping = new DefaultUdpTransportMapping();
		// The transport must be listening before the walk so that responses can be received, and
		// it is closed after getTable returns.
		tMapping.listen();
		Snmp snmp = new Snmp(tMapping);
		TableUtils tableUtils = new TableUtils(snmp, pF);
		tableUtils.setMaxNumRowsPerPDU(100);
		list = tableUtils.getTable(target, OIDs, null, null);
		tMapping.close();
		snmp.close();
		return list;
	}

	private static CommunityTarget udpTarget(String ip, String community, int port, int timeOut, int version) {
		try {
			CommunityTarget target = new CommunityTarget();
			UdpAddress udpAddress = new UdpAddress(InetAddress.getByName(ip),port);
			target.setAddress(udpAddress);
			target.setCommunity(new OctetString(community));
			target.setVersion(version);//1:snmpV2 0:snmpV1
			target.setTimeout(timeOut);
			return target;
		} catch (Exception ex) {
			return null;
		}
	}
	
	
	/**
	 * Walks one fixed column OID and returns true as soon as one event has a status other than -1.
	 */
	public static boolean connTestBySNMP(Credence credence) {
		try {
			List<TableEvent> list = getTableEventList(credence.getP_Guid().toString(),credence.getD_IP(), credence.getD_SnmpCWordOr(), credence.getD_Port(), credence.getD_Timeout_ms(), new OID[] { new OID("1.3.6.1.2.1.2.2.1.8") });
			if (CollectionUtils.isEmpty(list))
				return false;
			for (TableEvent ev : list) {
				if (ev.getStatus() == -1)
					continue;
				return true;
			}
		} catch (IOException e) {
			return false;
		}
		return false;
	}
	
	/**
	 * Type 4900 probes with testHikVision; every other code uses connTestBySNMP.
	 */
	public static boolean testSNMPConn(Credence cred, int type) {
		boolean flag = false;
		switch (type) {
			case 4900:	//HikVision
				flag = testHikVision(cred);
				break;
			default:
				flag=connTestBySNMP(cred);
				break;
		}
		return flag;
	}

	/**
	 * Uses the same logic as connTestBySNMP with a different fixed OID, and it also maps non-IO
	 * exceptions to false.
	 */
	public static boolean testHikVision(Credence credence) {
		try {
			List<TableEvent> list = getTableEventList(credence.getP_Guid().toString(),credence.getD_IP(), credence.getD_SnmpCWordOr(), credence.getD_Port(), credence.getD_Timeout_ms(), new OID[] { new OID("1.3.6.1.4.1.50001.1") });
			if (CollectionUtils.isEmpty(list))
				return false;
			for (TableEvent ev : list) {
				if (ev.getStatus() == -1)
					continue;
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	

	/**
	 * Builds a credential, then only sleeps one second per pass for 1000 passes.
	 */
	public static void main(String[] args) {
		Credence cred = new Credence();
		cred.setD_IP("192.168.2.251");
		cred.setD_SnmpCWordOr("<community>");
		cred.setD_Port(161);
		cred.setD_Timeout_ms(3000);

		for (int i = 0; i < 1000; i++) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
