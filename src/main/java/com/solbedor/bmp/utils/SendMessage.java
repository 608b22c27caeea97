/*
 * Sends one SMS through a serial GSM modem using smslib and returns 1 if sending raised no
 * exception, or 0 if it did. The first call builds a static Service with one gateway and keeps it,
 * so later calls reuse that gateway whatever modem value they pass.
 */
package com.solbedor.bmp.utils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.smslib.IOutboundMessageNotification;
import org.smslib.Message;
import org.smslib.OutboundMessage;
import org.smslib.Service;
import org.smslib.modem.SerialModemGateway;

/**
 * 通过短信猫发送短信
 */

public class SendMessage {
		private static Service srv;
		private static Logger logger = LogManager.getLogger(SendMessage.class);
		public int doIt(String mobilePhones,String content,String modem)throws Exception{
			int sendOkIs=0;
			SendMessage.OutboundNotification outboundNotification = new SendMessage.OutboundNotification();
        try {
            // srv is assigned only after startService returns, so if startup throws, the next call
            // builds the gateway again. For modem "3" the gateway id is "modem.com3" and the port
            // is "COM3".
            if (srv == null) {
                Service s = new Service();
                // 通过串口通信
                SerialModemGateway gateway = new SerialModemGateway("modem.com"+modem, "COM"+modem, 9600, "wavecom", "17254");
                gateway.setInbound(true);
                gateway.setOutbound(true);
                gateway.setSimPin("0000");
                gateway.setOutboundNotification(outboundNotification);
                s.addGateway(gateway);
                s.startService();
                srv = s;

            }
            OutboundMessage msg = new OutboundMessage(mobilePhones, content);
            // UCS2 encoding lets the content carry non-Latin text such as Chinese.
            msg.setEncoding(Message.MessageEncodings.ENCUCS2);
            srv.sendMessage(msg);
            sendOkIs=1;
        } catch (Exception e) {
        	logger.error("短信猫链接 链接状态:失败", e);
        }
			return sendOkIs;
		}
    public class OutboundNotification implements IOutboundMessageNotification  {
        public void process(String gatewayId, OutboundMessage msg) {
          }
	}
}
