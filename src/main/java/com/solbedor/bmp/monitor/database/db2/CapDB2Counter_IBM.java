/*
 * Runs four DB2 monitoring queries over one connection and gathers session count, held locks, log
 * utilization and default buffer-pool hit ratios into a single map. The queries run in array
 * order. Each result row is written to keys chosen by the query's position. The combined map then
 * becomes one counter Cim for the component, which is marked as having a current result. An
 * exception in any query drops the whole Cim, because it is added only after the loop.
 */
package com.solbedor.bmp.monitor.database.db2;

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
 * 
* @ClassName: CapDB2Counter_IBM
* @Description: 数据库db2计数器实时监控实现类
 */
public class CapDB2Counter_IBM extends MonitorLoadRealDataBase
{

	@Override
	public void LoadRealData(ItComponent itComponent, Credence cred)
	{
		Connection conn=null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try
		{
			//首先清空cimList列表
			itComponent.getCimList().clear();
			Map<String, String> map=new HashMap<String, String>();
			conn=DatabaseUtils.getConn(cred, itComponent.getITCompProductSeries());
			if(conn==null)
			{
				return;
			}
			//设置读取命令行
			String[] sql=new String[]{
					"SELECT count(0) FROM SYSIBMADM.APPLICATIONS", //统计会话连接数
					"SELECT count(0) FROM SYSIBMADM.LOCKS_HELD",  //统计锁
					"select LOG_UTILIZATION_PERCENT from sysibmadm.LOG_UTILIZATION",  //统计日志
					"SELECT TOTAL_HIT_RATIO_PERCENT,DATA_HIT_RATIO_PERCENT,INDEX_HIT_RATIO_PERCENT FROM  SYSIBMADM.BP_HITRATIO WHERE BP_NAME='IBMDEFAULTBP'"  //缓冲命中率	
					};
			for(int i=0;i<sql.length;i++)
			{
				// Closing the previous query's result set and statement before preparing the next
				// keeps one statement open at a time. The last pair is left for closeAll in the
				// finally block.
				if(rs!=null)
				{
					rs.close();
				}
				if(pstmt!=null)
				{
					pstmt.close();
				}
				pstmt = conn.prepareStatement(sql[i]);
				rs = pstmt.executeQuery();
				while (rs.next())
				{
					//0:会话；1：锁；2：日志；3：缓冲命中率
					switch(i)
					{
						case 0:
							// A null column is stored as "0". Other values are kept as the trimmed
							// strings the driver returns, not parsed as numbers.
							map.put("sessionCount", rs.getString(1)==null?"0":rs.getString(1).trim());
							break;
						case 1:
							map.put("lockCount", rs.getString(1)==null?"0":rs.getString(1).trim());
							break;
						case 2:
							map.put("logUtilization", rs.getString(1)==null?"0":rs.getString(1).trim());
							break;
						case 3:
							// The buffer-pool query returns three columns, read as total, data and
							// index hit ratios in that order.
							map.put("totalHit",rs.getString(1)==null?"0":rs.getString(1).trim());
							map.put("dataHit", rs.getString(2)==null?"0":rs.getString(2).trim());
							map.put("indexHit", rs.getString(3)==null?"0":rs.getString(3).trim());
							break;
					}		
				}
			}
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(), CIType_Host.DB2Counter.toString(), "计数器("+cred.getD_InstanceName()+")",null,map));
			itComponent.setCurResult(true);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			DatabaseUtils.closeAll(rs, pstmt, conn);
		}
		
	}

}
