/*
 * Carries a MySQL database's existence state as an Integer column and, on doMonitor, assigns the
 * MySQL-specific loader when the component's product series matches.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.mysql.AvaMySqlDataBase_MySql;

/**
 * 功能说明 数据库存活数据
 * 
 */
public class AvaMySqlDataBase extends CiBase {

    @Column(Name = "存在状态", DataColumn = "DI01", Description = "数据库是否存在 (存在=1,不存在=3)", Unit = "")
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
        // Series 1300 is the single matched case; for any other series monitorLoad keeps whatever
        // value it already held.
        switch (itComponent.getITCompProductSeries()) {
        // MySql
        case 1300:
            monitorLoad = new AvaMySqlDataBase_MySql();
            break;
        default:
            break;
        }
    }

}
