/*
 * Runs one MySqlProbe component through the full life of a situation. Two listeners record what
 * the agent sends out: MessageTipServer for console notices, and IncidentFaceServer at IncidentURL
 * for forwarded incidents. The first scheduled round opens a situation with frequency 1 and
 * notifies the console once. Rounds 2 to 4, run by hand, each raise Frequency by one, and only
 * after the fourth is an incident forwarded upward. Round 5 runs after the probe table is emptied.
 * It closes the situation, resets Com_State and drops the entry from the component's incident map,
 * with no new console or upper messages.
 */
package com.solbedor.bmp.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nnomp.console.MessageTipServer;
import com.nnomp.upper.IncidentFaceServer;
import com.solbedor.bmp.DbTestSupport;
import com.solbedor.bmp.client.IncidentFaceObject;
import com.solbedor.bmp.utils.readXmlUtils;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class IncidentPathTest {

	@Test
	public void aValuePastItsThresholdOpensUpdatesForwardsAndClosesASituation() throws Exception {
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		readXmlUtils xml = new readXmlUtils();
		MessageTipServer console = MessageTipServer.start(xml.getnnompIP());
		IncidentFaceServer upper = IncidentFaceServer.start(xml.getXmlDoc().getElementsByTagName("IncidentURL").item(0).getTextContent());
		// Affect 3 and no linkman.
		MySqlProbe probe = new MySqlProbe(jdbc, 3, null);
		String title = probe.title();
		probe.pastThreshold(true);

		// round 1 (scheduled by ProcessMain): the warning opens a situation, the console hears of it
		CiMonitor monitor = probe.startAgent();
		Map<String, Object> situation = jdbc.queryForMap("select * from ser_situation where AF_SourceITCompId = 100");
		assertEquals(probe.host + "[MySqlDataBase>>" + title + "]容量性异常", situation.get("D_Title"));
		// D_PRI 3 matches the affect given to the probe.
		assertEquals(1, situation.get("D_Urgency"));
		assertEquals(3, situation.get("D_PRI"));
		assertEquals(1, situation.get("Frequency"));
		assertEquals(1, console.messages.size());
		assertTrue(console.messages.get(0).contains("\"pGuid\":" + situation.get("P_Guid")));
		assertTrue(console.messages.get(0).contains(title));
		Map<String, Object> cim = jdbc.queryForMap("select * from m_cim where Com_Af_ITCompId = 100 and Com_Title = ?", title);
		assertEquals(1, cim.get("Com_State"));
		// The datum carries a positive dataSize, which is what passes the "[dataSize] > 0" warning
		// rule.
		assertTrue(cim.get("Com_Datum").toString().matches(".*dataSize=[1-9][0-9]*;.*"));

		// rounds 2 to 4: each updates the situation; the 4th occurrence reaches the upper system
		for (int round = 2; round <= 4; round++) {
			// Checked before each run, so forwarding must not happen before the 4th round.
			assertTrue(upper.incidents.isEmpty());
			monitor.run();
			// Frequency equals the round number, so each run adds one.
			assertEquals(round, jdbc.queryForObject("select Frequency from ser_situation where AF_SourceITCompId = 100", Integer.class));
		}
		assertEquals(1, upper.incidents.size());
		IncidentFaceObject forwarded = upper.incidents.get(0);
		assertEquals(title, forwarded.getTitle());
		assertTrue(forwarded.getDesc().startsWith(probe.host + "MySQL,【" + title + "】"));
		assertEquals(xml.getXmlDoc().getElementsByTagName("ProjectNum").item(0).getTextContent(), forwarded.getProject());
		// Affect and urgency are forwarded as strings of the situation's values.
		assertEquals("3", forwarded.getAffect());
		assertEquals("1", forwarded.getUrgent());
		// history: round 1 (a situation opened) and round 3 of the hold count
		assertEquals(2, jdbc.queryForObject("select count(*) from m_cim_history where Com_AF_ITCompId = 100 and Com_Title = ?", Integer.class, title));

		// round 5, back under the threshold: the situation is closed
		probe.pastThreshold(false);
		// The probe table is now empty, so dataSize falls to 0 and the warning rule no longer
		// holds.
		monitor.run();
		assertNotNull(jdbc.queryForObject("select D_EndTime from ser_situation where AF_SourceITCompId = 100", Object.class));
		assertEquals(0, jdbc.queryForObject("select Com_State from m_cim where Com_Af_ITCompId = 100 and Com_Title = ?", Integer.class, title));
		// The component's incident map is keyed by CI title, and the closed situation's entry is
		// removed.
		assertNull(monitor.getCiBase().getItComponent().getIncidentMap().get(title));
		assertEquals(1, upper.incidents.size());
		assertEquals(1, console.messages.size());
	}
}
