/*
 * Records MongoDB network load as a single entry. serverStatus is evaluated through the "test"
 * database handle, and the network section's byte and request counts are copied into a string map.
 * If the section is missing or any read fails, the exception is printed, no entry is added and the
 * result stays unset. When a connection was made, the handle and connection are released in the
 * finally block.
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
 * mongodb数据库---性能统计（服务器网络负载）
 */
public class CapMongoDBNetwork_MongoDB extends MonitorLoadRealDataBase {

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
			BasicDBObject network=(BasicDBObject)retval.get("network");
			// The byte totals are read as doubles, so 2048 becomes "2048.0" in the map, while
			// numRequests, read as an int, is stored like "37".
			double bytesIn=network.getDouble("bytesIn");
			double bytesOut=network.getDouble("bytesOut");
			int numRequests=network.getInt("numRequests");
			map.put("bytesIn", bytesIn+"");
			map.put("bytesOut", bytesOut+"");
			map.put("numRequests", numRequests+"");
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
					CIType_Host.MongoDBNetwork.toString(), "网络", null, map));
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
