/*
 * Reads the Oracle process count from v$process and PGA figures from V$PGASTAT, derives free PGA
 * and percent in use, and stores them in one PGA Cim on the component. The two queries run one
 * after the other on the same connection, and each statement is closed before the next is
 * prepared. Any exception is printed and leaves the Cim list empty.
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
 * @Description:PGA内存利用率
 *                        Oracle PGA指标功能如下所示:
 *                        select count(0) from v$process-------进程数
 *                        select name,value from v$pgastat; -----内存分配数
 *                        aggregate PGA auto target -自动目标
 *                        total PGA allocated -总PGA分配
 *                        total PGA inuse -总PGA使用
 */
public class CapOraclePGA_Oracle extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection con = null;// 创建一个数据库连接
		PreparedStatement pre = null;// 创建预编译语句对象
		ResultSet result = null;// 创建一个结果集对象
		try {
			itComponent.getCimList().clear();
			Map<String, String> attrValuesMap = new HashMap<String, String>();
			con = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if(con == null){//链接是否建立成功
				return ;
			}
			String sql = "select count(0) from v$process";
			pre = con.prepareStatement(sql);
			// 执行查询
			result = pre.executeQuery();
			// If the count row is missing, processCount is left out of the map.
			if(result.next()){
				attrValuesMap.put("processCount",result.getString(1).trim());
			}
			sql = "select name, value from V$PGASTAT";
			result.close();
			pre.close();
			pre = con.prepareStatement(sql);
			// 执行查询
			result = pre.executeQuery();
			long usePGA = 0L;
			long total = 0L;
			// Rows are matched by trimmed name, and other V$PGASTAT rows are ignored; a name that
			// is not found leaves total or usePGA at 0.
			while (result.next()) {
				String name = result.getString(1).trim();
				if(name.equals("aggregate PGA auto target")){
					attrValuesMap.put("autoTarget", result.getString(2).trim());
				}else if(name.equals("total PGA allocated")){
					total = result.getLong(2);
					attrValuesMap.put("total", result.getString(2).trim());
				}else if(name.equals("total PGA inuse")){
					usePGA = result.getLong(2);
				}
			}
			//计算空闲值
			long free = total - usePGA;
			//计算百分比利用率
			long utilization = Math.round( usePGA/(double)total*100);
			// Example: total PGA allocated 1000 and total PGA inuse 250 give free 750 and
			// utilization round(25.0) = 25.
			attrValuesMap.put("free", String.valueOf(free));
			attrValuesMap.put("utilization", String.valueOf(utilization));
			// 以下生成/更新 Cim
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
					CIType_Host.OraclePGA.toString(), 
					"PGA(" + cred.getD_InstanceName()+ ")",
					null, attrValuesMap));
			itComponent.setCurResult(true);
		} catch (Exception e) {// 异常捕获
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(result, pre, con); // 结束数据库的连接
		}
	}
}
