/*
 * Tests whether a credential can connect, by dispatching on the credential's own AE_Type to the
 * matching protocol helper. It returns that helper's result, or false for a type that has no case.
 */
package com.solbedor.bmp.utils;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.utils.Constants.NetProtocolType;
import com.solbedor.bmp.utils.netprotoco.DatabaseUtils;
import com.solbedor.bmp.utils.netprotoco.PwdUtils;
import com.solbedor.bmp.utils.netprotoco.SnmpUtils;
import com.solbedor.bmp.utils.netprotoco.SshUtils;
import com.solbedor.bmp.utils.netprotoco.TelnetUtils;
import com.solbedor.bmp.utils.netprotoco.WmiUtils;

/**
 * 测试凭证连通性 
 */
public class CredenceUtil {
	/**
	 * The type argument goes only to the SNMP, database and password checks, and catalog only to
	 * Telnet. SSH and WMI use the credential alone.
	 */
	public static boolean testCredence(Credence credence,int type,int catalog){
		switch (credence.getAE_Type()) {
		case NetProtocolType.SNMPV1OrV2:
			return SnmpUtils.testSNMPConn(credence,type);
		case NetProtocolType.SSH:
			return SshUtils.connTestBySSH(credence);
		case NetProtocolType.Telnet:
			return TelnetUtils.connTestByTelnet(credence,catalog);
		case NetProtocolType.WMI:
			return WmiUtils.connTestByWMI(credence);
		case NetProtocolType.DataBase:
			return DatabaseUtils.testConn(credence,type);
		case NetProtocolType.Password:
			return PwdUtils.testPwdConn(credence,type);
		}
		return false;
	}
}
