package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.db2.CapDB2TableSpace_IBM;

/**
 * 功能说明 监测DB2的表空间使用率及相关属性
 * 
 */
public class CapDB2TableSpace extends CiBase {

    /**
     * Utilization is a percentage while free and total are bytes. Nothing here computes one from
     * the others, so whoever sets them must keep them consistent.
     */
    @Column(DataColumn = "DD01", Name = "使用率", Description = "表空间使用率", Unit = "%")
    private Double utilization;

    /**
     * Byte unit on a Double, so 2 GiB is stored as 2147483648.0, not as 2.
     */
    @Column(DataColumn = "DD02", Name = "剩余空间", Description = "表空间剩余量", Unit = "B")
    private Double free;

    @Column(DataColumn = "DD03", Name = "总空间", Description = "表空间总量", Unit = "B")
    private Double total;

    /**
     * @return the utilization
     */
    public Double getUtilization() {
        return utilization;
    }

    /**
     * @param utilization
     *            the utilization to set
     */
    public void setUtilization(Double utilization) {
        this.utilization = utilization;
    }

    /**
     * @return the free
     */
    public Double getFree() {
        return free;
    }

    /**
     * @param free
     *            the free to set
     */
    public void setFree(Double free) {
        this.free = free;
    }

    /**
     * @return the total
     */
    public Double getTotal() {
        return total;
    }

    /**
     * @param total
     *            the total to set
     */
    public void setTotal(Double total) {
        this.total = total;
    }

    @Override
    public void doMonitor() {
        // Series 400 alone assigns a loader. Others leave monitorLoad as it was.
        switch (itComponent.getITCompProductSeries()) {
        // IBM DB2
        case 400:
            monitorLoad = new CapDB2TableSpace_IBM();
            break;
        default:
            break;
        }
    }

}
