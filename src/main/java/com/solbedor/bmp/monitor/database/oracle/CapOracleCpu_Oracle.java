/*
 * Computes Oracle host CPU utilization from the cumulative BUSY_TIME and IDLE_TIME rows of
 * v$osstat, and stores it as one CPU Cim on the component after clearing the component's Cim list.
 * Errors are printed and leave the list empty and the result flag unset.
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
 * @Description:CPU利用率
 * 
 *                   由 v$osstat 中的 BUSY_TIME 与 IDLE_TIME 计算:
 *                   BUSY_TIME / (BUSY_TIME + IDLE_TIME) * 100
 */
public class CapOracleCpu_Oracle extends MonitorLoadRealDataBase {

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
			String sql = "SELECT STAT_NAME,VALUE FROM v$osstat WHERE STAT_NAME IN ('IDLE_TIME','BUSY_TIME')";
			pre = con.prepareStatement(sql);
			// 执行查询
			result = pre.executeQuery();
			long total = 0L;
			long busy = 0L;
			// Both rows are added to total, while only the BUSY_TIME row sets busy, so the ratio
			// is busy over busy plus idle.
			while (result.next()) {
				String sta_name = result.getString(1).trim();
				total += result.getLong(2);
				if(sta_name.equals("BUSY_TIME")){
					busy = result.getLong(2);
				}
			}
			// With no rows, total stays 0 and the utilization key is omitted, but the Cim is still
			// added. Example: busy 300 and idle 700 give 300/1000*100 = 30.
			if(total>0){
				long utilization = Math.round( (double)busy/total*100);
				attrValuesMap.put("utilization", String.valueOf(utilization));
			}
			// 以下生成/更新 Cim
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
					CIType_Host.OracleCpu.toString(), 
					"CPU(" + cred.getD_InstanceName() + ")",
					null, attrValuesMap));
			itComponent.setCurResult(true);
		} catch (Exception e) {// 异常捕获
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(result, pre, con); // 结束数据库的连接
		}
	}
}
