/*
 * Reports the capacity and I/O rate of the ASM disk groups used by the current instance, one item
 * per disk group. For each group row it computes the used percentage from total and free MB, then
 * samples the summed read and write byte counters of v$asm_disk twice, one second apart, and
 * stores the difference as a per-second rate. The rate sampling has its own try, so if it fails
 * the group item is still added without speed values.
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

/**实现oracle容量ASM **/
public class CapOracleASM_Oracle extends MonitorLoadRealDataBase {
	@Override
	public void LoadRealData(ItComponent itComponent,Credence cred) {
		Connection conn = null;
		PreparedStatement pstmt=null;
		ResultSet rs=null;
		try {
			itComponent.getCimList().clear();//清空缓存
			conn = DatabaseUtils.getConn(cred,itComponent.getITCompProductSeries()); // 获取数据库连接
			if (conn == null) {return;}
			//查询ASM信息
			String sql="select group_number,name,total_mb,free_mb from v$asm_diskgroup where GROUP_NUMBER in (select GROUP_NUMBER from v$asm_client where DB_NAME=(select INSTANCE_NAME from v$instance))";
			pstmt = conn.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				long free=0;
				long total=0;
				long utilization=0;
				if(!(rs.getString(3)==null)&&!rs.getString(3).equals("")){
					total=rs.getLong(3);
				}
				if(!(rs.getString(4)==null)&&!rs.getString(4).equals("")){
					free=rs.getLong(4);
				}
				// A total of 0 leaves utilization at 0 and avoids dividing by zero. Example: total
				// 1000 MB and free 250 MB give round((1 - 0.25) * 100) = 75.
				if(!(rs.getLong(3)==0)){
					utilization=Math.round((1- ((double)free/total))*100);
				}
				Map<String,String> map=new HashMap<String, String>();
				map.put("free", free+"");
				map.put("total", total+"");
				map.put("utilization", utilization+"");
				//查询读写速度
				PreparedStatement pstmt1 = null;
				ResultSet rs1 = null;
				// The disk query has no group filter, so the byte sums cover every disk in
				// v$asm_disk and each group item receives the same read and write figures.
				try{sql="select GROUP_NUMBER,BYTES_READ,BYTES_WRITTEN from v$asm_disk"; //查询读写速度和大小
				pstmt1 = conn.prepareStatement(sql);
				rs1 = pstmt1.executeQuery();
				long readBetys=0;
				long writeBetys=0;
				while(rs1.next()){
					if(!(rs1.getString(2)==null)&&!rs1.getString(2).equals("")){
						readBetys+=rs1.getLong(2);
					}
					if(!(rs1.getString(3)==null)&&!rs1.getString(3).equals("")){
						writeBetys+=rs1.getLong(3);
					}
				}
				map.put("readBetys", readBetys+"");
				map.put("writeBetys", writeBetys+"");
				// timestap is in milliseconds and is divided by 1000 in integer arithmetic below,
				// so it must stay a positive multiple of 1000.
				int timestap=1000;
				DatabaseUtils.closeAll(rs1,pstmt1,null);
				Thread.sleep(timestap);
				pstmt1 = conn.prepareStatement(sql);
				rs1 = pstmt1.executeQuery();
				long newReadBetys=0;
				long newWriteBetys=0;
				while(rs1.next()){
					if(!(rs1.getString(2)==null)&&!rs1.getString(2).equals("")){
						newReadBetys+=rs1.getLong(2);
					}
					if(!(rs1.getString(3)==null)&&!rs1.getString(3).equals("")){
						newWriteBetys+=rs1.getLong(3);
					}
				}
				// Example: read totals of 5,000,000 and then 5,400,000 bytes over one second give
				// readSpeed 400000; a negative difference is reported as 0 below.
				long readSpeed=Math.round((newReadBetys-readBetys)/(timestap/1000));
				long writeSpeed=Math.round((newWriteBetys-writeBetys)/(timestap/1000));
				map.put("readSpeed", readSpeed<0?"0":readSpeed+"");
				map.put("writeSpeed", writeSpeed<0?"0":writeSpeed+"");
				}catch(Exception e){
					e.printStackTrace();
				}finally{DatabaseUtils.closeAll(rs1,pstmt1,null);}
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),CIType_Host.OracleASM.toString(),
						rs.getString(1).toString()+"("+cred.getD_InstanceName()+")",null,map));
			}
			itComponent.setCurResult(true);//连接正常
		} catch (Exception e) {e.printStackTrace();
		} finally {
			DatabaseUtils.closeAll(rs,pstmt,conn); //关闭查询结果集/数据库连接
		}
	}
}
