/*
 * Encrypts and decrypts strings with SM4 through the Bouncy Castle provider, registered once when
 * the class loads; each call builds its own Cipher from the fixed key and converts between UTF-8
 * text and hex.
 */
package com.solbedor.bmp.utils;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

/**
 * SM4 encryption of stored addresses and credentials (used where config.xml's Isencryption is 1).
 * Values are SM4/ECB/PKCS5Padding cipher text written as hex.
 */
public class FMSYS {

	/**
	 * Must stay 16 bytes, the SM4 key length.
	 */
	private static final byte[] KEY = "S0lb3d0rBmpSm4K!".getBytes(StandardCharsets.US_ASCII);

	static {
		// Checked first so that loading the class again does not add a second provider.
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
	}

	public String decSM4(String cipherText) {
		try {
			// Bad hex, wrong padding or a null input all surface as IllegalArgumentException with
			// the cause kept.
			return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Hex.decode(cipherText)),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalArgumentException("SM4 decryption failed", e);
		}
	}

	public String encSM4(String plainText) {
		try {
			// PKCS5 padding rounds up to whole 16-byte blocks: 5 plaintext bytes give 32 hex
			// characters, 16 give 64.
			return Hex.toHexString(cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalArgumentException("SM4 encryption failed", e);
		}
	}

	/**
	 * A new instance per call, since a Cipher holds state and is not thread-safe.
	 */
	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS5Padding", BouncyCastleProvider.PROVIDER_NAME);
		cipher.init(mode, new SecretKeySpec(KEY, "SM4"));
		return cipher;
	}
}
