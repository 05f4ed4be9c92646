/*
 * Paged reply of marker rows plus pager counts. Each row keeps organisation fields such as
 * rbioname, rbigps, remarklev and many int counters flat beside person fields such as uid, uname,
 * phone, sex and age, so one row may carry both.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class MarkerListBean extends BaseResponseBean {
    public List<ListBean> list;
    public PagerBean pager;

    public static class PagerBean {
        /**
         * With currentPage 2 and totalPages 3 one page remains; currentPage equal to totalPages
         * means the last page has been read.
         */
        public int currentPage;
        public int totalPages;
        public int totalRows;
    }

    public static class ListBean {
        public int rbiid;
        public String orgid;
        public String rbioname;
        public String rbiotype;
        public String rbigps;
        public String rbiaddress;
        public String rbidistrict;
        public String rbiphone;
        public String rbicontphone;
        public String rbilogosurl;
        public int remarklev;
        public double distance;
        public String identificationtype;
        public String rbiostatus;
        public String waitstatus;
        public String useport;
        public String advertising;
        public int lognum;
        public String cstatus;
        public String chancetype;
        public String testorg;
        public String ismeOrg;
        public String ishidden;
        public int creditnum;
        public int calltotalcount;
        public int concerncount;
        public int adconcnt;
        public int unioncnt;
        public int concernunlookcount;
        public int visitornum;
        public String vistype;
        public int workmatecount;
        public int wmunlookcount;
        public String uid;
        public String uname;
        public String phone;
        public String picsurl;
        public String sex;
        public String age;
        public String contype;
        public String createtime;
        public String mystatus;
        public String ridchildren;
        /**
         * selectflg and isCheck are plain booleans on the row; both start false on a new row until
         * something sets them.
         */
        public boolean selectflg;
        public boolean isCheck;
    }
}
