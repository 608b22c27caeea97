/*
 * Reports space use for each Sybase user database. An outer query lists the databases with their
 * total size and page size. For each one, a second query built with the database name sums the
 * used pages over its segments. Both queries share one connection: the inner statement is closed
 * per database while the outer result set stays open. Sizes are brought to KB, then stored in
 * bytes together with a usage percentage, one item per database.
 */
package com.solbedor.bmp.monitor.database.sybase;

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
 * 性能视图:sybase用户数据库
 */
public class CapSybaseDataBase_Sybase extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent, Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			itComponent.getCimList().clear();
			conn = DatabaseUtils.getConn(cred,
					itComponent.getITCompProductSeries());
			if (conn == null)
				return;
			
			// Size converts each usage fragment from pages to MB by multiplying by v.low, which is
			// returned as PageSize, and dividing by 1048576; rows are grouped per database.
			String sql = "select DBName = d.name, Size = sum(convert(int,round(v.low * (convert(float, u.size)/1048576), 0))) ,DBID = d.dbid, PageSize = max(v.low) "
					+ "from master.dbo.sysdatabases d inner join master.dbo.syslogins l on d.suid = l.suid inner join master.dbo.sysusages u on d.dbid = u.dbid "
					+ ",master.dbo.spt_values v  "
					+ "where d.dbid not in(1,2,3,31513,31514)  and v.type = 'E' and v.number = 1 and d.name like '%' and d.def_remote_loc is null "
					+ "group by d.name, l.name order by 1";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String databasename = rs.getString(1);
				long dataTotal=rs.getInt(2);
				long pageBytes=rs.getLong(4);
				// The database name is inserted into the text so that systhresholds and
				// syssegments are read from that database. The used column subtracts unreserved
				// pages from allocated pages per segment.
				String sql1 = "select s.name, (select max(convert(int,t.status & 1)) from "
						+ databasename
						+ ".dbo.systhresholds t "
						+ "where s.segment=t.segment) status, sum(u.size) size, "
						+ "sum(u.size - curunreservedpgs(u.dbid, u.lstart, u.unreservedpgs)) used, @@thresh_hysteresis hysteresis "
						+ "from "
						+ databasename
						+ ".dbo.syssegments s, master.dbo.sysusages u where 1 = 1 and name != 'default' and"
						+"((u.segmap / ((s.segment & 1) + 1)) / power(2, (s.segment & 30))) & 1 = 1 and "
						+ "u.dbid = db_id('"+databasename+"') and s.name like '%' group by s.name order by 1 "; 
				PreparedStatement pstmt1 = null;
				ResultSet rs1 = null;
				// If the inner query fails, the database is skipped and no item is added.
				long dataFree=0;
				long dataUtilization = 0;
				try {
					pstmt1 = conn.prepareStatement(sql1);
					rs1 = pstmt1.executeQuery();
					long used=0;
					while(rs1.next()){
						// Column 4 is the used page count, and the pages from all segments are
						// added up.
						used+=rs1.getInt(4);
					}
					// For example, a size of 10 becomes 10240. Used pages of 2560 at 2 KB then give
					// 5120 used, 5120 free and 50 percent.
					used=used*pageBytes/1024;
					dataTotal=dataTotal*1024;//就是used和dataTotal单位不是同一个
					dataFree=dataTotal-used;
					dataUtilization=Math.round(((double)used/(double)dataTotal)*100);
				} catch (Exception ex) {
					ex.printStackTrace();
					// The finally block still closes the inner result set and statement before the
					// loop moves on.
					continue;
				} finally {
					// A null connection is passed so the shared connection stays open for the next
					// database and the outer result set.
					DatabaseUtils.closeAll(rs1, pstmt1, null);
				}
				Map<String,String> map=new HashMap<String,String>();
				map.put("dataUtilization", dataUtilization+"");
				// Both KB values are multiplied by 1024 so the map holds bytes; for example, a
				// total of 10240 KB becomes 10485760.
				map.put("dataFree", dataFree*1024+"");
				map.put("dataTotal", dataTotal*1024+"");
				itComponent.getCimList().add(
						new Cim(cred.getAF_ITCompId(),
								CIType_Host.SybaseDataBase.toString(), databasename+"用户库", null,
								map));
			}
			// Success is flagged even when some databases were skipped by inner failures.
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}

	}
}
