/*
 * Holds the form fields for a new organisation; SaleAddOrgDataSource sends these fields, unchanged
 * and in a fixed order, to the server.
 */
package com.brarerio.vgmap.data;

public class SaleAddOrgData {
    /**
     * 机构名称
     */
    public String rbioname;
    /**
     * 所属区域
     */
    public String rbidistrict;
    /**
     * 机构类型
     */
    public String rbiotype;
    /**
     * gps
     */
    public String rbigps;
    /**
     * 详细地址
     */
    public String rbiaddress;
    /**
     * 电话
     */
    public String rbiphone;
    /**
     * 机构介绍
     */
    public String rbiintroduction;
    /**
     * 大类id
     */
    public String bigtype;
    /**
     * testorg has no description and is sent between bigtype and chancetype.
     */
    public String testorg;
    /**
     * 机会级别
     */
    public String chancetype;
}
