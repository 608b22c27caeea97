/*
 * Reads server-wide counters from MongoDB's serverStatus output and stores them as one counter
 * entry on the component. A connection comes from the credential, and the status command is
 * evaluated through the "test" database handle. Five integer values are then pulled from nested
 * sections into a string map. A missing section or a non-numeric value throws; the exception is
 * printed, and the list stays empty with the result unset. When a connection was made, the finally
 * block ends the request on the handle before closing the connection.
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
 * mongodb数据库---性能统计（计数器）
 */
public class CapMongoDBCounter_MongoDB extends MonitorLoadRealDataBase {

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
			// doEval runs the shell expression on the server, and its output document sits under
			// the "retval" key.
			CommandResult rs = mongo.doEval("db.serverStatus()", null);
			BasicDBObject retval=(BasicDBObject)rs.get("retval");
			BasicDBObject backgroundFlushing=(BasicDBObject)retval.get("backgroundFlushing");
			int flushes=backgroundFlushing.getInt("flushes");
			BasicDBObject connections=(BasicDBObject)retval.get("connections");
			int current=connections.getInt("current");
			BasicDBObject cursors=(BasicDBObject)retval.get("cursors");
			int totalOpen=cursors.getInt("totalOpen");
			BasicDBObject dur=(BasicDBObject)retval.get("dur");
			int commits=dur.getInt("commits");
			BasicDBObject indexCounters=(BasicDBObject)retval.get("indexCounters");
			int hits=indexCounters.getInt("hits");
			// Values become strings by concatenation, so a current connection count of 12 is
			// stored as "12".
			map.put("flushes", flushes+"");
			map.put("connections", current+"");
			map.put("cursors", totalOpen+"");
			map.put("dur_Commits", commits+"");
			map.put("indexCOunters_hits", hits+"");
			itComponent.getCimList().add(new Cim(cred.getAF_ITCompId(),
					CIType_Host.MongoDBCounter.toString(), "计数器", null, map));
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
