/*
 * Holds an Oracle tablespace's status code and, on doMonitor, selects the Oracle tablespace loader
 * when the product series is 1501.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.AvaOracleTableSpace_Oracle;

/**
 * 功能说明 表空间存活数据
 * 
 */
public class AvaOracleTableSpace extends CiBase {

    /**
     * existState here holds a three-way tablespace status (1, 2 or 3) rather than the
     * present/absent flag the same name carries in the sibling classes.
     */
    @Column(DataColumn = "DI01", Name = "状态", Description = "表空间的状态 (ONLINE=1,READ ONLY=2,OFFLINE=3)", Unit = "")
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
        switch (itComponent.getITCompProductSeries()) {
        // Oracle
        case 1501:
            monitorLoad = new AvaOracleTableSpace_Oracle();
            break;
        default:
            break;
        }
    }

}
