/*
 * Paged list reply: each row names two organisations by orgid and toorgid, with name, type, logos,
 * rating, distance, statuses and a message with its creator. pager gives totalPages and totalRows.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class CreditEnsureBean extends BaseResponseBean {
    public List<ListBean> list;
    public PagerBean pager;

    public static class PagerBean {
        public int totalPages;
        public int totalRows;
    }

    public static class ListBean {
        public String rbiid;
        public String orgid;
        public String toorgid;
        public String rbioname;
        public String rbiotype;
        public String rbilogo;
        public String rbilogosurl;
        public int remarklev;
        public double distance;
        public String ismeOrg;
        public String mutualstatus;
        /**
         * concerncount is a String here, while MarkerListBean holds it as an int.
         */
        public String concerncount;
        public String msg;
        public String createtime;
        public String createname;
        public String uname;
    }
}
