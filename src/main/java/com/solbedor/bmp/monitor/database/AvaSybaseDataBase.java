/*
 * Holds a Sybase user database's existence state and, on doMonitor, selects the Sybase loader when
 * the product series is 1902.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.sybase.AvaSybaseDataBase_Sybase;

/**
 * 功能说明 Sybase的用户库存活性
 * 
 */
public class AvaSybaseDataBase extends CiBase {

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
        // 1902 is the single matched series. Any other series leaves monitorLoad unchanged,
        // including 1900, which the SQL Server classes use.
        switch (itComponent.getITCompProductSeries()) {
        // Sybase
        case 1902:
            monitorLoad = new AvaSybaseDataBase_Sybase();
            break;
        default:
            break;
        }
    }

}
