/*
 * Paged list reply: each row describes one organisation by rbiid and name, with its type, gps,
 * address, logo, rating, distance and int counts, and pager gives totalRows.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class AttentionListBean extends BaseResponseBean {
    public List<ListBean> list;
    public PagerBean pager;

    public static class PagerBean {
        public int totalRows;
    }

    public static class ListBean {
        public int rbiid;
        public String rbioname;
        public String rbiotype;
        public String rbigps;
        public String rbiaddress;
        public String rbilogosurl;
        public int remarklev;
        public double distance;
        public String identificationtype;
        public int creditnum;
        public int calltotalcount;
    }
}
