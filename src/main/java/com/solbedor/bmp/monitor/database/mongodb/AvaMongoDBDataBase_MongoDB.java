/*
 * Builds an availability record for each user database on a MongoDB server. The component's CIM
 * list is cleared, a connection is opened from the credential, and one entry per database name is
 * added, skipping the local and admin databases. The component is marked successful only after the
 * whole name list is walked. A failed connection or any exception leaves the list empty or partial
 * and the result unset.
 */
package com.solbedor.bmp.monitor.database.mongodb;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.DatabaseUtils;
import com.mongodb.DB;
import com.mongodb.Mongo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mongodb数据库---可用性检测（数据库可用性）
 */
public class AvaMongoDBDataBase_MongoDB extends MonitorLoadRealDataBase {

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
				Map<String, String> map = new HashMap<String, String>();
				// A non-empty name is marked "1" and an empty one "3".
				map.put("existState", storeDB!= null&&!storeDB .equals("")? "1" : "3");
				itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
						CIType_Host.MongoDBDataBase.toString(), storeDB
								+ "数据库", null, map));
			}
			itComponent.setCurResult(true);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (conn != null) {
				// When a connection was made, the request on the database handle is ended before
				// the connection itself is closed.
				if (mongo != null) {
					mongo.requestDone();
				}
				conn.close();
				conn = null;
			}
		}
	}

}
