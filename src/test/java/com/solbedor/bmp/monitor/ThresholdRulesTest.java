/*
 * Runs CiBase.compare() on a CapMySqlDataBase whose component holds one cim, and checks the
 * incident and cim state it leaves for different threshold expressions and collected values. The
 * constructor builds that component once for each test instance. Each compare() helper call then
 * registers a fresh CiConfig under "m1", replaces the cim's dataSize and indexSize, resets its
 * state to 0, and runs the comparison. Incidents stay in the component's map between calls unless
 * a test clears it, so the order of calls inside a test matters.
 */
package com.solbedor.bmp.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.solbedor.bmp.entity.CiConfig;
import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Incident;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.entity.Threshold;
import com.solbedor.bmp.monitor.database.CapMySqlDataBase;
import com.solbedor.bmp.utils.CiConfigCache;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** CiBase.compare(): the thresholds of m_threshold (or the item's defaults) against a collected cim. */
public class ThresholdRulesTest {

	static {
		// Initialises the static config cache once, before any test registers a config in it under
		// "m1".
		CiConfigCache.initCache();
	}

	/**
	 * A single collector and cim are shared by the helper calls of one test. The cim's result map
	 * starts empty and is filled by the helper before each compare().
	 */
	private final CapMySqlDataBase ci = new CapMySqlDataBase();
	private final Cim cim = new Cim(1, "MySqlDataBase", "db1数据库", null, new HashMap<String, String>());

	/**
	 * Sets affect to 3, which a new incident is expected to copy. The monitor id "m1" matches the
	 * key the helper passes to addCache.
	 */
	public ThresholdRulesTest() {
		ItComponent comp = new ItComponent();
		comp.setId(1);
		comp.setdAffect(3);
		comp.getCimList().add(cim);
		ci.setItComponent(comp);
		ci.setMonitorId("m1");
	}

	/** Thresholds of the cim's title (null: none, so the item's defaults apply); returns the incident compare() leaves for it. */
	private Incident compare(String error, String warning, String dataSize, String indexSize) {
		CiConfig config = new CiConfig();
		config.setError("[dataSize] > 1000");
		config.setWarning("[dataSize] > 500");
		// With a null error no per-title threshold is added. An empty string still adds one, with
		// empty expressions.
		if (error != null) {
			Threshold threshold = new Threshold();
			threshold.setError(error);
			threshold.setWarning(warning);
			threshold.setIncident(true);
			config.getExpression().put(cim.getComTitle(), threshold);
		}
		CiConfigCache.addCache("m1", config);
		cim.getResultMap().put("dataSize", dataSize);
		cim.getResultMap().put("indexSize", indexSize);
		// Resets the state so the state after compare() reflects only this comparison, not an
		// earlier call.
		cim.setComState(0);
		ci.compare();
		// Returns null when compare() left no incident under the cim's title.
		return ci.getItComponent().getIncidentMap().get(cim.getComTitle());
	}

	/**
	 * Clears the incident map first, so an incident from an earlier case cannot make a later case
	 * look raised. Only the error expression is set here.
	 */
	private boolean raises(String error, String dataSize) {
		ci.getItComponent().getIncidentMap().clear();
		return compare(error, "", dataSize, "0") != null;
	}

	@Test
	public void eachOperatorComparesTheValueWithTheThreshold() {
		// The numbers are compared as numbers: ">= 100" raises at "100" but not at "99.5", and "==
		// 100" raises at "100.0". "contain" works on the text instead: "1234" holds "23", but
		// "1324" does not.
		String[][] cases = { // expression, a value that raises, a value that does not
				{ "[dataSize] > 100", "101", "100" }, { "[dataSize] >= 100", "100", "99.5" },
				{ "[dataSize] < 100", "99", "100" }, { "[dataSize] <= 100", "100", "100.5" },
				{ "[dataSize] == 100", "100.0", "101" }, { "[dataSize] != 100", "101", "100" },
				{ "[dataSize] contain 23", "1234", "1324" }, { "[dataSize] not contain 23", "1324", "1234" } };
		for (String[] c : cases) {
			assertEquals(true, raises(c[0], c[1]), c[0] + " with " + c[1]);
			assertEquals(false, raises(c[0], c[2]), c[0] + " with " + c[2]);
		}
		assertEquals(false, raises("[dataSize] > 100", ""), "a blank value raises nothing");
		// The description shows the title, the value with a B suffix, and the threshold that was
		// passed.
		compare("[dataSize] > 100", "", "101", "0");
		assertEquals("【db1数据库】当前数据库的数据大小:101B,大于阀值设置100", ci.getItComponent().getIncidentMap().get("db1数据库").getDesc());
	}

	@Test
	public void andNeedsEveryConditionAndOrAnyBranch() {
		String and = "[dataSize] > 100 AND [indexSize] > 100";
		String or = "[dataSize] > 100 OR [indexSize] > 100";
		// The cases show AND binding tighter than OR. With 101/101 the first branch is met, with
		// 5001/0 the second is met, and 4999/0 meets neither.
		String both = "[dataSize] > 100 AND [indexSize] > 100 OR [dataSize] > 5000";
		String[][] cases = { // expression, dataSize, indexSize, raises
				{ and, "101", "101", "true" }, { and, "101", "100", "false" }, { and, "100", "101", "false" },
				{ or, "101", "0", "true" }, { or, "0", "101", "true" }, { or, "100", "100", "false" },
				{ both, "101", "101", "true" }, { both, "5001", "0", "true" }, { both, "4999", "0", "false" } };
		for (String[] c : cases) {
			ci.getItComponent().getIncidentMap().clear();
			assertEquals(Boolean.parseBoolean(c[3]), compare(c[0], "", c[1], c[2]) != null, c[0] + " with " + c[1] + ", " + c[2]);
		}
		ci.getItComponent().getIncidentMap().clear();
		// Each met condition adds its own sentence, and each sentence ends with ";".
		compare(and, "", "101", "102");
		assertEquals("【db1数据库】当前数据库的数据大小:101B,大于阀值设置100;【db1数据库】当前数据库的索引大小:102B,大于阀值设置100;",
				ci.getItComponent().getIncidentMap().get("db1数据库").getDesc());
	}

	@Test
	public void anErrorOutranksAWarningAndAnOpenIncidentCarriesOn() {
		// a warning: urgency and state 1, a new incident (count 0) with the component's affect
		Incident incident = compare("[dataSize] > 1000", "[dataSize] > 500", "600", "0");
		assertEquals(1, incident.getUrgency());
		assertEquals(1, cim.getComState());
		assertEquals(0, incident.getCount());
		assertEquals(3, incident.getAffect());
		// past the error as well: the same incident, now urgency and state 2, one occurrence more
		assertSame(incident, compare("[dataSize] > 1000", "[dataSize] > 500", "1001", "0"));
		assertEquals(2, incident.getUrgency());
		assertEquals(2, cim.getComState());
		assertEquals(1, incident.getCount());
		// under both: no incident, state 0
		assertNull(compare("[dataSize] > 1000", "[dataSize] > 500", "400", "0"));
		assertEquals(0, cim.getComState());
		// empty thresholds of the title and no thresholds at all: the item's defaults (error > 1000, warning > 500)
		assertEquals(1, compare("", "", "600", "0").getUrgency());
		// Cleared so the next call makes a new incident instead of updating the one from the line
		// above.
		ci.getItComponent().getIncidentMap().clear();
		assertEquals(2, compare(null, null, "1001", "0").getUrgency());
		assertEquals(2, cim.getComState());
	}
}
