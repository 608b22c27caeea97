/*
 * Opens JDBC connections and Mongo clients from a Credence, choosing the driver and URL by an
 * integer type code. getConnByDatabase does the actual connect. getConn and getConnByMongo wrap
 * that step, so on failure the credential's A_State is set false and written back through
 * CredenceCache, keyed by AF_ITCompId. testConn only reports reachability and closes what it
 * opened, while closeAll releases JDBC resources that callers obtained.
 */
package com.solbedor.bmp.utils.netprotoco;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.enums.NetProtocolType;
import com.mongodb.DB;
import com.mongodb.Mongo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 关系型数据库连接工具类
 *
 */
public class DatabaseUtils {
	
	
	private static Logger logger = LogManager.getLogger(DatabaseUtils.class);
	
	/**
	 * Returns null on any failure, including an unhandled type code. The log names the protocol
	 * from the credential's AE_Type, not from type.
	 */
	public static Connection getConn(Credence cred, int type) {
		Connection conn = null;
		conn = getConnByDatabase(cred,type);
		if(conn == null){
			cred.setA_State(false);
			CredenceCache.updateCredence(cred.getAF_ITCompId().toString(), cred);
			logger.error(cred.getD_IP()+"--->"+NetProtocolType.getName(cred.getAE_Type())+ "凭证连接错误！");
		}
		return conn;
	}

	public static boolean testConn(Credence cred, int type) {
		// Code 4200 takes a Mongo probe instead of JDBC: it evaluates serverStatus against the
		// test database and reports false on any exception.
		if (type == 4200) {	//MongoDB
			Mongo m = null;
			DB db = null;
			try {
				m = new Mongo(cred.getD_IP(),cred.getD_Port());
				db = m.getDB("test");
				db.doEval("db.serverStatus()", null);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}finally{
				// Cleanup runs on both outcomes, and requestDone is called only when a database
				// handle was obtained.
				if (m != null) {
					if (db != null) {
						db.requestDone();
					}
					m.close();
					m = null;
				}
			}
			return true;
		}else{
			Connection conn = null;
			conn = getConnByDatabase(cred, type);
			if(conn == null) return false;
			try {
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return true;
		}
	}
	
	/**
	 * On success the returned client is still open and the caller must close it; on failure it is
	 * closed here and null is returned.
	 */
	public static Mongo getConnByMongo(Credence cred) {
		Mongo m = null;
		try {
			m = new Mongo(cred.getD_IP(),cred.getD_Port());
			DB db = m.getDB("test");
			db.doEval("db.serverStatus()", null);
		} catch (Exception e) {
			if (m != null) {
				m.close();
			}
			cred.setA_State(false);
			CredenceCache.updateCredence(cred.getAF_ITCompId().toString(), cred);
			logger.error(cred.getD_IP()+"--->"+NetProtocolType.getName(cred.getAE_Type())+ "凭证连接错误！");
			return null;
		}
		return m;
	}

	
	public static Connection getConnByDatabase(Credence cred,int type) {
		Connection conn = null;
		String ip = cred.getD_IP();
		String dataBaseName = cred.getD_InstanceName();
		String username = cred.getD_UserName();
		String password = cred.getD_Password();
		String port = cred.getD_Port()+"";
		try {
			switch (type) {
			case 1300:	//MySql
				Class.forName("com.mysql.jdbc.Driver");
				conn = DriverManager.getConnection("jdbc:mysql://"
						+ ip + ":" + port + "/" + "?characterEncoding=UTF-8",
						username, password);
				break;
			case 1501:	//Oracle
				Class.forName("oracle.jdbc.driver.OracleDriver");
				conn = DriverManager.getConnection("jdbc:oracle:thin:@"
						+ ip + ":" + port + ":" + dataBaseName, username,password);
				break;
			case 1900:	//SQLServer
				Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
				conn = DriverManager.getConnection("jdbc:sqlserver://"
						+ ip + ":" + port + ";" , username, password);
				break;
			case 1902:	//Sybase
				Class.forName("com.sybase.jdbc4.jdbc.SybDriver");
				conn = DriverManager.getConnection("jdbc:sybase:Tds:"
						+ ip + ":" + port + "/", username, password);
				break;
			case 400:	//DB2
				Class.forName("com.ibm.db2.jcc.DB2Driver");
				conn = DriverManager.getConnection("jdbc:db2://"
						+ ip + ":" + port + "/" + dataBaseName, username,password);				
				break;
				
				
			case -1:	//DaMeng
				Class.forName("dm.jdbc.driver.DmDriver");
				conn = DriverManager.getConnection("jdbc:dm://"
						+ ip + ":" + port + "/", username, password);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// A missing driver class and a refused connection both land here and yield null.
			e.printStackTrace();
			logger.warn(ip +"Database协议连接失败！");
			return null;
		}
		return conn;
	}

	/**
	 * Closes the result set, then the statement, then the connection, skipping nulls; a
	 * SQLException is printed, not rethrown.
	 */
	public static void closeAll(ResultSet rs, PreparedStatement pstmt,
			Connection conn) {
		try {
			if (rs != null) {
				rs.close();
			}

			if (pstmt != null) {
				pstmt.close();
			}

			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		String ip = "192.168.10.26";
		Credence cred = new Credence();
		cred.setD_IP(ip);
		cred.setD_UserName("system");
		cred.setD_Password("<password>");		
		cred.setD_InstanceName("orcl");
		cred.setD_Port(1521);//orcl
		getConnByDatabase(cred, 1501);
	}
	
	
}
