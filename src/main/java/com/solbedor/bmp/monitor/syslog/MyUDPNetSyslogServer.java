/*
 * Listens for syslog datagrams on a UDP socket and turns each one into a syslog4j event. A sender
 * whose address is a key in the static ipstrategy map is handled further, and only if it matches a
 * confirmed component row. Events at a configured level are saved to m_syslog_datum, may add an
 * incident row to ser_situation, and are sent to the configured users. run opens the socket and
 * loops until the shutdown flag is set. shutdown closes the socket, which ends the blocked
 * receive.
 */
package com.solbedor.bmp.monitor.syslog;

import com.solbedor.bmp.entity.SyslogConfig;
import com.solbedor.bmp.interf.impl.SendNoteImpl;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.productivity.java.syslog4j.SyslogRuntimeException;
import org.productivity.java.syslog4j.server.SyslogServerConfigIF;
import org.productivity.java.syslog4j.server.SyslogServerEventIF;
import org.productivity.java.syslog4j.server.impl.AbstractSyslogServer;
import org.productivity.java.syslog4j.server.impl.event.structured.StructuredSyslogServerEvent;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * 描述 接收Syslog数据的UDP服务端
 */
public class MyUDPNetSyslogServer extends AbstractSyslogServer {
	
	final static Log log = LogFactory.getLog(MyUDPNetSyslogServer.class);

    /**
     * The UDP datagram socket.
     *
     * @see #shutdown()
     * @see #createDatagramSocket()
     */
    protected DatagramSocket ds = null;
    
    /**
     * Keyed by the sender's dotted address as returned by getHostAddress. It is static, so every
     * server instance shares it, and this class only reads it.
     */
    public static Map<String,SyslogConfig> ipstrategy=new HashMap<String,SyslogConfig>();
    
    
    /**
     * Cleared and refilled for each matched packet, so it holds only the levels of the current
     * sender's config.
     */
    private Set<String> prioritys=new HashSet<String>();
    private Boolean isIncident=false;

    /**
     * @throws SyslogRuntimeException
     * @see org.productivity.java.syslog4j.server.impl.AbstractSyslogServer#initialize()
     */
    @Override
    public void
    initialize() throws SyslogRuntimeException {
    }

    /**
     * @see org.productivity.java.syslog4j.server.SyslogServerIF#shutdown()
     */
    @Override
    public void
    shutdown() {
        super.shutdown();

        // The wait is done before the socket is closed. Closing the socket makes a pending receive
        // in run throw a SocketException, which run ignores when its message contains "socket
        // closed".
        if (syslogServerConfig.getShutdownWait() > 0) {
            MySyslogUtility.sleep(syslogServerConfig.getShutdownWait());
        }

        if ((ds != null) && (!ds.isClosed())) {
            ds.close();
        }
    }

    /**
     * Create an UDP datagram socket.
     *
     * @return
     *     A newly created UDP datagram socket.
     *
     * @see     DatagramSocket
     * @see     InetAddress
     * @see     #shutdown()
     */
    protected DatagramSocket
    createDatagramSocket() throws SocketException, UnknownHostException {
        DatagramSocket datagramSocket = null;

        // With no host configured, the socket binds the port on the wildcard address, so it
        // accepts packets on every local interface.
        if (syslogServerConfig.getHost() != null) {
            InetAddress inetAddress = InetAddress.getByName(syslogServerConfig.getHost());
            datagramSocket = new DatagramSocket(syslogServerConfig.getPort(), inetAddress);
        } else {
            datagramSocket = new DatagramSocket(syslogServerConfig.getPort());
        }

        return datagramSocket;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    @Override
    public void
    run() {
        try {
            ds = createDatagramSocket();
            // If creating the socket fails, run returns at once, and neither handleInitialize nor
            // handleDestroy is called.
            shutdown = false;
        } catch (SocketException se){
            return;
        } catch (UnknownHostException uhe)  {
            return;
        }

        // One 1024-byte buffer is reused for every packet. Longer datagrams are cut to 1024 bytes,
        // and only the first dp.getLength() bytes go to createEvent.
        byte[] receiveData = new byte[1024];

        handleInitialize(this);

        while (!shutdown) {
        	DatagramPacket dp=null;
            try {
                // A new packet is made on each pass so that its length starts again at the full
                // buffer size. receive then shrinks it to the size of the datagram.
                dp = new DatagramPacket(receiveData, receiveData.length);
                ds.receive(dp);
                SyslogServerEventIF event = createEvent(getConfig(), receiveData, dp.getLength(), dp.getAddress());
                String ip=dp.getAddress().getHostAddress();
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // When the event carries no date, the local receive time is used, in the same
                // yyyy-MM-dd HH:mm:ss form that both inserts store.
                String date=(event.getDate()==null?dateFormat.format(new Date()):dateFormat.format(event.getDate())).toString();
                // Shifting left by 3 multiplies by 8, as in syslog's priority encoding. For
                // example, facility 4 becomes 32, and the same shifted value is what savetrapMsg
                // stores.
                String facility=MySyslogUtility.getFacilityString(event.getFacility() << 3);
                String level=MySyslogUtility.getLevelString(event.getLevel());
                /*处理中文乱码*/
                String detal = new String (event.getMessage().getBytes("ISO-8859-1"),"UTF-8").replaceAll("'", "\"");
                
                if(ipstrategy.containsKey(ip)){
                	// Looked up only for addresses with a strategy, so a packet from any other (possibly
                	// unregistered) address no longer ends the receive loop.
                	List<String> pguids=JdbcTemplateUtil.getJdbcTemplate().queryForList(new StringBuilder()
                			.append("SELECT P_Guid FROM c_itcomp WHERE D_ControlAdderss ='")
                			.append(ip).append("'  and DE_ITCatalog in (2,4) and D_IsDelete = 0 and Com_A_IsUserComfirmed =1").toString(),String.class);
                	// A sender that is no such component is dropped; of several, the first is used.
                	if(pguids.isEmpty()){
                		// Skips saving, incident creation and notification for this packet, and
                		// waits for the next one.
                		continue;
                	}
                	final String pguid=pguids.get(0);
                	SyslogConfig config=ipstrategy.get(ip);
                	List<String> list=config.getLevel();
                	prioritys.clear();
                	for (String p : list) {
                		// Each level entry may hold several comma-separated codes, with spaces
                		// removed. For example, "3, 4" yields "3" and "4", and an event of level 4
                		// matches because its level is compared as the string "4".
                		String[] a=p.replaceAll(" ", "").split(",");
                		for (int i = 0; i < a.length; i++) {
                			prioritys.add(a[i]);
                		}
					}
                	if(prioritys.contains(String.valueOf(event.getLevel()))){
                		//输出并保存日志
                		System.out.println(new StringBuilder().append("【产生日志模块】").append(facility)
                				.append("【时间】").append(date).append(" 【级别】").append(level)
                				.append(" 【信息】").append(event.getMessage()).toString());
                		
						savetrapMsg(ip,event.getLevel(),(event.getFacility() << 3),detal,date);
                	
                	//写入事件
                    Integer uuid = 0;
                   // When no incident is created, uuid stays 0, and 0 is what the alert call
                   // receives.
                   if(config.isIsincident()){
                        KeyHolder keyHolder = new GeneratedKeyHolder();
                        JdbcTemplateUtil.getJdbcTemplate().update(new PreparedStatementCreator() {
                            public PreparedStatement createPreparedStatement(Connection conn) throws SQLException {
                                int i = 0;
                                String sql = "insert into ser_situation (D_Owner,D_Title,D_StartTime,D_updateTime"
                                		+ ",AF_SourceITCompId,AE_ChannelModule,D_Detail,D_Urgency) values(?,?,?,?,?,?,?,?)";
                                PreparedStatement ps = conn.prepareStatement(sql, new String[] { "P_Guid" });
                                ps.setObject(++i, "sys");
                                // The title is the address followed directly by the level name,
                                // with no separator.
                                ps.setObject(++i, new StringBuilder().append(String.valueOf(ip)).append(level).toString());
                                ps.setObject(++i, date);
                                ps.setObject(++i, date);
                                ps.setObject(++i, pguid);
                                ps.setObject(++i, 3);
                                ps.setObject(++i, detal);
                                ps.setObject(++i, 3);
                                return ps;
                            }
                        }, keyHolder);
                        // Reads the generated P_Guid requested at prepareStatement. getKey expects
                        // exactly one generated key.
                        uuid = keyHolder.getKey().intValue();
                    }
                  //发送
                   if(config.getUser().size()>0){
                       // Each non-null user id gets both an alert and an email. Null entries are
                       // skipped.
                       for (int j = 0; j < config.getUser().size(); j++) {
                       	if( config.getUser().get(j)!=null){
                       		String userid = config.getUser().get(j);
                       		SendNoteImpl sendNoteImpl=new SendNoteImpl();
                       		sendNoteImpl.SendAlertSyslogOrSnmpTrap(uuid.toString(), userid, detal);
                       		sendNoteImpl.SendEmailSyslogOrSnmpTrap(userid, detal);
                       	}
                       }
                    }
                }
                
           }

            } catch (SocketException se) {
            	// A SocketException with a null message gives -1 and is reported. The
            	// closed-socket case after shutdown is ignored, and the loop then sees the flag.
            	int i=(se.getMessage()==null?-1:se.getMessage().toLowerCase().indexOf("socket closed"));
            	if (i == -1) {
                    handleException(null, this, dp.getSocketAddress(), se);
                }
            } catch (IOException ioe) {
                // Also catches UnsupportedEncodingException from the decoding step. Runtime
                // exceptions, such as data access errors from the queries, are not caught here and
                // leave run without calling handleDestroy.
                handleException(null, this, dp.getSocketAddress(), ioe);
            }
        }
        // Reached only after the loop ends because the shutdown flag is set.
        handleDestroy(this);
    }

    /**
     * 描述 根据收到的数据创建syslog事件
     * @param serverConfig
     * @param lineBytes
     * @param lineBytesLength
     * @param inetAddr
     * @return
     */
    protected static SyslogServerEventIF
    createEvent(SyslogServerConfigIF serverConfig, byte[] lineBytes, int lineBytesLength, InetAddress inetAddr) {
        SyslogServerEventIF event = null;

        // Structured parsing is used only when the config enables it and the library's check
        // recognises the bytes. Otherwise the event decodes as ISO-8859-1, which the UTF-8 repair
        // in run depends on.
        if (serverConfig.isUseStructuredData() && isStructuredMessage(serverConfig, lineBytes)) {
            event = new StructuredSyslogServerEvent(lineBytes, lineBytesLength, inetAddr);

        } else {
            event = new MySyslogServerEvent(lineBytes, lineBytesLength, inetAddr,"ISO-8859-1");
        }

        return event;
    }

    /**
     * 描述 保存syslog入库
     * @param ip
     * @param level
     * @param facility
     * @param detal
     * @param date
     */
	public void savetrapMsg(String ip, int level, int facility,
			String detal, String date) {
		// The five placeholders are bound in column order, and D_Source is always the literal
		// 'syslog'.
		String insertSql = "insert into m_syslog_datum (D_ControlAddress,AE_Priority,AE_Facility,D_Detail,D_StartTime,D_Source) values(?,?,?,?,?,'syslog')";
		try {
            // Failures are logged and not rethrown, so run still goes on to the incident insert
            // and the notifications after a failed save.
            JdbcTemplateUtil.getJdbcTemplate().update(insertSql, ip, level, facility, detal, date);
            log.info(new StringBuilder()
        			.append("syslog日志保存成功;").append("设备地址:").append(ip).append(";")
        			.append("详情:").append(detal).append(";").toString());
        } catch (Exception e) {
        	log.error(new StringBuilder()
        			.append("syslog日志保存失败;").append("设备地址:").append(ip).append(";")
        			.append("错误详情:").append(e.toString()).append(";").toString());
        }
	}
	

    protected void handleInitialize(MyUDPNetSyslogServer server) {
        log.info("syslog server listening on " + server.getConfig().getHost() + ":" + server.getConfig().getPort());
    }

    protected void handleException(Object session, MyUDPNetSyslogServer server, java.net.SocketAddress socketAddress, Exception exception) {
        log.error("syslog receive from " + socketAddress + " failed", exception);
    }

    protected void handleDestroy(MyUDPNetSyslogServer server) {
        log.info("syslog server on port " + server.getConfig().getPort() + " stopped");
    }
}
