package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.db2.CapDB2Counter_IBM;

/**
 * 功能说明 监测DB2的数据库参数属性
 * 
 */
public class CapDB2Counter extends CiBase {

    /**
     * The column prefix follows the field type. Counts are Integer and go to DI01 and DI02, while
     * the Double rates below go to DD01 to DD04.
     */
    @Column(DataColumn = "DI01", Name = "连接数", Description = "连接到数据库的应用程序连接数", Unit = "个")
    private Integer sessionCount;

    @Column(DataColumn = "DI02", Name = "锁数", Description = "数据库的锁数量", Unit = "个")
    private Integer lockCount;

    /**
     * Percent unit, so 30 means 30% of log space in use.
     */
    @Column(DataColumn = "DD01", Name = "日志空间使用率", Description = "日志空间使用率", Unit = "%")
    private Double logUtilization;

    /**
     * Total, data and index hit rates are stored independently. This class does not derive the
     * total from the other two.
     */
    @Column(DataColumn = "DD02", Name = "命中率", Description = "数据库总命中率", Unit = "%")
    private Double totalHit;

    @Column(DataColumn = "DD03", Name = "数据命中率", Description = "数据库数据命中率", Unit = "%")
    private Double dataHit;

    @Column(DataColumn = "DD04", Name = "索引命中率", Description = "数据库索引命中率", Unit = "%")
    private Double indexHit;

    /**
     * @return the sessionCount
     */
    public Integer getSessionCount() {
        return sessionCount;
    }

    /**
     * @param sessionCount
     *            the sessionCount to set
     */
    public void setSessionCount(Integer sessionCount) {
        this.sessionCount = sessionCount;
    }

    /**
     * @return the lockCount
     */
    public Integer getLockCount() {
        return lockCount;
    }

    /**
     * @param lockCount
     *            the lockCount to set
     */
    public void setLockCount(Integer lockCount) {
        this.lockCount = lockCount;
    }

    /**
     * @return the logUtilization
     */
    public Double getLogUtilization() {
        return logUtilization;
    }

    /**
     * @param logUtilization
     *            the logUtilization to set
     */
    public void setLogUtilization(Double logUtilization) {
        this.logUtilization = logUtilization;
    }

    /**
     * @return the totalHit
     */
    public Double getTotalHit() {
        return totalHit;
    }

    /**
     * @param totalHit
     *            the totalHit to set
     */
    public void setTotalHit(Double totalHit) {
        this.totalHit = totalHit;
    }

    /**
     * @return the dataHit
     */
    public Double getDataHit() {
        return dataHit;
    }

    /**
     * @param dataHit
     *            the dataHit to set
     */
    public void setDataHit(Double dataHit) {
        this.dataHit = dataHit;
    }

    /**
     * @return the indexHit
     */
    public Double getIndexHit() {
        return indexHit;
    }

    /**
     * @param indexHit
     *            the indexHit to set
     */
    public void setIndexHit(Double indexHit) {
        this.indexHit = indexHit;
    }

    @Override
    public void doMonitor() {
        // Only series 400 assigns a loader. Other series leave monitorLoad unchanged.
        switch (itComponent.getITCompProductSeries()) {
        // IBM DB2
        case 400:
            monitorLoad = new CapDB2Counter_IBM();
            break;
        default:
            break;
        }

    }

}
