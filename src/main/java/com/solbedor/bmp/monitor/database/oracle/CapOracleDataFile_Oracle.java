/*
 * Measures physical reads, block reads, writes and block writes for every Oracle data file, both
 * as totals and as per-second rates, and adds one Cim per file to the component. The same joined
 * query runs twice, one second apart. The first pass keeps each file's four counters in a map
 * keyed by file name; the second pass subtracts them and builds that file's attributes. Any
 * exception is printed and stops the run before the result flag is set.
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
 * @Description:数据文件监测
 *                        Oracle数据文件指标功能如下所示:
 *                        V$DATAFILE 与 V$FILESTAT 按 FILE# 关联查询每个数据文件的
 *                        PHYRDS --物理读
 *                        PHYBLKRD --物理块读
 *                        PHYWRTS --物理写
 *                        PHYBLKWRT --物理块写
 *                        间隔一秒后再次查询以计算每秒速率
 */
public class CapOracleDataFile_Oracle extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent,
			Credence cred) {
		Connection con = null;// 创建一个数据库连接
		PreparedStatement pre = null;// 创建预编译语句对象
		ResultSet result = null;// 创建一个结果集对象
		try {
			itComponent.getCimList().clear();
			con = DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if(con == null){//链接是否建立成功
				return ;
			}
			// The left join keeps data files that have no matching V$FILESTAT row. Their counter
			// columns are NULL, which getLong reads as 0 and the string fallback writes as "0".
			String sql = "SELECT A.NAME FILENAME,C.PHYRDS,C.PHYBLKRD,C.PHYWRTS,C.PHYBLKWRT,A.CREATE_BYTES,A.LAST_TIME FROM V$DATAFILE A LEFT JOIN V$FILESTAT C ON C.FILE#=A.FILE#";
			pre = con.prepareStatement(sql);
			// 执行查询
			result = pre.executeQuery();
			// 按文件名记录第一次采样的值
			Map<String, long[]> lastValues = new HashMap<String, long[]>();
			// If a file name is returned twice, only the last row's counters are kept.
			while (result.next()) {
				lastValues.put(result.getString(1), new long[] { result.getLong(2),
						result.getLong(3), result.getLong(4), result.getLong(5) });
			}
			int timestap = 1000;
			Thread.sleep(timestap);
			result.close();
			pre.close();
			pre = con.prepareStatement(sql);
			result = pre.executeQuery();
			while(result.next()){
				long[] last = lastValues.get(result.getString(1));
				// A file present only in the second sample is compared against zeros, so its rates
				// equal its full counters.
				if (last == null) {
					last = new long[4];
				}
				// timestap / 1000 is 1, so each difference is a per-second value; for example,
				// PHYRDS going from 1200 to 1250 gives 50.
				long phyRDSSpeed = (result.getLong(2) - last[0]) / (timestap / 1000);
				long phyBLKRDSpeed = (result.getLong(3) - last[1]) / (timestap / 1000);
				long phyWRTSSpeed = (result.getLong(4) - last[2]) / (timestap / 1000);
				long phyBLKWRTSpeed = (result.getLong(5) - last[3]) / (timestap / 1000);
				Map<String, String> attrValuesMap = new HashMap<String, String>();
				attrValuesMap.put("phyRDS", result.getString(2) == null
						? "0"
						: result.getString(2).trim()); //数据文件物理读次数
				attrValuesMap.put("phyBLKRD", result.getString(3) == null
						? "0"
						: result.getString(3).trim());
				attrValuesMap.put("phyWRTS", result.getString(4) == null
						? "0"
						: result.getString(4).trim());
				attrValuesMap.put("phyBLKWRT", result.getString(5) == null
						? "0"
						: result.getString(5).trim());
				// Zero and negative differences are both written as "0".
				attrValuesMap.put("phyRDSSpeed", phyRDSSpeed <= 0
						? "0"
						: String.valueOf(phyRDSSpeed));
				attrValuesMap.put("phyBLKRDSpeed", phyBLKRDSpeed <= 0
						? "0"
						: String.valueOf(phyBLKRDSpeed));
				attrValuesMap.put("phyWRTSSpeed", phyWRTSSpeed <= 0
						? "0"
						: String.valueOf(phyWRTSSpeed));
				attrValuesMap.put("phyBLKWRTSpeed", phyBLKWRTSpeed <= 0
						? "0"
						: String.valueOf(phyBLKWRTSpeed));
				// 以下生成/更新 Cim
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
						CIType_Host.OracleDataFile.toString(), 
						result.getString(1).trim()
								+ "(" + cred.getD_InstanceName() + ")",
						null, attrValuesMap));
			}
			itComponent.setCurResult(true);
		} catch (Exception e) {// 异常捕获
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(result, pre, con); // 结束数据库的连接
		}
	}
}
