/*
 * Holds a SQL Server job's run state and, on doMonitor, selects the job loader for product series
 * 1900.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.sqlserver.AvaSQLJobs_SQL;

/**
 * 功能说明 SQL的Jobs
 * 
 */
public class AvaSQLJobs extends CiBase {

    /**
     * Unlike the existence flags, 0 is a meaningful value here (failure), so a null runState and a
     * 0 runState carry different meanings.
     */
    @Column(DataColumn = "DI01", Name = "执行状态", Description = "作业的执行状态(0=失败,1=成功,2=重试,3=已取消)", Unit = "")
    private Integer runState;

    /**
     * @return the runState
     */
    public Integer getRunState() {
        return runState;
    }

    /**
     * @param runState
     *            the runState to set
     */
    public void setRunState(Integer runState) {
        this.runState = runState;
    }

    @Override
    public void doMonitor() {
        switch (itComponent.getITCompProductSeries()) {
        // Sql Server
        case 1900:
            monitorLoad = new AvaSQLJobs_SQL();
            break;
        default:
            break;
        }
    }

}
