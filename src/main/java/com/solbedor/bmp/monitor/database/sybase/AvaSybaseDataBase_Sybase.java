/*
 * Lists the user databases of a Sybase server from master..sysdatabases, leaving out a fixed set
 * of database ids, and adds one availability item per database to the component. The list is
 * cleared first, and success is flagged only after every row has been processed.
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
 * 可用性视图:sybase用户数据库
 */
public class AvaSybaseDataBase_Sybase extends MonitorLoadRealDataBase {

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
			String sql = "select name from master..sysdatabases where dbid not in(1,2,3,31513,31514)";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				Map<String, String> map = new HashMap<String, String>();
				// existState is 1 for a named row and 3 when the name column is null; in that case
				// the label below reads null followed by the suffix.
				map.put("existState", rs.getString(1)==null?"3":"1");
				itComponent.getCimList().add(
						new Cim(cred.getAF_ITCompId(),
								CIType_Host.SybaseDataBase.toString(),rs.getString(1)+"用户库", null,
								map));
			}
			// Also reached with an empty list when no database qualifies, so an empty result still
			// counts as success.
			itComponent.setCurResult(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}

	}
}
