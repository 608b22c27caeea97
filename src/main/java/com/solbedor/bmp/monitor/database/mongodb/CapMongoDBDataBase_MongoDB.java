/*
 * Collects storage statistics for each user database on a MongoDB server. One connection, opened
 * from the credential, lists the database names. For each name other than local and admin, a
 * separate connection to the same IP and port is opened, the database's stats are read, and that
 * connection is closed before the next name. A failure on one database is printed and skipped, so
 * the remaining databases still produce entries.
 */
package com.solbedor.bmp.monitor.database.mongodb;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.DatabaseUtils;
import com.mongodb.CommandResult;
import com.mongodb.DB;
import com.mongodb.Mongo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mongodb数据库---性能统计（数据库）
 */
public class CapMongoDBDataBase_MongoDB extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent, Credence cred) {
		Mongo conn = null;
		DB mongo = null;
		try {
			itComponent.getCimList().clear();
			conn = DatabaseUtils.getConnByMongo(cred);
			if (conn == null) {
				return;
			}
			mongo= conn.getDB("test");
			List<String> storeDatabases = conn.getDatabaseNames();// 返回数据库名
			for (String storeDB : storeDatabases) {// 遍历数据库
				if (storeDB.equals("local") || storeDB.equals("admin")) {
					continue;
				}
				Mongo mg = null;
				DB db = null;
				try{
					 // This per-database connection is built only from the credential's IP and
					 // port, not through the credential-based helper used above.
					 mg = new Mongo(cred.getD_IP(), cred.getD_Port());
					 db = mg.getDB(storeDB);
					CommandResult rs = db.getStats();
				Map<String, String> map = new HashMap<String, String>();
				// A missing statistic is stored as "0" rather than left out, so every entry
				// carries all four keys.
				map.put("dataSize", rs.get("dataSize") == null ? "0" : rs.get(
						"dataSize").toString().trim());
				map.put("storageSize", rs.get("storageSize") == null ? "0" : rs
						.get("storageSize").toString().trim());
				map.put("fileSize", rs.get("fileSize") == null ? "0" : rs.get(
						"fileSize").toString().trim());
				map.put("indexSize", rs.get("indexSize") == null ? "0" : rs
						.get("indexSize").toString().trim());
				itComponent.getCimList().add(
						new Cim(cred.getAF_ITCompId(),
								CIType_Host.MongoDBDataBase.toString(), rs.get("db").toString()
										+ "数据库", null, map));
				itComponent.setCurResult(true);
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					if (mg != null) {
						if (db != null) {
							db.requestDone();
						}
						mg.close();
						mg = null;
					}
				}
			}
			itComponent.setCurResult(true);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (conn != null) {
				if (mongo != null) {
					mongo.requestDone();
				}
				conn.close();
				conn = null;
			}
		}
	}

}
