/*
 * Connects to the WMI service of a Windows host over DCOM with j-Interop and runs WQL queries
 * there. connectWMI opens a session, creates the SWbemLocator by ProgId and calls ConnectServer
 * through its IDispatch. It caches the returned services dispatch in wmiMap per credential id, and
 * later calls reuse or drop that entry depending on PingUtil.IsOffLine. queryWMI and connTestByWMI
 * both go through connectWMI. When no session or dispatch is obtained, queryWMI marks the
 * credential as failed in CredenceCache; otherwise it flattens each result object's text into one
 * line.
 */
package com.solbedor.bmp.utils.netprotoco;

import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.PingUtil;
import org.jinterop.dcom.common.JIException;
import org.jinterop.dcom.common.JISystem;
import org.jinterop.dcom.core.IJIComObject;
import org.jinterop.dcom.core.JIArray;
import org.jinterop.dcom.core.JIComServer;
import org.jinterop.dcom.core.JIProgId;
import org.jinterop.dcom.core.JISession;
import org.jinterop.dcom.core.JIString;
import org.jinterop.dcom.core.JIVariant;
import org.jinterop.dcom.impls.JIObjectFactory;
import org.jinterop.dcom.impls.automation.IJIDispatch;
import org.jinterop.dcom.impls.automation.IJIEnumVariant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 采集的Wmi工具类
 */
public class WmiUtils{
	/**
	 * Passed to queryInterface on the newly created instance before the IDispatch interface is
	 * requested from it.
	 */
	private static final String WMI_CLSID = "76A6415B-CB41-11d1-8B02-00600806D9B6";
    private static final String WMI_PROGID = "WbemScripting.SWbemLocator";
    
	private static Logger logger = LogManager.getLogger(WmiUtils.class);

	/**
	 * Shared by every caller for the life of the class and keyed by the credential's P_Guid
	 * string. A key can map to null after a failed reuse check, and connectWMI then treats it like
	 * a first connection.
	 */
	private static Map<String,IJIDispatch> wmiMap = new HashMap<String,IJIDispatch>();
/**
 * 判断wmi是否连通，且返回连接会话
 * @param id
 * @param ip
 * @param username
 * @param password
 * @param timeout
 * @return
 */
	public static IJIDispatch connectWMI(String id,String ip,String username,String password,int timeout){
		IJIDispatch jiDispatch = wmiMap.get(id);
		if(jiDispatch == null){//第一次添加
            JISession jiSession = getJiSession(username, password, timeout);
            try {
            	JIComServer m_ComStub = null;
                m_ComStub = new JIComServer(JIProgId.valueOf( WMI_PROGID ), ip, jiSession);
                IJIComObject unknown = m_ComStub.createInstance();
                // The same timeout value is also the session's global socket timeout, set in
                // getJiSession.
                unknown.setInstanceLevelSocketTimeout(timeout);
                IJIComObject m_ComObject = unknown.queryInterface(WMI_CLSID);
                /* 获取SWbemLocator对象的IDispatch接口 */
                IJIDispatch m_Dispatch = (IJIDispatch)JIObjectFactory.narrowObject( m_ComObject.queryInterface( "00020400-0000-0000-c000-000000000046" ) );
                /* 调用ConnectServer连接目标主机的WMI服务，返回SWbemServices对象 */
                JIVariant results[] = m_Dispatch.callMethodA("ConnectServer", new Object[]{new JIString(ip), JIVariant.OPTIONAL_PARAM(), JIVariant.OPTIONAL_PARAM(),JIVariant.OPTIONAL_PARAM(), JIVariant.OPTIONAL_PARAM(),JIVariant.OPTIONAL_PARAM(), 0 ,JIVariant.OPTIONAL_PARAM()});
                /* 通过连接会话进行程序操作 */
                jiDispatch = (IJIDispatch) JIObjectFactory.narrowObject(results[0].getObjectAsComObject());
                // Only a fully built dispatch is cached; its session stays open so later calls can
                // reuse it.
                wmiMap.put(id, jiDispatch);
            } catch (Exception e) {
                e.printStackTrace();
                // The cached dispatch lives in this session, so it is ended here only when connecting fails.
            	if(jiSession != null){//断开当前连接的会话
            		 disconnect(jiSession);
            	}
                return null;
            }
		}else{
			boolean flag = false;
			try {
				// A cached dispatch is reused only when PingUtil.IsOffLine returns true. Otherwise
				// its session is ended, the entry is nulled and null is returned, so the next call
				// builds a fresh connection.
				flag = PingUtil.IsOffLine(ip);
			} catch (Exception e) {
				e.printStackTrace();
            	return null;
			}
			if(flag){
				return jiDispatch;
			}else{
				if(jiDispatch != null){
					disconnect(jiDispatch.getAssociatedSession());
					jiDispatch = null;
				}
				wmiMap.put(id, jiDispatch);
				return null;
			}
		}
		// Reached only after a new connection was built and cached.
		return jiDispatch;
	}
	
	/**
	 * 创建会话
	 * @param username
	 * @param password
	 * @param timeout
	 */
	public static JISession getJiSession(String username, String password, int timeout){
		JISession jiSession = null;
		try{
	        // These JISystem settings are global and are set again on every call.
	        JISystem.setAutoRegisteration( true );
	        JISystem.getLogger().setLevel(Level.WARNING);
	        jiSession = JISession.createSession( "" , username, password);
	        jiSession.useSessionSecurity( true );
	        jiSession.setGlobalSocketTimeout(timeout);
		}catch (SecurityException e) {
			if(jiSession != null){
       		   disconnect(jiSession);
       	    }
		}
		return jiSession;
	}

	/**
	 * 使用WMI进行查询
	 */
	public static List<String> queryWMI(Credence cred,String query){
        String ip = cred.getD_IP();
        String username = cred.getD_UserName();
        String password = cred.getD_Password();
        int timeout = cred.getD_Timeout_ms();
        // This session only proves that one can be created and is destroyed in finally. The query
        // runs over the session owned by the dispatch from connectWMI, which stays open.
        JISession jiSession = getJiSession(username, password, timeout);
        if(jiSession == null){
        	cred.setA_State(false);
        	// The failed state is stored under the credential's AF_ITCompId, so other readers of
        	// CredenceCache see it.
        	CredenceCache.updateCredence(cred.getAF_ITCompId().toString(),cred);
        	logger.error(new StringBuilder(String.valueOf(cred.getD_IP()))
        			.append("--->").append(cred.getD_UserName())
        			.append("--->").append(cred.getD_Port())
        			.append("WMI凭证连接错误！").toString());
        	return null;
        }
        IJIDispatch jiDispatch = connectWMI(cred.getP_Guid().toString(),ip,username, password, timeout);
        if(jiDispatch == null){//验证连接性
        	cred.setA_State(false);
        	CredenceCache.updateCredence(cred.getAF_ITCompId().toString(),cred);
        	logger.error(new StringBuilder(String.valueOf(cred.getD_IP()))
        			.append("--->").append(cred.getD_UserName())
        			.append("--->").append(cred.getD_Port())
        			.append("凭证连接错误！").toString());
        	return null;
        }
        JIVariant results[] = new JIVariant[0];
		List<String> infos = new ArrayList<String>();
        try{
            results = jiDispatch.callMethodA("ExecQuery", new Object[]{new JIString(query), JIVariant.OPTIONAL_PARAM(),JIVariant.OPTIONAL_PARAM(), JIVariant.OPTIONAL_PARAM()});//执行查询并读取返回数据集
            IJIDispatch wOSd = (IJIDispatch) JIObjectFactory.narrowObject(results[0].getObjectAsComObject());//将com对象转换为IJIDispatch
            // Count bounds the loop, and each next(1) call fetches one more object from the
            // enumerator.
            int count = wOSd.get("Count").getObjectAsInt();
            //ExecQuery返回对象集合，通过IJIEnumVariant逐个遍历
            IJIComObject enumComObject = wOSd .get( "_NewEnum" ).getObjectAsComObject();
            IJIEnumVariant enumVariant = (IJIEnumVariant) JIObjectFactory.narrowObject( enumComObject.queryInterface( "00020404-0000-0000-C000-000000000046" ) );
            //逐个访问SWbemObject列表
            IJIDispatch wbemObject_dispatch = null;
            for(int c=0;c<count;c++){
            	Object[] values = enumVariant.next(1);
            	JIArray array = (JIArray) values[0];
            	Object[] arrayObj = (Object[]) array.getArrayInstance();
            	// If a fetched array held several elements, only the last would be kept for the
            	// text call below.
            	for(int j = 0 ; j < arrayObj.length; j++){
            		wbemObject_dispatch = (IJIDispatch)JIObjectFactory.narrowObject(( (JIVariant) ( arrayObj[j] ) ).getObjectAsComObject());
            	}
            	// GetObjectText_ is called with 1 as its only argument and returns the object's
            	// text as a string.
            	String str = wbemObject_dispatch.callMethodA("GetObjectText_",new Object[]{1})[0].getObjectAsString2();
            	// Take text such as: a line "instance of Win32_Processor", then "{", "DeviceID =
            	// "CPU0";", "LoadPercentage = 5;" and "};". Removing "instance" plus the rest of
            	// its line and then all whitespace gives {DeviceID="CPU0";LoadPercentage=5;};.
            	// Next ";}" becomes "}", the other semicolons become commas, and the trailing
            	// comma is dropped: {DeviceID="CPU0",LoadPercentage=5}. Spaces inside string
            	// values are removed too.
            	infos.add(str.replaceAll( "instance.{0,100}", "" ).replaceAll( "(\\n|\\s)*", "" ).replaceAll(";}","}").replaceAll(";", ",").replaceFirst(",$", ""));
            }
            // After a JIException the cached entry is dropped and null is returned. Zero results
            // give an empty list, not null.
            return infos;
        }catch ( JIException e ) {
        	// Only JIException is handled here; other exceptions propagate, although finally still
        	// destroys the checked session.
        	logger.error(e.getMessage(), e);
        	wmiMap.remove(cred.getP_Guid().toString());
        	disconnect(jiDispatch.getAssociatedSession());
        	infos = null;
        }finally{
           if(jiSession != null){
        	   disconnect(jiSession);
           }
        }
        return infos;
	}

	/**
	 * 断开连接
	 * @param jiSession
	 */
	public static void disconnect(JISession jiSession){
		try {
            if (jiSession != null) {
                JISession.destroySession( jiSession );
            }
        } catch (JIException e) {
		}
	}
	
	/**
	 * Succeeds as soon as connectWMI yields a dispatch, which stays cached for later queries with
	 * the same P_Guid.
	 */
	public static boolean connTestByWMI(Credence cred){
		IJIDispatch jiDispatch = connectWMI(cred.getP_Guid().toString(),cred.getD_IP(), cred.getD_UserName(), cred.getD_Password(),cred.getD_Timeout_ms());
		if(jiDispatch == null){//验证连接性
			return false;
		}else{
			return true;//连接成功
		}
	}
	
	/**
	 * Builds a sample credential and query, then sleeps in one-second steps for up to 100,000
	 * iterations.
	 */
	public static void main(String[] args) {
		String query = "select DeviceID, LoadPercentage from Win32_Processor";
        Credence cred = new Credence();
        cred.setD_IP("192.168.1.241");
        cred.setD_UserName("testuser");
        cred.setD_Password("<PASSWORD>");
        cred.setD_Timeout_ms(5000);
        for(int i = 0 ; i < 100000; i++) {
        	try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        }
	}
}
