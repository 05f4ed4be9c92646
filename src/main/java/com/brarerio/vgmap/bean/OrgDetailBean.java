/*
 * Detail reply for one organisation: info holds its profile, contacts, logo and wall, three
 * introduction sections, counters and many status strings, and tealist holds rows of tname,
 * tlabel, two logo urls, introduction and certificate.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class OrgDetailBean extends BaseResponseBean {
    public InfoBean info;
    public List<TealistBean> tealist;

    public static class InfoBean {
        public int rbiid;
        public String orgid;
        public String comid;
        public String rbioname;
        public String rbiotype;
        public String rbigps;
        public String rbiaddress;
        public String rbiphone;
        public String rbicontphone;
        public String qqid;
        public String wsid;
        public String rbilogosurl;
        public int remarklev;
        /**
         * Counts come in mixed types: concerncount, creditnum and callcount are strings, while
         * lognum, readnum, sharenum and visitornum are ints, so the string ones need parsing
         * before arithmetic.
         */
        public double distance;
        public String identificationtype;
        public String rbitag;
        public String setupyears;
        /**
         * Each section comes as a triple of text, picture url string and picture description
         * string, for example rbiintroduction with rbiintroductionpicurl and
         * rbiintroductionpicurldesc.
         */
        public String rbiintroduction;
        public String rbiintroductionpicurl;
        public String rbiintroductionpicurldesc;
        public String rbicourseintroduction;
        public String rbicourseintroductionpicurl;
        public String rbicourseintroductionpicurldesc;
        public String rbitollintroduction;
        public String rbitollintroductionpicurl;
        public String rbitollintroductionpicurldesc;
        public String advertisingwall;
        public String walldescribe;
        public String rbipicurl;
        public String stapicurl;
        public String concerncount;
        public String creditnum;
        public String callcount;
        public int lognum;
        public int readnum;
        public int sharenum;
        public int visitornum;
        public String lasttime;
        /**
         * These flags are strings rather than booleans, so any check must compare their text.
         */
        public String isConcern;
        public String myorg;
        public String ismeOrg;
        public String testorg;
        public String salesareme;
        public String isChain;
        public String ostatus;
        public String cstatus;
        public String chancetype;
        public String clastatus;
        public String creditstatus;
        public String calltype;
        public String canceltype;
        public String myselfstauts;
    }

    public static class TealistBean {
        public String tname;
        public String tlabel;
        public String logourl;
        public String rbilogosurl;
        public String introduction;
        public String certificate;
    }
}
