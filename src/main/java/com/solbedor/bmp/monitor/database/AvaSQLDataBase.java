/*
 * Holds a SQL Server user database's existence state and, on doMonitor, selects the SQL Server
 * loader for product series 1900.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.sqlserver.AvaSQLDataBase_SQL;

/**
 * 功能说明 Sql Server用户库存活性
 * 
 */
public class AvaSQLDataBase extends CiBase {

    /**
     * Uses the same DI01 code and 1/3 encoding as the other existence classes.
     */
    @Column(DataColumn = "DI01", Name = "存在状态", Description = "用户库是否存在 (存在=1,不存在=3)", Unit = "")
    private Integer existState;

    /**
     * @return the existState
     */
    public Integer getExistState() {
        return existState;
    }

    /**
     * @param existState
     *            the existState to set
     */
    public void setExistState(Integer existState) {
        this.existState = existState;
    }

    @Override
    public void doMonitor() {
        // Any other series goes to default, so monitorLoad keeps the value it had before this
        // call.
        switch (itComponent.getITCompProductSeries()) {
        // Sql Server
        case 1900:
            monitorLoad = new AvaSQLDataBase_SQL();
            break;
        default:
            break;
        }
    }

}
