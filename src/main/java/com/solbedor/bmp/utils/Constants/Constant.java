package com.solbedor.bmp.utils.Constants;

/**
 * 项目中使用到的部分常量
 */
public interface Constant {

    /**
     * Milliseconds: 60 * 1000 = 60000, one minute; the product stays well inside int range.
     */
    public static final int CREDENCE_INCIDENT_DURATION = 60*1000;//1分钟

    /**
     * IT组件的注册状态： 正常
     */
    public static final int ITCOMP_NORMAL = 0;
    /**
     * IT组件的注册状态： 可信度异常
     */
    public static final int ITCOMP_CREDENCE_ABNORMAL = 1;
    /**
     * IT组件的注册状态： 离线
     */
    public static final int ITCOMP_OFFLINE = 2;
    /**
     * IT组件的注册状态： 无可信度
     */
    public static final int ITCOMP_NOCREDENCE = 3;


}
