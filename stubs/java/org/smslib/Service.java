/*
 * Stand-in for the smslib SMS service, which no package registry serves. The GSM modem is a
 * device these machines lack: a message "sent" through it is appended, as one line
 * "<recipient>\t<text>", to the file named by the system property smslib.outbox
 * (default sms-modem-outbox.txt in the working directory), and the gateway's notification is called.
 */
package org.smslib;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.smslib.modem.SerialModemGateway;

public class Service {
	private final List<SerialModemGateway> gateways = new ArrayList<SerialModemGateway>();
	private boolean started;

	public void addGateway(SerialModemGateway gateway) {
		gateways.add(gateway);
	}

	public void startService() {
		started = true;
	}

	public boolean sendMessage(OutboundMessage msg) throws IOException {
		if (!started || gateways.isEmpty()) {
			throw new IllegalStateException("service not started");
		}
		try (PrintWriter out = new PrintWriter(new FileWriter(System.getProperty("smslib.outbox", "sms-modem-outbox.txt"), true))) {
			out.println(msg.getRecipient() + "\t" + msg.getText());
		}
		SerialModemGateway gateway = gateways.get(0);
		if (gateway.getOutboundNotification() != null) {
			gateway.getOutboundNotification().process(gateway.getGatewayId(), msg);
		}
		return true;
	}
}
