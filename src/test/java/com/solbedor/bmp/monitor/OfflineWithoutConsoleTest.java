package com.solbedor.bmp.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solbedor.bmp.DbTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The offline check (IsOffline, as ItCompStateCheck starts it) of a component in a cabinet while
 * no console is listening for the cabinet message.
 */
public class OfflineWithoutConsoleTest {

	@Test
	public void anOfflineComponentInACabinetOpensItsSituationWithNoConsole() throws Exception {
		JdbcTemplate jdbc = DbTestSupport.resetDatabase();
		// an address that does not resolve, so the component does not answer
		String address = "offline.invalid";
		jdbc.update("insert into c_itcomp (P_Guid, D_ControlAdderss, D_STATE) values (103, ?, 0)", address);
		jdbc.update("insert into y_cabinet (P_Guid, C_Name, C_Slots, R_Id) values (5, 'cab', 42, 1)");
		jdbc.update("insert into r_cab_comp (P_Guid, Comp_Id, Cab_Id, Comp_Slot, Comp_State) values (50, 103, 5, 1, 2)");
		ItCompStateCheck.addressMap.put("103", address);

		new IsOffline("103").run();

		assertEquals(2, jdbc.queryForObject("select D_STATE from c_itcomp where P_Guid = 103", Integer.class));
		assertEquals(address + "设备离线", jdbc.queryForObject("select D_Title from ser_situation where AF_SourceITCompId = 103 and AE_BSMType = 3 and D_EndTime is null", String.class));
	}
}
