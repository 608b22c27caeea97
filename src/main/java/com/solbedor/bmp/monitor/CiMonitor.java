/*
 * Runs one monitoring pass for one device through its CiBase. Each cached credential for the
 * device is tested and its result written back to CredenceCache. For every credential that passes,
 * the CiBase's doMonitor may choose a monitorLoad, which then loads real data. If the device's
 * current result is true after the loop, the CiBase compares, saves M_CIM values and handles
 * incidents. The finally block clears isRun and stamps lastTimeMillis on every exit. The static
 * newsincident flag is shared by all CiMonitor instances.
 */
package com.solbedor.bmp.monitor;

import com.solbedor.bmp.entity.Cim;
import com.solbedor.bmp.entity.Credence;
import com.solbedor.bmp.entity.ItComponent;
import com.solbedor.bmp.monitor.host.CapHostProcess;
import com.solbedor.bmp.utils.CiConfigCache;
import com.solbedor.bmp.utils.CiMonitorCache;
import com.solbedor.bmp.utils.CredenceCache;
import com.solbedor.bmp.utils.CredenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 监视指标（CIM）监视器。对设备的每个可用凭证执行一次监视，保存监视数据并处理事件。
 *
 */
public class CiMonitor extends WatchMonitorBase implements Runnable {
    /**
     * The logger.
     */
    private static Logger logger = LogManager.getLogger(CiMonitor.class);
    /**
     * 唯一编号
     */
    private String id;
    /**
     * 是否正在运行中
     */
    private boolean isRun;
    /**
     * 上次监视时间
     */
    private long lastTimeMillis;
    /**
     * 监视Ci类型
     */
    private int monitorCiType;
    /**
     * 监视周期
     */
    private long period;
    /**
     * 已经输出告警的次数
     */
    private int waringCount;
    /**
     * Static, so it is one flag for all monitors; each run clears it after every data load.
     */
    public static boolean newsincident = false;

    private CiBase ciBase;

    private int type;

    /**
     * Indexed by type in every completion log line, so type must be 0, 1 or 2; any other value
     * throws there.
     */
    private String[] types = {"后台服务自动监测", "前台用户及时执行", "前台用户新增或更新设备"};


    @Override
    public void run() {

        try {
            long start = System.currentTimeMillis();

            ItComponent itComponent = this.ciBase.itComponent;

            // Credentials are looked up by the device id as a string, so they must have been
            // cached under that same key.
            List<Credence> credList = CredenceCache.getCredence(itComponent.getId().toString());
            if (credList == null || credList.size() == 0) {
                logger.warn(itComponent.getIp() + "---->当前设备凭证列表为空");
                // With no credentials the monitor removes itself from CiMonitorCache by id, and
                // the finally block still resets isRun and lastTimeMillis.
                CiMonitorCache.removeCache(this.id);
                return;
            }

            List<Cim> oldcimlist = new ArrayList<Cim>();
            oldcimlist.addAll(itComponent.getCimList());
            // Reset before the loop so that a true value left over from an earlier pass cannot
            // trigger saving; only a value set during this pass counts.
            itComponent.setCurResult(false);
            // Each passing credential runs a full load in turn, so the CiBase keeps the last
            // passing credential. Failing ones are only recorded as A_State false and skipped.
            for (Credence credence : credList) {
                if (CredenceUtil.testCredence(credence, itComponent.getITCompProductSeries(), itComponent.getITCompCatalog())) {
                    credence.setA_State(true);
                    CredenceCache.updateCredence(itComponent.getId().toString(), credence);
                } else {
                    credence.setA_State(false);
                    CredenceCache.updateCredence(itComponent.getId().toString(), credence);
                    continue;
                }
                //设置当前的凭证
                this.ciBase.setCredence(credence);
                // Clearing monitorLoad first means the check after doMonitor only sees a load
                // chosen for this credential, not one left from the previous credential.
                if (ciBase.monitorLoad != null) {
                    ciBase.setMonitorLoad(null);
                }
                this.ciBase.doMonitor(); // 子类处理
                if (ciBase.monitorLoad != null) {
                    logger.debug("连接设备--->" + itComponent.getIp() + "----CI类型---->" + ciBase.monitorLoad.getClass());
                    this.ciBase.starttime = System.currentTimeMillis();
                    try {
                        // A failing load is logged here, so the loop goes on to the remaining
                        // credentials and the save step.
                        this.ciBase.monitorLoad.LoadRealData(itComponent, credence);
                    } catch (Exception ex) {
                        logger.error("监视器执行过程中产生错误" + ex.getMessage());
                        ex.printStackTrace();
                    }
                    this.ciBase.endtime = System.currentTimeMillis();
                    newsincident = false;
                }

                // Stamped once per passing credential, after its load has finished.
                itComponent.setLastTimeMillis(System.currentTimeMillis());
            }
            // Store, compare, save and incident handling all run only here, once per pass, however
            // many credentials passed.
            if (itComponent.isCurResult()) {
                this.ciBase.storeCount++;
                this.ciBase.compare();
                List<Cim> cimList = this.ciBase.getItComponent().getCimList();
                this.ciBase.saveMcimList(); // 保存监视值到M_CIM中去
                if (cimList.size() > 0) {
                    logger.debug("{}设备下{}---{}---{}监视数据保存数据库完成,运行时机为{}", itComponent.getIp(), this.ciBase.getDKey(), this.ciBase.getciKey(), (monitorCiType == 0 ? "可用性" : "容量性"), types[this.type]);
                } else {
                    logger.debug("{}设备下{}---{}---{}监视数据为空,运行时机为{}", itComponent.getIp(), this.ciBase.getDKey(), this.ciBase.getciKey(), (monitorCiType == 0 ? "可用性" : "容量性"), types[this.type]);
                }
                boolean historyflag = false;
                this.ciBase.saveIncident(historyflag);//处理事件
            }

            // monitorCiType 0 is logged as availability; any other value is logged as capacity.
            if (monitorCiType == 0) {
                logger.debug("{}设备下{}---{}---{}监视器执行完成,耗时{}毫秒,运行时机为{}", itComponent.getIp(), this.ciBase.getDKey(), this.ciBase.getciKey(), "可用性", System.currentTimeMillis() - start, types[this.type]);
            } else {
                logger.debug("{}设备下{}---{}---{}监视器执行完成,耗时{}毫秒,运行时机为{}", itComponent.getIp(), this.ciBase.getDKey(), this.ciBase.getciKey(), "容量性", System.currentTimeMillis() - start, types[this.type]);
            }


        } catch (Exception ex) {
            logger.error("CI监视器无法正常执行，异常信息如下：");
            ex.printStackTrace();
        } finally {
            // Runs on every path, including the early return and caught exceptions, so a monitor
            // is never left marked as running.
            this.setRun(false);
            this.setLastTimeMillis(System.currentTimeMillis());
            Thread.yield();
        }

    }

    /**
     * 创建监视器对象
     *
     * @param ciBase         CI基类
     * @param monitorCiType  监视CI类型
     * @param period         监视周期
     * @param id             唯一编号
     * @param monitorType    运行时机类型
     */
    public CiMonitor(CiBase ciBase, int monitorCiType, long period, String id, int monitorType) {
        this.monitorCiType = monitorCiType;
        this.period = period;
        this.ciBase = ciBase;
        this.id = id;
        this.type = monitorType;
        // Gives the CiBase this monitor's id, linking the data it saves to this monitor.
        this.ciBase.setMonitorId(id);
    }


    public boolean isRun() {
        return isRun;
    }

    public void setRun(boolean isRun) {
        this.isRun = isRun;
    }

    public long getLastTimeMillis() {
        return lastTimeMillis;
    }

    public void setLastTimeMillis(long lastTimeMillis) {
        this.lastTimeMillis = lastTimeMillis;
    }

    public int getMonitorCiType() {
        return monitorCiType;
    }

    public void setMonitorCiType(int monitorCiType) {
        this.monitorCiType = monitorCiType;
    }

    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public int getWaringCount() {
        return waringCount;
    }

    public void setWaringCount(int waringCount) {
        this.waringCount = waringCount;
    }

    public CiBase getCiBase() {
        return ciBase;
    }


    public boolean isNewsincident() {
        return newsincident;
    }

    /**
     * Writes the static field, so calling it on any instance changes the flag for all monitors.
     */
    public void setNewsincident(boolean newsincident) {
        CiMonitor.newsincident = newsincident;
    }

    public String getId() {
        return this.id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Loads the monitor, credential and config caches and registers one hand-built credential
     * under key "1". It then builds an ItComponent and a CapHostProcess for it, but no monitor is
     * created or run.
     */
    public static void main(String[] args) {
        //加载设备监视任务
        CiMonitorCache.initCache();
        CredenceCache.initCache();
        CiConfigCache.initCache();
        //加载非线程方式来的数据
        Credence credence = new Credence();
        credence.setD_IP("192.168.1.83");
        credence.setD_SnmpCWordOr("public");
        credence.setD_Port(161);
        credence.setD_Timeout_ms(3000);
        credence.setAF_ITCompId(1);
        credence.setAE_Type(2);
        credence.setA_State(true);
        List<Credence> creList = new ArrayList<Credence>();
        creList.add(credence);
        CredenceCache.addCredence("1", creList);

        ItComponent itComponent = new ItComponent();
        itComponent.setId(1);
        itComponent.setITCompProductSeries(2300);
        itComponent.setIp("192.168.1.83");

        CapHostProcess process = new CapHostProcess();
        process.setItComponent(itComponent);
        process.setDKey("CapHostProcess");
    }

}
