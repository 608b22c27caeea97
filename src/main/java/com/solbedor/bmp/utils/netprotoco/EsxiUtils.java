/*
 * Logs in to an ESXi host's /sdk web service over HTTPS with a Credence's address, port, user name
 * and password, returning the session or null. A caller gets a ServiceInstance from
 * getServiceInstance, reads the first host entity with getHostSystem, and ends with logout.
 * connTestByEsxi does a login and then a logout only to report whether the login worked.
 */
package com.solbedor.bmp.utils.netprotoco;

import com.solbedor.bmp.entity.Credence;
import com.vmware.vim25.mo.HostSystem;
import com.vmware.vim25.mo.InventoryNavigator;
import com.vmware.vim25.mo.ManagedEntity;
import com.vmware.vim25.mo.ServiceInstance;

import java.net.URL;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * ESXi主机(vSphere API, vijava)的基本封装：以凭证的地址、用户名、密码登录主机的 /sdk 服务
 */
public class EsxiUtils {
	private static Logger logger = LogManager.getLogger(EsxiUtils.class);

	/**
	 * 登录ESXi，失败返回null
	 * @param cred
	 * @return
	 */
	public static ServiceInstance getServiceInstance(Credence cred) {
		// A missing address, user name or password returns null without trying to connect, so
		// callers see the same result as for a failed login.
		if (StringUtils.isEmpty(cred.getD_IP())
				|| StringUtils.isEmpty(cred.getD_UserName())
				|| StringUtils.isEmpty(cred.getD_Password())) {
			return null;
		}
		try {
			// 端口为0时使用https默认端口
			String port = cred.getD_Port() == 0 ? "" : ":" + cred.getD_Port();
			return new ServiceInstance(new URL("https://" + cred.getD_IP() + port + "/sdk"),
					cred.getD_UserName(), cred.getD_Password(), true);
		} catch (Exception e) {
			logger.error(cred.getD_IP() + "--->" + cred.getD_Port() + "ESXi凭证连接错误！");
			return null;
		}
	}

	/**
	 * 获取ESXi主机对象
	 * @param si
	 * @return
	 * @throws Exception
	 */
	public static HostSystem getHostSystem(ServiceInstance si) throws Exception {
		ManagedEntity[] hosts = new InventoryNavigator(si.getRootFolder()).searchManagedEntities("HostSystem");
		// Only the first HostSystem found is returned, and an empty search gives null, so callers
		// must check the result.
		return hosts == null || hosts.length == 0 ? null : (HostSystem) hosts[0];
	}

	/**
	 * 退出登录
	 * @param si
	 */
	public static void logout(ServiceInstance si) {
		try {
			if (si != null) {
				// Any error during logout is swallowed, so cleanup code can call this without its
				// own try block.
				si.getServerConnection().logout();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 测试连接是否通畅
	 * @param cred
	 * @return
	 */
	public static boolean connTestByEsxi(Credence cred) {
		ServiceInstance si = getServiceInstance(cred);
		if (si == null) {
			return false;
		}
		logout(si);
		return true;
	}
}
