package com.solbedor.bmp.interf;

import com.solbedor.bmp.entity.MCim;
import com.solbedor.bmp.entity.RCompCi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * RMI interface. Every method declares RemoteException, so each call can fail on network or server
 * errors and callers must handle that per call.
 */
public interface RmiRemote extends Remote
{
	/**
	 * 监视器接口调用 
	 * @param id
	 * @throws RemoteException
	 */
	public void doMonitor(String id) throws RemoteException;
	
	/**
	 * 通知agent 添加组件 
	 * @param id
	 * @throws RemoteException
	 */
	public void addItComp(String id) throws RemoteException;
	
	
	/**
	 * rmi 通知 删除组件
	 * @param id
	 * @throws RemoteException
	 */
	public void delItComp(String id) throws RemoteException;
	/**
	 * 修改采集配置的缓存
	 * @param ids 逗号分割
	 * @throws RemoteException
	 */
	public void modifConfigsCache(String ids) throws RemoteException;

	/**
	 * 修改凭证的缓存
	 * @param ids 逗号分割
	 * @throws RemoteException
	 */
	public void modifCredenceCache(String ids) throws RemoteException;
	/**
	 * 修改采集配置的缓存
	 * @param id传每个对象的id 不是组件id
	 * @throws RemoteException
	 */
	public void modifConfigCache(String id) throws RemoteException;
	
	/**
	 * 通知 agent 删除CI,无监视器,无采集文件
	 * @param ciId
	 * @throws RemoteException
	 */
	public void delItCompCi(String ciId,MCim mcim)throws RemoteException;
	
	/**
	 * 通知更新业务系统
	 * @param systype
	 * @param ip
	 * @throws RemoteException
	 */
	public void updateBusinessSys(String systype, String ip)throws RemoteException;
	
	
	


	/**
	 * The RCompCi argument is sent by serialization. Changes made on the remote side do not reach
	 * the caller's object.
	 */
	public void updateMonitorAndConfigCache(RCompCi rCompCi)throws RemoteException;
	/**
	 * 更新组件下所有采配
	 * @param id 组件id
	 * @throws RemoteException
	 */
	public void updateallCompConfig(int id)throws RemoteException;
	
	/**
	 * Sends all component ids in one remote call. The list is copied to the remote side, not
	 * shared.
	 */
	public void batchAddItComp(List<String> compIds)throws RemoteException;


	/**
	 * 通知添加syslog配置缓存
	 * @throws RemoteException
	 */
	public void addSyslogCache()throws RemoteException;


	/**
	 * 通知添加snmp配置缓存
	 * @throws RemoteException
	 */
	public void addSnmptrapCache() throws RemoteException;


	/**
	 * 通知添加oid配置缓存
	 * @throws RemoteException
	 */
	public void addOidCache()throws RemoteException;

}
