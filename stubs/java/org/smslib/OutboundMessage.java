/* Stand-in for smslib's OutboundMessage (see Service): a recipient, a text and its encoding. */
package org.smslib;

public class OutboundMessage extends Message {
	private final String recipient;
	private final String text;
	private MessageEncodings encoding = MessageEncodings.ENC7BIT;

	public OutboundMessage(String recipient, String text) {
		this.recipient = recipient;
		this.text = text;
	}

	public String getRecipient() {
		return recipient;
	}

	public String getText() {
		return text;
	}

	public void setEncoding(MessageEncodings encoding) {
		this.encoding = encoding;
	}

	public MessageEncodings getEncoding() {
		return encoding;
	}
}
