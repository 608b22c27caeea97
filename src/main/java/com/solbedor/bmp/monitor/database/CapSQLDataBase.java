/*
 * Holds one sample of per-database SQL figures: transaction totals, data and log space usage, free
 * space and file sizes in bytes, sessions, active transactions, transactions per second and locks.
 * @Column metadata gives each field its storage column, along with a display name, description and
 * unit. Double values use DD01 to DD08 and Integer values use DI01 to DI04. The accessors carry
 * values in and out. doMonitor picks the collector by the product series of the inherited
 * itComponent and installs a CapSQLDataBase_SQL into the inherited monitorLoad for series 1900.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.sqlserver.CapSQLDataBase_SQL;

public class CapSQLDataBase extends CiBase {

    /**
     * DD01 - SQL 事务总数
     */
    @Column(DataColumn = "DD01", Name = "事务总数"
            , Description = "数据库自启动来的事务总数", Unit = "个")
    private Double transacCount;

    /**
     * DD02 - 数据空间使用率
     */
    @Column(DataColumn = "DD02", Name = "数据空间使用率"
            , Description = "数据库的数据空间使用率", Unit = "%")
    private Double dataUtilization;

    /**
     * DD03 - 日志空间使用率
     */
    @Column(DataColumn = "DD03", Name = "日志空间使用率"
            , Description = "数据库的日志空间使用率", Unit = "%")
    private Double logUtilization;


    /**
     * DD04 - 数据剩余空间
     */
    @Column(DataColumn = "DD04", Name = "数据剩余空间"
            , Description = "数据库的数据空间剩余量", Unit = "B")
    private Double dataFree;


    /**
     * DD05 - 日志剩余空间
     */
    @Column(DataColumn = "DD05", Name = "日志剩余空间"
            , Description = "数据库的日志空间剩余量", Unit = "B")
    private Double logFree;


    /**
     * DD06 - 数据文件
     */
    @Column(DataColumn = "DD06", Name = "数据文件"
            , Description = "数据库的数据文件占用磁盘的空间大小", Unit = "B")
    private Double dataTotal;

    /**
     * DD07 - 日志文件
     */
    @Column(DataColumn = "DD07", Name = "日志文件"
            , Description = "数据库的日志文件占用磁盘的空间大小", Unit = "B")
    private Double logTotal;

    /**
     * DD08 - 库文件
     */
    @Column(DataColumn = "DD08", Name = "库文件"
            , Description = "数据库文件占用磁盘的空间的总大小", Unit = "B")
    private Double total;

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
     * transacCount uses DD01 here as it does in CapSQLCounter. But DD02 is the deadlock count
     * there and data utilization here, so a column code only has meaning within its own class.
     */
    public Double getTransacCount() {
        return transacCount;
    }

    public void setTransacCount(Double transacCount) {
        this.transacCount = transacCount;
    }

    public Double getDataUtilization() {
        return dataUtilization;
    }

    public void setDataUtilization(Double dataUtilization) {
        this.dataUtilization = dataUtilization;
    }

    public Double getLogUtilization() {
        return logUtilization;
    }

    public void setLogUtilization(Double logUtilization) {
        this.logUtilization = logUtilization;
    }

    public Double getDataFree() {
        return dataFree;
    }

    public void setDataFree(Double dataFree) {
        this.dataFree = dataFree;
    }

    public Double getLogFree() {
        return logFree;
    }

    public void setLogFree(Double logFree) {
        this.logFree = logFree;
    }

    public Double getDataTotal() {
        return dataTotal;
    }

    public void setDataTotal(Double dataTotal) {
        this.dataTotal = dataTotal;
    }

    public Double getLogTotal() {
        return logTotal;
    }

    public void setLogTotal(Double logTotal) {
        this.logTotal = logTotal;
    }

    /**
     * total is described as the whole database file size, separate from dataTotal and logTotal.
     * Nothing here derives it from their sum, so it has to be set on its own.
     */
    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    /**
     * The Integer counters DI01 to DI04 repeat the codes and names used in CapSQLCounter, but that
     * class's DI05 database count has no counterpart here.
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

    /**
     * Series 1900 gets a fresh CapSQLDataBase_SQL, which is imported rather than written fully
     * qualified as in the sibling classes. Any other series matches default and keeps the current
     * monitorLoad.
     */
    @Override
    public void doMonitor() {

        switch (itComponent.getITCompProductSeries()) {

            case 1900: //SQL 系列
                monitorLoad = new CapSQLDataBase_SQL();
                break;
            default:
                break;
        }

    }
}
