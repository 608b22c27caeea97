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
 * @Description:SGA利用率
 *                    Oracle SGA指标功能如下所示:
 *                        select round((1-(phy.value/(cur.value+con.value)))*100,2) HitRatio 
 *                        from v$sysstat cur, v$sysstat con, v$sysstat phy where cur.name = 'db block gets' and con.name = 'consistent gets' and phy.name = 'physical reads';	--	缓冲区命中率
 *                        select round((1-(SUM(getmisses)/SUM(gets)))*100,2) DictionaryHitRatio from v$rowcache		--	字典缓冲区命中率
 *                        select round((1-(SUM(reloads)/SUM(pins)))*100,2) LibraryCacheHitRatio from v$librarycache		--	库命中率
 *                        select round(( req.value * 5000) / entries.value, 2)  RedoLogRatio    from v$sysstat req,   v$sysstat entries    where req.name = 'redo log space requests'       and entries.name = 'redo entries';               --  重做日志缓冲区比率
 *                        select round((1-bytes/(select sum(bytes) st from V$SGASTAT where pool='shared pool'))*100,2)sp from V$SGASTAT where name='free memory' and pool='shared pool';		-- 共享池利用率
 *                        select round((1-bytes/(select sum(bytes) lt from V$SGASTAT where pool='large pool'))*100,2)lp from V$SGASTAT where name='free memory' and pool='large pool';		-- 大型池利用率
 *                        select round((1-bytes/(select sum(bytes) jt from V$SGASTAT where pool='java pool'))*100,2)jp from V$SGASTAT where name='free memory' and pool='java pool';		-- java池利用率
 *                        select sum(bytes) st from V$SGASTAT where pool='shared pool'; -- 共享池大小
 *                        select sum(bytes) lt from V$SGASTAT where pool='large pool'; -- 大型池大小
 *                        select sum(bytes) jt from V$SGASTAT where pool='java pool'; -- java池大小
 *                        select name,value from v$sga;
 */
public class CapOracleSGA_Oracle extends MonitorLoadRealDataBase {

	/**
	 * Collects SGA hit ratios, pool utilizations and pool sizes into one Cim, then sums every
	 * v$sga value into total.
	 */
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
			// Each query's position is the switch case that names its attribute. The array and the
			// cases must stay in the same order.
			String[] sql = new String[] {
					"select round((1 - (phy.value / (cur.value + con.value)))*100,2) HitRatio  from v$sysstat cur, v$sysstat con, v$sysstat phy  where cur.name = 'db block gets' and con.name = 'consistent gets' and phy.name = 'physical reads'",
					"select round((1 - (SUM(getmisses)/SUM(gets)))*100,2) DictionaryHitRatio from v$rowcache",
					"select round((1-(SUM(reloads)/SUM(pins)))*100,2) LibraryCacheHitRatio from v$librarycache",
					"select round((req.value*5000)/entries.value,2) RedoLogRatio  from v$sysstat req, v$sysstat entries  where req.name = 'redo log space requests' and entries.name = 'redo entries'",
					"select round((1-bytes/(select sum(bytes) st from V$SGASTAT where pool='shared pool'))*100,2) sp from V$SGASTAT where name='free memory' and pool='shared pool'",
					"select round((1-bytes/(select sum(bytes) lt from V$SGASTAT where pool='large pool'))*100,2) lp from V$SGASTAT where name='free memory' and pool='large pool'",
					"select round((1-bytes/(select sum(bytes) jt from V$SGASTAT where pool='java pool'))*100,2) jp from V$SGASTAT where name='free memory' and pool='java pool'",
					"select sum(bytes) st from V$SGASTAT where pool='shared pool'",
					"select sum(bytes) lt from V$SGASTAT where pool='large pool'",
					"select sum(bytes) jt from V$SGASTAT where pool='java pool'" };
			for (int i = 0; i < sql.length; i++) {
				pre = con.prepareStatement(sql[i]);
				// 执行查询
				result = pre.executeQuery();
				// A query with no row leaves its attribute out of the map, e.g. a pool with no
				// 'free memory' row. A NULL value is stored as "0".
				if (result.next()) {
					switch (i) {
					// For example, 100 physical reads against 4000 db block gets plus 6000
					// consistent gets gives round((1-100/10000)*100,2) = 99.
					case 0:
						attrValuesMap.put(
								"dataBufferRatio",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					// Both library and dictionary ratios are one minus misses over requests, as a
					// percentage rounded to 2 places.
					case 1:
						attrValuesMap.put(
								"dictionaryCacheRatio",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					case 2:
						attrValuesMap.put(
								"libraryCacheRatio",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					// Redo log space requests times 5000 over redo entries, rounded to 2 places.
					case 3:
						attrValuesMap.put(
								"redoLogBufferRatio",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					// Pool utilization is (1 - free/pool size)*100. For example, 20 MB free in a
					// 100 MB pool gives 80.
					case 4:
						attrValuesMap.put(
								"sharedUtilization",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					case 5:
						attrValuesMap.put(
								"largeUtilization",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					case 6:
						attrValuesMap.put(
								"javaUtilization",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					// Pool sizes come from sum(bytes). An aggregate over no rows still returns one
					// row whose value is NULL, stored as "0".
					case 7:
						attrValuesMap.put(
								"sharedPool",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					case 8:
						attrValuesMap.put(
								"largePool",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					case 9:
						attrValuesMap.put(
								"javaPool",
								result.getString(1) == null ? "0"
										: result.getString(1).trim());
						break;
					}
				}
				result.close();
				pre.close();
			}
			String sql1 = "select name,value from v$sga";
			pre = con.prepareStatement(sql1);
			result = pre.executeQuery();
			// Every v$sga row adds to total, not just the two also stored separately.
			long num = 0L;
			while(result.next()){
				num += result.getLong(2);
				if(result.getString(1).trim().equals("Database Buffers")){
					attrValuesMap.put("dataBuffer", result.getString(2).trim());
				}else if(result.getString(1).trim().equals("Redo Buffers")){
					attrValuesMap.put("redoLogBuffer", result.getString(2).trim());
				}
			}
			attrValuesMap.put("total", String.valueOf(num));
			// 以下生成/更新 Cim
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
					CIType_Host.OracleSGA.toString(), 
					"SGA(" + cred.getD_InstanceName()+ ")",
					null, attrValuesMap));
			// Reached only when every query succeeded.
			itComponent.setCurResult(true);
		} catch (Exception e) {// 异常捕获
			e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(result, pre, con); // 结束数据库的连接
		}
	}
}
