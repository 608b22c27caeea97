/*
 * Holds one sample of server-wide SQL counters (sessions, transactions, locks, user database count
 * and deadlocks) and selects the loader that collects them. @Column links each field to a column
 * code, name, description and unit. Integer counts sit under DI01 to DI05 and Double totals under
 * DD01 to DD02. doMonitor checks the product series of the inherited itComponent and, for series
 * 1900, sets the inherited monitorLoad to a SQL Server loader.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

public class CapSQLCounter extends CiBase {

    /**
     * DI01 - 会话数
     */
    @Column(DataColumn = "DI01", Name = "会话数"
            , Description = "连接到数据库的会话总数", Unit = "个")
    private Integer sessionCount;

    /**
     * DI02 - 活动事务数
     */
    @Column(DataColumn = "DI02", Name = "活动事务数"
            , Description = "数据库的活动事务总数", Unit = "个")
    private Integer transacActiveCount;

    /**
     * DI03 - 每秒事务数
     */
    @Column(DataColumn = "DI03", Name = "每秒事务数"
            , Description = "数据库的每秒事务总数", Unit = "个/秒")
    private Integer transacPerSecCount;

    /**
     * DI04 - 锁数
     */
    @Column(DataColumn = "DI04", Name = "锁数"
            , Description = "数据库的锁总数", Unit = "个")
    private Integer lockCount;

    /**
     * DI05 - 数据库数
     */
    @Column(DataColumn = "DI05", Name = "数据库数"
            , Description = "数据库的用户库数量", Unit = "个")
    private Integer dbCount;

    /**
     * DD01 - 事务总数
     */
    @Column(DataColumn = "DD01", Name = "事务总数"
            , Description = "数据库自启动来的事务总数", Unit = "个")
    private Double transacCount;

    /**
     * DD02 - 死锁数量
     */
    @Column(DataColumn = "DD02", Name = "死锁数量"
            , Description = "数据库死锁数量", Unit = "个")
    private Double deadlockCount;


    /**
     * Accessors store and return the value unchanged, including null.
     */
    public Integer getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(Integer sessionCount) {
        this.sessionCount = sessionCount;
    }

    public Integer getTransacActiveCount() {
        return transacActiveCount;
    }

    public void setTransacActiveCount(Integer transacActiveCount) {
        this.transacActiveCount = transacActiveCount;
    }

    public Integer getTransacPerSecCount() {
        return transacPerSecCount;
    }

    public void setTransacPerSecCount(Integer transacPerSecCount) {
        this.transacPerSecCount = transacPerSecCount;
    }

    public Integer getLockCount() {
        return lockCount;
    }

    public void setLockCount(Integer lockCount) {
        this.lockCount = lockCount;
    }

    public Integer getDbCount() {
        return dbCount;
    }

    public void setDbCount(Integer dbCount) {
        this.dbCount = dbCount;
    }

    /**
     * The transaction total since startup and the deadlock count are Double, unlike the Integer
     * counts above. A Double can hold values past the Integer limit of 2147483647, which a running
     * total can reach.
     */
    public Double getTransacCount() {
        return transacCount;
    }

    public void setTransacCount(Double transacCount) {
        this.transacCount = transacCount;
    }

    public Double getDeadlockCount() {
        return deadlockCount;
    }

    public void setDeadlockCount(Double deadlockCount) {
        this.deadlockCount = deadlockCount;
    }

    /**
     * Only series 1900 yields a loader, a new CapSQLCounter_SQL on each call. Every other series
     * matches default and leaves monitorLoad unchanged.
     */
    @Override
    public void doMonitor() {

        switch (itComponent.getITCompProductSeries()) {

            case 1900: //SQL 系列
                monitorLoad = new com.solbedor.bmp.monitor.database.sqlserver.CapSQLCounter_SQL();
                break;
            default:
                break;
        }

    }
}
