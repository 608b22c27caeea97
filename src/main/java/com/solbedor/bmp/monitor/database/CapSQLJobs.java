/*
 * Holds a single SQL job measurement, its run duration in seconds under column DD01. For product
 * series 1900, doMonitor installs a CapSQLJobs_SQL loader into the inherited monitorLoad; other
 * series leave monitorLoad unchanged.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.sqlserver.CapSQLJobs_SQL;

public class CapSQLJobs extends CiBase {

    /**
     * DD01 - 执行耗时
     */
    @Column(DataColumn = "DD01", Name = "执行耗时"
            , Description = "作业执行所耗费的时间", Unit = "秒")
    private Double duration;

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    @Override
    public void doMonitor() {

        switch (itComponent.getITCompProductSeries()) {

            case 1900: //SQL 系列
                monitorLoad = new CapSQLJobs_SQL();
                break;
            default:
                break;
        }

    }
}
