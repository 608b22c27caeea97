/* Stand-in for smslib's serial modem gateway (see org.smslib.Service): keeps its id and outbound
 * notification; the port, modem, direction and SIM PIN settings are taken and dropped (no modem). */
package org.smslib.modem;

import org.smslib.IOutboundMessageNotification;

public class SerialModemGateway {
	private final String gatewayId;
	private IOutboundMessageNotification outboundNotification;

	public SerialModemGateway(String id, String comPort, int baudRate, String manufacturer, String model) {
		this.gatewayId = id;
	}

	public String getGatewayId() {
		return gatewayId;
	}

	public void setInbound(boolean inbound) {
	}

	public void setOutbound(boolean outbound) {
	}

	public void setSimPin(String simPin) {
	}

	public void setOutboundNotification(IOutboundMessageNotification notification) {
		this.outboundNotification = notification;
	}

	public IOutboundMessageNotification getOutboundNotification() {
		return outboundNotification;
	}
}
