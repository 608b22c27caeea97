/*
 * Collects Oracle counts of sessions, open cursors, locked objects, commits and rollbacks over one
 * JDBC connection, and stores them as a single counter Cim on the component. LoadRealData clears
 * the component's Cim list and opens the connection from the credential and product series. It
 * runs five single-value queries in array order, then a blocking-lock count that has a fallback
 * query. It then sleeps one second and re-reads the commit and rollback totals, so the difference
 * becomes a per-second rate. The Cim is added and the result flag set only when every step
 * succeeds; any exception is printed and leaves the list empty.
 */
package com.solbedor.bmp.monitor.database.oracle;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.MonitorLoadRealDataBase;
import com.solbedor.bmp.utils.enums.CIType_Host;
import com.solbedor.bmp.utils.netprotoco.DatabaseUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description:计数器监控
 *                        Oracle计数器指标功能如下所示:
 *                        select count(SID) from v$session -----会话个数
 *                        select count(0) from V$OPEN_CURSOR -----游标个数
 *                        select count(0) from v$locked_object ---锁计数
 *                        select value from v$sysstat where name='user commits' ---事务提交次数
 *                        select value from v$sysstat where name='user rollbacks' --事务回滚次数
 */
public class CapOracleCounter_Oracle extends MonitorLoadRealDataBase {

    /**
     * Each query reassigns the statement and result set, and they are closed before the next
     * query; the finally block closes whatever was open last, along with the connection.
     */
    @Override
    public void LoadRealData(ItComponent itComponent,
                             Credence cred) {
        Connection con = null;// 创建一个数据库连接
        PreparedStatement pre = null;// 创建预编译语句对象
        ResultSet result = null;// 创建一个结果集对象
        try {
            // Clearing first means a failed run leaves no Cim from an earlier run on the
            // component.
            itComponent.getCimList().clear();
            Map<String, String> attrValuesMap = new HashMap<String, String>();
            con = DatabaseUtils.getConn(cred,
                    itComponent.getITCompProductSeries());
            // A null connection returns at once without setting the result flag; the finally block
            // still runs.
            if (con == null) {// 链接是否建立成功
                return;
            }
            // The switch below maps each array index to an attribute key, and indexes 3 and 4 are
            // reused for the second commit and rollback samples, so the order of these statements
            // must not change.
            String[] sql = new String[] {
                    "select count(SID) from v$session",
                    "select count(0) from  V$OPEN_CURSOR",
                    "select count(0) from v$locked_object",
                    "select value from v$sysstat where name = 'user commits'",
                    "select value from v$sysstat where name = 'user rollbacks'" };
            long commitCount = 0;
            long rollbackCount = 0;
            // 执行查询
            for (int i = 0; i < sql.length; i++) {
                pre = con.prepareStatement(sql[i]);
                result = pre.executeQuery();
                // A query that returns no row leaves its key out of the map; a row whose value is
                // SQL NULL is stored as "0".
                if (result.next()) {
                    switch (i) {
                        case 0:
                            attrValuesMap.put("sessionCount",
                                    result.getString(1) == null
                                            ? "0"
                                            : result.getString(1).trim());
                            break;
                        case 1:
                            attrValuesMap.put("cursorCount",
                                    result.getString(1) == null
                                            ? "0"
                                            : result.getString(1).trim());
                            break;
                        case 2:
                            attrValuesMap.put("lockCount",
                                    result.getString(1) == null
                                            ? "0"
                                            : result.getString(1).trim());
                            break;
                        case 3:
                            // The string check comes first because getLong reads SQL NULL as 0 and
                            // cannot tell the two apart; a NULL leaves commitCount at 0, so the
                            // later rate equals the whole second reading.
                            if (result.getString(1) == null) {
                                commitCount = 0;
                                attrValuesMap.put("commitCount", "0");
                            } else {
                                commitCount = result.getLong(1);
                                attrValuesMap.put("commitCount",
                                        result.getString(1).trim());
                            }
                            break;
                        case 4:
                            if (result.getString(1) == null) {
                                rollbackCount = 0;
                                attrValuesMap.put("rollbackCount", "0");
                            } else {
                                rollbackCount = result.getLong(1);
                                attrValuesMap.put("rollbackCount",
                                        result.getString(1).trim());
                            }
                            break;
                    }
                }
                result.close();
                pre.close();
            }
            // sql1 counts pairs made of a blocking lock held in a mode other than 0 or 1 and a
            // request waiting on the same type and ids; sql2 counts only the locks flagged as
            // blocking.
            String sql1 = "SELECT count(*) FROM v$lock hk, v$session bs, v$lock wk, v$session ws WHERE hk.BLOCK = 1 AND hk.lmode != 0 AND hk.lmode != 1 AND wk.request != 0 AND wk.TYPE(+) = hk.TYPE AND wk.id1(+) = hk.id1 AND wk.id2(+) = hk.id2 AND hk.SID = bs.SID(+) AND wk.SID = ws.SID(+) ORDER BY 1";
            String sql2 = "select count(*) from v$lock where BLOCK=1";
            // If sql1 fails to prepare or execute, its statement is closed and sql2 runs on the
            // same connection, so deadLockCount comes from whichever query succeeded.
            try {
                pre = con.prepareStatement(sql1);
                result = pre.executeQuery();
            } catch (Exception e) {
                pre.close();
                pre = con.prepareStatement(sql2);
                result = pre.executeQuery();
            }
            if (result.next()) {
                attrValuesMap.put("deadLockCount",
                        result.getString(1) == null
                                ? "0"
                                : result.getString(1).trim());
            }
            // The two samples are 1000 ms apart, and timestap / 1000 is then 1, so each difference
            // is already a per-second rate. A timestap under 1000 makes the divisor 0 and throws
            // ArithmeticException.
            int timestap = 1000;
            Thread.sleep(timestap);
            result.close();
            pre.close();
            pre = con.prepareStatement(sql[3]);
            result = pre.executeQuery();
            if (result.next()) {
                // Example: 5000 commits in the loop and 5030 now gives 30. A negative difference,
                // such as after a counter reset, is stored as "0".
                long commitSpeed = (result.getLong(1) - commitCount)
                        / (timestap / 1000);
                attrValuesMap.put("commitSpeed", commitSpeed < 0
                        ? "0"
                        : String.valueOf(commitSpeed));
            }
            result.close();
            pre.close();
            pre = con.prepareStatement(sql[4]);
            result = pre.executeQuery();
            if (result.next()) {
                long rollbackSpeed = (result.getLong(1) - rollbackCount)
                        / (timestap / 1000);
                attrValuesMap.put("rollbackSpeed", rollbackSpeed < 0
                        ? "0"
                        : String.valueOf(rollbackSpeed));
            }
            // 以下生成/更新 Cim
            itComponent.getCimList()
                    .add(new Cim(cred.getAF_ITCompId(),
                            CIType_Host.OracleCounter.toString(),
                            "计数器(" + cred.getD_InstanceName() + ")", null,
                            attrValuesMap));
            itComponent.setCurResult(true);
        } catch (Exception e) {// 异常捕获
            e.printStackTrace();
        } finally {
            DatabaseUtils.closeAll(result, pre, con);
        } // 结束数据库的连接
    }
}
