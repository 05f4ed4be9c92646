/*
 * Paged list of organisation rows with name, type, address, logo, rating, distance and counts;
 * pager gives only totalPages.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class NearbyListBean extends BaseResponseBean {
    public List<ListBean> list;
    public PagerBean pager;

    public static class PagerBean {
        public int totalPages;
    }

    public static class ListBean {
        public int rbiid;
        public String orgid;
        public String rbioname;
        public String rbiotype;
        public String rbiaddress;
        public String rbicontphone;
        public String rbilogosurl;
        public int remarklev;
        public double distance;
        public String identificationtype;
        public String testorg;
        public String ismeOrg;
        public int creditnum;
        public int calltotalcount;
        /**
         * countNewCredit is a String while creditnum is an int, so it must be parsed before
         * arithmetic; recflg below starts false on each new row.
         */
        public String countNewCredit;
        public boolean recflg;
    }
}
