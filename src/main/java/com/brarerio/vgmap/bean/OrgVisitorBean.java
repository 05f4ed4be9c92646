/*
 * Paged visitor reply: pager holds totalRows, and each row is read through getters with no
 * setters, giving a person's uname, phone and picture, an organisation name, a gps string with its
 * gexplain, the device name, lasttime and visitorstatus.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class OrgVisitorBean extends BaseResponseBean {
    public List<ListBean> list;
    public PagerBean pager;

    public static class PagerBean {
        public int totalRows;
    }

    public static class ListBean {
        private String uname;
        private String phone;
        private String picsurl;
        private String rbioname;
        private String gps;
        private String gexplain;
        private String devicename;
        private String lasttime;
        private String visitorstatus;

        public String getUname() {
            return uname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPicsurl() {
            return picsurl;
        }

        public String getRbioname() {
            return rbioname;
        }

        public String getGps() {
            return gps;
        }

        public String getGexplain() {
            return gexplain;
        }

        public String getDevicename() {
            return devicename;
        }

        public String getLasttime() {
            return lasttime;
        }

        public String getVisitorstatus() {
            return visitorstatus;
        }
    }
}
