/*
 * Records MongoDB operation counts as one entry. serverStatus is evaluated through the "test"
 * database handle, the opcounters section is read, and six counts are stored as strings. A missing
 * section or failed read is printed and leaves the entry list empty and the result unset. When a
 * connection was made, the finally block ends the database request before closing the connection.
 */
package com.solbedor.bmp.monitor.database.mongodb;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.DatabaseUtils;
import com.mongodb.BasicDBObject;
import com.mongodb.CommandResult;
import com.mongodb.DB;
import com.mongodb.Mongo;

import java.util.HashMap;
import java.util.Map;

/**
 * mongodb数据库---性能统计（操作计数器）
 */
public class CapMongoDBOpcounter_MongoDB extends MonitorLoadRealDataBase {

	@Override
	public void LoadRealData(ItComponent itComponent, Credence cred) {
		Mongo conn = null;
		DB mongo = null;
		try {
			itComponent.getCimList().clear();
			Map<String, String> map = new HashMap<String, String>();
			conn = DatabaseUtils.getConnByMongo(cred);
			if (conn == null) {
				return;
			}
			mongo= conn.getDB("test");
			CommandResult rs = mongo.doEval("db.serverStatus()", null);
			BasicDBObject retval=(BasicDBObject)rs.get("retval");
			BasicDBObject opcounters=(BasicDBObject)retval.get("opcounters");
			// Insert, query, update and delete are read as doubles and so appear as "5.0"-style
			// strings, while getmore and command are read as ints and appear as "5".
			double insert=opcounters.getDouble("insert");
			double query=opcounters.getDouble("query");
			double update=opcounters.getDouble("update");
			double delete=opcounters.getDouble("delete");
			int getmore=opcounters.getInt("getmore");
			int command=opcounters.getInt("command");
			map.put("insert", insert+"");
			map.put("query", query+"");
			map.put("update", update+"");
			map.put("delete", delete+"");
			map.put("getmore", getmore+"");
			map.put("command", command+"");
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
					CIType_Host.MongoDBOpcounter.toString(), "操作计数器", null, map));
			// The component is flagged successful only once the entry has been added.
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
