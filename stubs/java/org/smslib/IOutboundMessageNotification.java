/* Stand-in for smslib's outbound notification (see Service): called after each message is sent. */
package org.smslib;

public interface IOutboundMessageNotification {
	void process(String gatewayId, OutboundMessage msg);
}
