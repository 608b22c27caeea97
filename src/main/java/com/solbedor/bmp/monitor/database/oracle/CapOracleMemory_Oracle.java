/*
 * Samples Oracle physical read and write totals from v$sysstat and buffer pool get, write and scan
 * totals from v$buffer_pool_statistics. It waits one second, samples both again, and stores the
 * totals and the per-second differences in one memory Cim on the component. Each pass closes the
 * previous result set and statement before preparing the next. The four queries must run in this
 * order, because the second pass subtracts values kept from the first. Any exception is printed
 * and leaves the component's Cim list empty.
 */
package com.solbedor.bmp.monitor.database.oracle;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.DatabaseUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description:内存监测
 *                        Oracle内存指标功能如下所示:
 *                        select name,value from v$sysstat where name = 'physical
 *                        reads'; --物理读
 *                        select name,value from v$sysstat where name = 'physical
 *                        writes';--物理写
 *                        select BUF_GOT from v$buffer_pool_statistics; -- 获取数量
 *                        select SUM_WRITE from v$buffer_pool_statistics; -- 写数量
 *                        select SUM_SCAN from v$buffer_pool_statistics; -- 扫描数量
 */
public class CapOracleMemory_Oracle extends MonitorLoadRealDataBase {

	/**
	 * The connection is closed in the finally block on every path, including the early return when
	 * no connection is made.
	 */
	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection con = null;//创建一个数据库连接
		PreparedStatement pre = null;//创建预编译语句对象
		ResultSet result = null;//创建一个结果集对象	
		try {
			itComponent.getCimList().clear();
			Map<String, String> attrValuesMap = new HashMap<String, String>();
			con = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if(con == null){//链接是否建立成功
				return ;
			}
			String sql = "select name,value from v$sysstat where name in ('physical reads','physical writes')";
			pre = con.prepareStatement(sql);
			// 执行查询
			result = pre.executeQuery();
			long readCount = 0L;
			long writeCount = 0L;
			// Rows are matched by trimmed name, so the order Oracle returns them in does not
			// matter; a missing row leaves its count at 0 and its key absent.
			while (result.next()) {
				if(result.getString(1).trim().equals("physical reads")){
					readCount = result.getLong(2);
					attrValuesMap.put("readCount", result.getString(2).trim());
				}else if(result.getString(1).trim().equals("physical writes")){
					writeCount = result.getLong(2);
					attrValuesMap.put("writeCount", result.getString(2).trim());
				}
			}
			long buf_GOTCount = 0L;
			long sum_WRITECount = 0L;
			long sum_SCANCount = 0L;
			sql = "select BUF_GOT,SUM_WRITE,SUM_SCAN from  v$buffer_pool_statistics";
			result.close();
			pre.close();
			pre = con.prepareStatement(sql);
			// 执行查询
			result = pre.executeQuery();
			// Only the first row returned is read; any further buffer pool rows are not counted.
			if(result.next()){
				buf_GOTCount = result.getLong(1);
				sum_WRITECount = result.getLong(2);
				sum_SCANCount = result.getLong(3);
				attrValuesMap.put("buf_GOTCount", result.getString(1).trim());
				attrValuesMap.put("sum_WRITECount", result.getString(2).trim());
				attrValuesMap.put("sum_SCANCount", result.getString(3).trim());
			}
			// timestap / 1000 is 1, so each difference below is already a per-second value.
			int timestap = 1000;
			Thread.sleep(timestap);
			sql = "select name,value from v$sysstat where name in ('physical reads','physical writes')";
			result.close();
			pre.close();
			pre = con.prepareStatement(sql);
			// 执行查询
			result = pre.executeQuery();
			while (result.next()) {
				if(result.getString(1).trim().equals("physical reads")){
					// Example: 8000 physical reads before the pause and 8120 after give a
					// readSpeed of 120. A negative result is stored as "0".
					long readSpeed = (result.getLong(2) - readCount)/(timestap/1000);
					attrValuesMap.put("readSpeed", readSpeed<0?"0":String.valueOf(readSpeed));
				}else if(result.getString(1).trim().equals("physical writes")){
					long writeSpeed = (result.getLong(2) - writeCount)/(timestap/1000);
					attrValuesMap.put("writeSpeed", writeSpeed<0?"0":String.valueOf(writeSpeed));
				}
			}
			sql = "select BUF_GOT,SUM_WRITE,SUM_SCAN from  v$buffer_pool_statistics";
			result.close();
			pre.close();
			pre = con.prepareStatement(sql);
			// 执行查询
			result = pre.executeQuery();
			// Differences are taken against the first row's values from the earlier pass. If that
			// pass had no row, they are taken against 0, so the speeds equal the full totals.
			if(result.next()){
				long buf_GOTSpeed = (result.getLong(1) - buf_GOTCount)/(timestap/1000);
				long sum_WRITESpeed = (result.getLong(2) - sum_WRITECount)/(timestap/1000);
				long sum_SCANSpeed = (result.getLong(3) - sum_SCANCount)/(timestap/1000);
				attrValuesMap.put("buf_GOTSpeed", buf_GOTSpeed<0?"0":String.valueOf(buf_GOTSpeed));
				attrValuesMap.put("sum_WRITESpeed", sum_WRITESpeed<0?"0":String.valueOf(sum_WRITESpeed));
				attrValuesMap.put("sum_SCANSpeed", sum_SCANSpeed<0?"0":String.valueOf(sum_SCANSpeed));
			}
			// 以下生成/更新 Cim
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
					CIType_Host.OracleMemory.toString(), 
					"内存(" + cred.getD_InstanceName() + ")", null,
					attrValuesMap));
			itComponent.setCurResult(true);
		} catch (Exception e) {// 异常捕获
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(result, pre, con); // 结束数据库的连接
		}
	}
}
