/*
 * Holds one sample of buffer-manager counters for a SQL database component and picks the loader
 * that fills them. Each field has a @Column annotation that ties it to a storage column code, a
 * display name, a description and a unit. The Integer fields use DI codes and the Double fields
 * use DD codes. The getters and setters carry the values. doMonitor overrides the CiBase hook: it
 * reads the product series of the inherited itComponent and, for series 1900, sets the inherited
 * monitorLoad to a SQL Server specific loader.
 */
package com.solbedor.bmp.monitor.database;

import com.solbedor.bmp.entity.Column;
import com.solbedor.bmp.monitor.CiBase;

/**
 * 缓冲区管理器设备参数
 *
 */
public class CapSQLBufferManager extends CiBase {

    /**
     * The Integer counters map to DI01 through DI04 in declaration order, and the Double counters
     * below map to DD01 through DD05, so a column number repeats across the two prefixes but not
     * within one.
     */
    @Column(Name = "每秒映射数据库页的次数", DataColumn = "DI01"
            , Description = "每秒服务器请求、在缓冲池中查找和映射数据库页的次数。数据库页映射后便成为服务器虚拟地址空间的一部分。", Unit = "次/秒")
    private Integer aweLookup;

    @Column(Name = "每秒映射缓冲区的次数", DataColumn = "DI02"
            , Description = "每秒从可用列表中取出和映射缓冲区的次数。", Unit = "次/秒")
    private Integer aweStolen;

    @Column(Name = "每秒必须映射到脏缓冲区中的次数", DataColumn = "DI03"
            , Description = "每秒必须映射到脏缓冲区中的次数，经过该次数后才能写入磁盘。", Unit = "次/秒")
    private Integer aweWrite;

    /**
     * The hit ratio is held as an Integer percentage, so a reading such as 97.6 can only be stored
     * once it has been reduced to a whole number like 97 or 98.
     */
    @Column(Name = "在缓冲区找到而不需要从磁盘中读取的百分比", DataColumn = "DI04"
            , Description = "在缓冲区高速缓存中找到而不需要从磁盘中读取的页的百分比。该比率是缓存命中总次数与过去几千页访问以来的缓存查找总次数之比。" +
            "经过很长时间后，该比率的变化很小。由于从缓存中读取数据比从磁盘中读取数据的开销小得多，一般希望该比率高一些。" +
            "通常，可以通过增加 SQL Server 的可用内存量来提高缓冲区高速缓存命中率。", Unit = "%")
    private Integer bufferCacheHitRatio;

    @Column(Name = "页在缓冲池中停留的秒数", DataColumn = "DD01"
            , Description = "页若不被引用将在缓冲池中停留的秒数。", Unit = "秒")
    private Double pageLifeExpectancy;

    @Column(Name = "每秒要求在缓冲池中查找页的请求数", DataColumn = "DD02"
            , Description = "每秒要求在缓冲池中查找页的请求数。", Unit = "个/秒")
    private Double pageLookups;

    @Column(Name = "每秒发出的物理数据库页读取数", DataColumn = "DD03"
            , Description = "每秒发出的物理数据库页读取数。此统计信息显示的是所有数据库间的物理页读取总数。" +
            "由于物理 I/O 的开销大，可以通过使用更大的数据缓存、智能索引、更有效的查询或更改数据库设计等方法，将开销降到最低。", Unit = "个/秒")
    private Double pageReads;

    @Column(Name = "每秒执行的物理数据库页写入数", DataColumn = "DD04"
            , Description = "每秒执行的物理数据库页写入数。", Unit = "个/秒")
    private Double pageWrites;

    @Column(Name = "每秒为预期使用读取的页数", DataColumn = "DD05"
            , Description = "每秒为预期使用读取的页数。", Unit = "个/秒")
    private Double readaheadPages;

    /**
     * Accessors do no checking: null is accepted and returned unchanged.
     */
    public Integer getAweLookup() {
        return aweLookup;
    }

    public void setAweLookup(Integer aweLookup) {
        this.aweLookup = aweLookup;
    }

    public Integer getAweStolen() {
        return aweStolen;
    }

    public void setAweStolen(Integer aweStolen) {
        this.aweStolen = aweStolen;
    }

    public Integer getAweWrite() {
        return aweWrite;
    }

    public void setAweWrite(Integer aweWrite) {
        this.aweWrite = aweWrite;
    }

    public Integer getBufferCacheHitRatio() {
        return bufferCacheHitRatio;
    }

    public void setBufferCacheHitRatio(Integer bufferCacheHitRatio) {
        this.bufferCacheHitRatio = bufferCacheHitRatio;
    }

    public Double getPageLifeExpectancy() {
        return pageLifeExpectancy;
    }

    public void setPageLifeExpectancy(Double pageLifeExpectancy) {
        this.pageLifeExpectancy = pageLifeExpectancy;
    }

    public Double getPageLookups() {
        return pageLookups;
    }

    public void setPageLookups(Double pageLookups) {
        this.pageLookups = pageLookups;
    }

    public Double getPageReads() {
        return pageReads;
    }

    public void setPageReads(Double pageReads) {
        this.pageReads = pageReads;
    }

    public Double getPageWrites() {
        return pageWrites;
    }

    public void setPageWrites(Double pageWrites) {
        this.pageWrites = pageWrites;
    }

    public Double getReadaheadPages() {
        return readaheadPages;
    }

    public void setReadaheadPages(Double readaheadPages) {
        this.readaheadPages = readaheadPages;
    }

    /**
     * Chooses the loader from the product series. For 1900, monitorLoad becomes a new
     * CapSQLBufferManager_SQL on every call. Any other series, say 2000, falls to default and
     * leaves monitorLoad as it was.
     */
    @Override
    public void doMonitor() {

        switch (itComponent.getITCompProductSeries()) {

            case 1900: //SQL 系列
                monitorLoad = new com.solbedor.bmp.monitor.database.sqlserver.CapSQLBufferManager_SQL();
                break;
            default:
                break;
        }

    }
}
