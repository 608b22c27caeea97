/*
 * Pushes incident and state notifications to a remote service over RMI. sendMessage loads an IT
 * component row and derives an icon path from its three enum codes. It fills in the host name and
 * control address, wraps one MessageTip in JSON and sends the string through a stub looked up
 * lazily. sendCabinetState forwards a ready-made message through the same stub. The enum table and
 * the stub are kept in static fields after first use and are not reloaded by this class.
 */
package com.solbedor.bmp.rmi;

import com.solbedor.bmp.entity.MessageTip;
import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.utils.FMSYS;
import com.solbedor.bmp.utils.readXmlUtils;
import com.nnomp.service.MessageTipRemote;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IncidentMessageTip {

    private static final Logger logger = LogManager.getLogger(IncidentMessageTip.class);
    public static List enumList;
    private static MessageTipRemote remote = null;
    /**
     * The host comes from the XML config while port and name are fixed; a failed lookup is logged
     * and leaves remote null, so this returns null and the next call tries again.
     */
    public static MessageTipRemote getMessageTipRemote(){
        if (remote==null) {
            try {
                String nnompIP=new readXmlUtils().getnnompIP();
                remote = (MessageTipRemote) Naming.lookup("rmi://" + nnompIP + ":8888/messageRemote");
            }catch (MalformedURLException | RemoteException | NotBoundException e){
                logger.error(e.getMessage());
                e.printStackTrace();
            }
        }
        return remote;
    }
    /**
     * Precedence is product series, then manufacturer, then function. A level is skipped only when
     * its code is null, empty or "Unknow".
     */
    public static String GetItCompIcon(String itFunction, String itManufacturer, String itProductSeries) {
        String icon;
        String icon_function = GetItCompIcon("ITCompFunction", itFunction);
        String icon_Company = GetItCompIcon("ITCompManufacturer", itManufacturer);
        String icon_ProductSeries = GetItCompIcon("ITCompProductSeries", itProductSeries);
        // Example: series code "Unknow" with manufacturer code "M1" gives
        // assets/images/Company/M1.png; the function code is used whatever its value.
        if (icon_ProductSeries != null && !"".equals(icon_ProductSeries) && !"Unknow".equals(icon_ProductSeries)) {
            icon = "assets/images/ProductSeries/" + icon_ProductSeries + ".png";
        } else if (icon_Company != null && !"".equals(icon_Company) && !"Unknow".equals(icon_Company)) {
            icon = "assets/images/Company/" + icon_Company + ".png";
        } else {
            icon = "assets/images/Funcation/" + icon_function + ".png";
        }
        return icon;
    }
    /**
     * Returns D_Code of the first row whose D_EnumName equals itEnum and whose D_EnumValue equals
     * code, with null columns read as ""; with no match, or a null code, it returns "".
     */
    public static String GetItCompIcon(String itEnum, String code) {
        // The whole s_enumcode table is loaded on the first call only; enumList is public, so
        // setting it back to null forces a reload.
        if(enumList==null) {
            String str = "SELECT * FROM s_enumcode  ";
            enumList = JdbcTemplateUtil.getJdbcTemplate().queryForList(str);
        }
        for (int i = 0; i < enumList.size(); i++) {
            Map map = (Map) enumList.get(i);
            if (checkObjectIsNull(map.get("D_EnumName")).equals(itEnum)) {
                if (checkObjectIsNull(map.get("D_EnumValue")).equals(code)) {
                    return checkObjectIsNull(map.get("D_Code"));
                }
            }
        }
        return "";
    }
    public static String checkObjectIsNull(Object obj) {
        return obj == null ? "" : obj.toString();
    }
    public static void sendMessage(String id,String itId, String title, String detail) {
        MessageTip tip = new MessageTip();
        String str = "select * from c_itcomp where p_guid=?";
        // With no row for itId the tip gets no icon, host name or ip and is sent with only id,
        // title and detail.
        List list = JdbcTemplateUtil.getJdbcTemplate().queryForList(str, itId);
        if (list.size() > 0) {
            Map map = (Map) list.get(0);
            tip.icon = GetItCompIcon(
                    checkObjectIsNull(map.get("DE_ITFunction")),
                    checkObjectIsNull(map.get("DE_ITManufacturer")),
                    checkObjectIsNull(map.get("DE_ITProductSeries")));
            String hostname=checkObjectIsNull(map.get("D_HostName"));
            String ip=checkObjectIsNull(map.get("D_ControlAdderss"));

            // Host name and control address pass through decSM4 and are trimmed only when the XML
            // config turns encryption on; empty values are skipped.
            boolean isencryption=new readXmlUtils().getIsencryption();
            if(isencryption){
                FMSYS sys=new FMSYS();
                if(!"".equals(hostname))
                    hostname=sys.decSM4(hostname).trim();
                if(!"".equals(ip))
                    ip=sys.decSM4(ip).trim();
            }
            tip.hostname=hostname;
            tip.ip=ip;
        }
        // id must parse as an int; this lies outside the try, so a NumberFormatException escapes
        // to the caller and nothing is sent.
        tip.pGuid = Integer.parseInt(id);
        tip.title = title;
        tip.detail = detail;
        List<MessageTip> tips=new ArrayList<>();
        tips.add(tip);

        // Payload: type "message", size 1, message holding the single tip, and itcompId.
        JSONObject result =new JSONObject();
        result.element("type","message");
        result.element("size",tips.size());
        result.element("message",tips);
        result.element("itcompId",itId);

        try {
            // Any failure, including a null stub after a failed lookup, is logged with the full
            // payload and not rethrown.
            getMessageTipRemote().sendMessage(result.toString());
        } catch (Exception e) {
            logger.error("》》》》》》》》》》事件、事态推送发生异常《《《《《《《《《《《"+result.toString());
            e.printStackTrace();
        }
    }
    public static void sendCabinetState(String message){
        try {
            // Catching Exception also covers a null remote from a failed lookup, as in sendMessage.
            getMessageTipRemote().sendCabinetMessage(message);
        } catch (Exception e) {
            logger.error("》》》》》》》》》》机柜及设备状态推送发生异常《《《《《《《《《《《"+message);
            e.printStackTrace();
        }
    }
}
