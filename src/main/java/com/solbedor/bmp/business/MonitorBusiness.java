package com.solbedor.bmp.business;

import com.solbedor.bmp.entity.BusinessSys;

/**
 *  Business System Monitoring Abstract Classes
 */
public abstract class MonitorBusiness {
    public abstract void LoadRealData(BusinessSys business);
}
