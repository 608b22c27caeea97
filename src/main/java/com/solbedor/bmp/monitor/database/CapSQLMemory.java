/*
 * Holds one SQL Server memory sample as eight Double metrics, each tagged by @Column with a data
 * column from DD01 to DD08, a name and a unit. The getters and setters only read and write those
 * fields. doMonitor overrides the CiBase hook: it reads the product series of the inherited
 * itComponent and stores a matching loader in the inherited monitorLoad field. The metric values
 * are not filled in within this class.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.sqlserver.CapSQLMemory_SQL;

/**
 * SQL服务器内存监视器
 * 
 */
public class CapSQLMemory extends CiBase
{
	// 缓冲区命中率
	@Column(DataColumn = "DD01", Name = "缓冲区命中率", Description = "缓冲区命中率", Unit = "%")
	private Double bufferRatio;
	// 连接内存
	@Column(DataColumn = "DD02", Name = "连接内存", Description = "服务器正在用来维护连接的动态内存总量", Unit = "B")
	private Double connection_Memory;
	// 执行内存
	@Column(DataColumn = "DD03", Name = "执行内存", Description = "当前授予执行的内存总量。(如：哈希、排序、大容量复制和索引创建操作等)", Unit = "B")
	private Double granted_Workspace_Memory;
	// 锁内存
	@Column(DataColumn = "DD04", Name = "锁内存", Description = "服务器用于锁的动态内存总量", Unit = "B")
	private Double lock_Memory;
	// 查询优化内存
	@Column(DataColumn = "DD05", Name = "查询优化内存", Description = "服务器正在用于查询优化的动态内存总量", Unit = "B")
	private Double optimizer_Memory;
	// 缓冲区内存
	@Column(DataColumn = "DD06", Name = "缓冲区内存", Description = "服务器正在用于动态 SQL 高速缓存的动态内存总量", Unit = "B")
	private Double sql_Cache_Memory;
	// 已用内存
	@Column(DataColumn = "DD07", Name = "已用内存", Description = "服务器当前正在使用的动态内存总量", Unit = "B")
	private Double total_Server_Memory;
	// 目标内存
	@Column(DataColumn = "DD08", Name = "目标内存", Description = "服务器能够使用的动态内存总量", Unit = "B")
	private Double target_Server_Memory;

	/**
	 * Fields are boxed Double, so each getter returns null until its setter or other code assigns
	 * a value.
	 */
	public Double getBufferRatio()
	{
		return bufferRatio;
	}

	/**
	 * The buffer ratio is the only metric whose annotation gives percent; the other seven are
	 * tagged in bytes.
	 */
	public void setBufferRatio(Double bufferRatio)
	{
		this.bufferRatio = bufferRatio;
	}

	public Double getConnection_Memory()
	{
		return connection_Memory;
	}

	public void setConnection_Memory(Double connection_Memory)
	{
		this.connection_Memory = connection_Memory;
	}

	public Double getGranted_Workspace_Memory()
	{
		return granted_Workspace_Memory;
	}

	public void setGranted_Workspace_Memory(Double granted_Workspace_Memory)
	{
		this.granted_Workspace_Memory = granted_Workspace_Memory;
	}

	public Double getLock_Memory()
	{
		return lock_Memory;
	}

	public void setLock_Memory(Double lock_Memory)
	{
		this.lock_Memory = lock_Memory;
	}

	public Double getOptimizer_Memory()
	{
		return optimizer_Memory;
	}

	public void setOptimizer_Memory(Double optimizer_Memory)
	{
		this.optimizer_Memory = optimizer_Memory;
	}

	public Double getSql_Cache_Memory()
	{
		return sql_Cache_Memory;
	}

	public void setSql_Cache_Memory(Double sql_Cache_Memory)
	{
		this.sql_Cache_Memory = sql_Cache_Memory;
	}

	public Double getTotal_Server_Memory()
	{
		return total_Server_Memory;
	}

	public void setTotal_Server_Memory(Double total_Server_Memory)
	{
		this.total_Server_Memory = total_Server_Memory;
	}

	public Double getTarget_Server_Memory()
	{
		return target_Server_Memory;
	}

	public void setTarget_Server_Memory(Double target_Server_Memory)
	{
		this.target_Server_Memory = target_Server_Memory;
	}

	@Override
	public void doMonitor()
	{
		// Only series 1900 has a case; any other series matches nothing, so monitorLoad keeps
		// whatever value it held before the call.
		switch (itComponent.getITCompProductSeries())
		{
			case 1900:
				// Each call with series 1900 builds a new CapSQLMemory_SQL loader and replaces any
				// earlier one.
				monitorLoad = new CapSQLMemory_SQL();
				break;
		}
	}
}
