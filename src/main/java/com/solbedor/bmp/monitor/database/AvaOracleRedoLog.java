/*
 * Records whether an Oracle redo log has a CURRENT state and, on doMonitor, selects the Oracle
 * redo-log loader for product series 1501.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.AvaOracleRedoLog_Oracle;

/**
 * 功能说明 重做日志存活数据
 * 
 */
public class AvaOracleRedoLog extends CiBase {

    /**
     * The setter stores any Integer; nothing here restricts the value to 1 or 3.
     */
    @Column(DataColumn = "DI01", Name = "重做日志状态", Description = "重做日志是否存在CURRENT状态 (存在=1,不存在=3)", Unit = "")
    private Integer redoLogState;

    /**
     * @return the redoLogState
     */
    public Integer getRedoLogState() {
        return redoLogState;
    }

    /**
     * @param redoLogState
     *            the redoLogState to set
     */
    public void setRedoLogState(Integer redoLogState) {
        this.redoLogState = redoLogState;
    }

    @Override
    public void doMonitor() {
        // No other series is matched; for those, monitorLoad keeps its prior value.
        switch (itComponent.getITCompProductSeries()) {
        // Oracle
        case 1501:
            monitorLoad = new AvaOracleRedoLog_Oracle();
            break;
        default:
            break;
        }
    }

}
