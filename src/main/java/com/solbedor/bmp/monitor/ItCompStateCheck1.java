/*
 * Runs an endless polling loop over devices in c_itcomp. Each pass marks devices that have no
 * credential row with D_STATE 3 and clears their cached credentials, then submits one Runtask per
 * device that has credentials to a shared thread pool. Passes are separated by a 10-second sleep.
 * An exception ends only the current pass: it is printed and the loop starts the next one.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.jdbc.JdbcTemplateUtil;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.Threads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.rowset.SqlRowSet;

public class ItCompStateCheck1 implements Runnable {

	/**
	 * The logger is named after ItCompStateCheck, so this class's output appears under that name.
	 */
	private static Logger logger = LogManager.getLogger(ItCompStateCheck.class);

	/**
	 * This is the same map object as ItCompStateCheck.addressMap, so addresses that Runtask stores
	 * are visible through both classes.
	 */
	public static Map<String, String> addressMap = ItCompStateCheck.addressMap;

	private JdbcTemplate jdbcTemplate = JdbcTemplateUtil.getJdbcTemplate();

	private static ThreadPoolExecutor executor;

	private static int QUEUE_LENGHT = 600;

	private static BlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(QUEUE_LENGHT);

	@Override
	public void run() {

		// Threads beyond the 50 core threads are created only once the 600-slot queue is full.
		// When both the queue and the 600 threads are full, DiscardPolicy drops further Runtasks
		// without an error, so those devices go unchecked in this pass.
		executor = new ThreadPoolExecutor(50, 600, 1, TimeUnit.MINUTES, queue,

				Threads.buildJobFactory("stateMonitor"), new ThreadPoolExecutor.DiscardPolicy());

		while (true) {

			try {

				long count = System.currentTimeMillis();

				// 没有凭证的设备状态置为3
				String sql = "update c_itcomp set D_STATE = 3 where P_Guid not in (select AF_ITCompId from c_credence)";
				// This update must run before the query below, so that devices which have just
				// lost their last credential are included in the cache cleanup.
				jdbcTemplate.update(sql);

				sql = "SELECT * from  c_itcomp  where D_STATE = 3";
				SqlRowSet emptyCredsItcomp = jdbcTemplate.queryForRowSet(sql);
				while (emptyCredsItcomp.next()) {
					CredenceCache.updateDelCredence(emptyCredsItcomp.getString("P_Guid"));
				}

				sql = "SELECT * from  c_itcomp  where P_Guid in (select AF_ITCompId from c_credence)";

				SqlRowSet rowSet = jdbcTemplate.queryForRowSet(sql);

				while (rowSet.next()) {

					// Each task gets its own copy of the columns it needs, because the row set
					// advances while earlier tasks may still be running.
					Map<String, String> csMap = new HashMap<>();

					csMap.put("P_Guid", rowSet.getString("P_Guid"));

					csMap.put("D_ControlAdderss", rowSet.getString("D_ControlAdderss"));

					csMap.put("DE_ITProductSeries", rowSet.getString("DE_ITProductSeries"));

					csMap.put("DE_ITCatalog", rowSet.getString("DE_ITCatalog"));

					csMap.put("D_Affect", rowSet.getString("D_Affect"));

					Runtask runtask = new Runtask(csMap, jdbcTemplate);

					executor.execute(runtask);

				}

				Thread.sleep(10000);

				logger.debug("**************设备状态更新完毕*********");

				// The elapsed time includes the 10-second sleep, and submitted tasks may still be
				// running when it is printed.
				System.out.println("**************设备状态更新完毕*********" + (System.currentTimeMillis() - count));

			} catch (Exception e) {

				e.printStackTrace();

			}

		}

	}

}
