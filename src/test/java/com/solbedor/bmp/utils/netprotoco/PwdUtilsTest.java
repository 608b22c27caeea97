/*
 * Checks PwdUtils in two ways: size strings converted to bytes, and a TongWeb console login where
 * a stale session cookie is replaced by a fresh one, which is saved to a properties file and then
 * works on its own.
 */
package com.solbedor.bmp.utils.netprotoco;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.appserver.PageServer;
import com.solbedor.bmp.utils.readXmlUtils;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import org.apache.commons.httpclient.HttpClient;
import org.junit.jupiter.api.Test;

public class PwdUtilsTest {

	@Test
	public void unitConverterGivesBytes() {
		assertEquals(512, PwdUtils.unitConverter("512", "B"));
		assertEquals(13312, PwdUtils.unitConverter("13", "kB"));
		// Binary multiples: 3.5 × 1048576 = 3670016, and 2 × 1073741824 = 2147483648, which is
		// past int range, hence the long literal.
		assertEquals(3670016, PwdUtils.unitConverter("3.5", "MB"));
		assertEquals(2147483648L, PwdUtils.unitConverter("2", "GB"));
	}

	@Test
	public void tongwebNamesWithAStaleSessionLogInAgainAndKeepTheNewSession() throws Exception {
		// An HTTP server on the configured address serves this page folder and answers 401 to any
		// JSESSIONID it did not issue, so "stale" forces a new login with admin/secret.
		PageServer server = PageServer.start(new readXmlUtils().getnnompIP(), 18594, new File("stubs/appserver/tongweb"), "admin", "secret");
		File path = Files.createTempFile("config", ".properties").toFile();
		try {
			Properties pro = new Properties();
			pro.setProperty("tongwebsession", "JSESSIONID=stale");
			String url = "http://" + new readXmlUtils().getnnompIP() + ":18594/twns";
			List<String> names = PwdUtils.getNameMeg(url, new HttpClient(), "JSESSIONID=stale", "admin", "secret", path.getPath(), pro, "JDBC", "ip");
			assertEquals(List.of("bmpPool"), names);
			Properties saved = new Properties();
			try (FileReader in = new FileReader(path)) {
				saved.load(in);
			}
			assertTrue(saved.getProperty("tongwebsession").startsWith("JSESSIONID="));
			assertNotEquals("JSESSIONID=stale", saved.getProperty("tongwebsession"));
			// the saved session alone opens the console
			assertTrue(PwdUtils.getCIMsg(url, new HttpClient(), saved.getProperty("tongwebsession"), "|resources|bmpPool", "ip").containsKey("bmpPool"));
		} finally {
			server.stop();
			path.delete();
		}
	}
}
