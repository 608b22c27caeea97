/*
 * Holds four DB2 agent counts (total, active, idle and waiting) as Double columns DD01 to DD04. On
 * doMonitor it selects the DB2 agent loader for product series 400.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.db2.CapDB2Agent_IBM;

/**
 * 功能说明 监测DB2的数据库代理
 * 
 */
public class CapDB2Agent extends CiBase {

    /**
     * Counts are Double, matching the DD column prefix used for Double fields, while the Integer
     * fields in the sibling classes use DI.
     */
    @Column(DataColumn = "DD01", Name = "Agent数", Description = "代理总数", Unit = "个")
    private Double agentCount;

    @Column(DataColumn = "DD02", Name = "活动Agent", Description = "处于活动状态的代理", Unit = "个")
    private Double activeAgentCount;

    @Column(DataColumn = "DD03", Name = "空闲Agent", Description = "处于空闲状态的代理", Unit = "个")
    private Double idleAgentCount;

    /**
     * Nothing here checks that active, idle and waiting add up to the total; each value is stored
     * as set.
     */
    @Column(DataColumn = "DD04", Name = "Agent等待数", Description = "处于等待状态的代理", Unit = "个")
    private Double waitAgentCount;

    public Double getAgentCount() {
        return agentCount;
    }

    public void setAgentCount(Double agentCount) {
        this.agentCount = agentCount;
    }

    public Double getActiveAgentCount() {
        return activeAgentCount;
    }

    public void setActiveAgentCount(Double activeAgentCount) {
        this.activeAgentCount = activeAgentCount;
    }

    public Double getIdleAgentCount() {
        return idleAgentCount;
    }

    public void setIdleAgentCount(Double idleAgentCount) {
        this.idleAgentCount = idleAgentCount;
    }

    public Double getWaitAgentCount() {
        return waitAgentCount;
    }

    public void setWaitAgentCount(Double waitAgentCount) {
        this.waitAgentCount = waitAgentCount;
    }

    @Override
    public void doMonitor() {
        // Series 400 is the single matched case; other series leave monitorLoad as it was.
        switch (itComponent.getITCompProductSeries()) {
        // IBM DB2
        case 400:
            monitorLoad = new CapDB2Agent_IBM();
            break;
        default:
            break;
        }

    }

}
