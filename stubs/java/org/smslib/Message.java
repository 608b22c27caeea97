/* Stand-in for smslib's Message (see Service): only the encodings that SendMessage names. */
package org.smslib;

public abstract class Message {
	public enum MessageEncodings {
		ENC7BIT, ENC8BIT, ENCUCS2
	}
}
