/*
 * Holds DB2 package-cache and catalog-cache hit rates as percentages and, on doMonitor, selects
 * the DB2 cache loader for product series 400.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;
import com.solbedor.bmp.monitor.database.db2.CapDB2Cache_IBM;

/**
 * 功能说明 监测DB2的缓存命中率
 * 
 */
public class CapDB2Cache extends CiBase {

    /**
     * Values are stored as given; nothing clamps them to the 0 to 100 range.
     */
    @Column(DataColumn = "DD01", Name = "Package命中率", Description = "包缓存命中率", Unit = "%")
    private Double pkgCache;

    @Column(DataColumn = "DD02", Name = "Catalog命中率", Description = "编目录缓存命中率", Unit = "%")
    private Double catCache;

    /**
     * @return the pkgCache
     */
    public Double getPkgCache() {
        return pkgCache;
    }

    /**
     * @param pkgCache
     *            the pkgCache to set
     */
    public void setPkgCache(Double pkgCache) {
        this.pkgCache = pkgCache;
    }

    /**
     * @return the catCache
     */
    public Double getCatCache() {
        return catCache;
    }

    /**
     * @param catCache
     *            the catCache to set
     */
    public void setCatCache(Double catCache) {
        this.catCache = catCache;
    }

    @Override
    public void doMonitor() {
        // Other series fall to default and leave monitorLoad unchanged, so this class sets no
        // loader for them.
        switch (itComponent.getITCompProductSeries()) {
        // IBM DB2
        case 400:
            monitorLoad = new CapDB2Cache_IBM();
            break;
        default:
            break;
        }

    }

}
