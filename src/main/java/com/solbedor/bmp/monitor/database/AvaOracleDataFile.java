/*
 * Carries two Integer status codes for an Oracle data file, its general state and its online
 * state, and on doMonitor sets the Oracle loader when the component's product series is 1501.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.oracle.AvaOracleDataFile_Oracle;

/**
 * 功能说明 数据文件存活数据
 * 
 */
public class AvaOracleDataFile extends CiBase {

    @Column(DataColumn = "DI01", Name = "状态", Description = "数据文件的状态 (AVAILABLE=1,INVALID=3)", Unit = "")
    private Integer state;

    /**
     * Codes here run from 1 to 5, unlike the two-value state column above; the setter stores any
     * Integer as given.
     */
    @Column(DataColumn = "DI02", Name = "在线状态", Description = "数据文件的在线状态 (ONLINE=1,SYSTEM=2,RECOVER=3,SYSOFF=4,OFFLINE=5)", Unit = "")
    private Integer onlineState;

    /**
     * @return the state
     */
    public Integer getState() {
        return state;
    }

    /**
     * @param state
     *            the state to set
     */
    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * @return the onlineState
     */
    public Integer getOnlineState() {
        return onlineState;
    }

    /**
     * @param onlineState
     *            the onlineState to set
     */
    public void setOnlineState(Integer onlineState) {
        this.onlineState = onlineState;
    }

    @Override
    public void doMonitor() {
        // Other series hit default and leave monitorLoad as it was, so no Oracle loader is set for
        // them.
        switch (itComponent.getITCompProductSeries()) {
        // Oracle
        case 1501:
            monitorLoad = new AvaOracleDataFile_Oracle();
            break;
        default:
            break;
        }
    }

}
