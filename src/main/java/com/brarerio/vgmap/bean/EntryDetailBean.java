package com.brarerio.vgmap.bean;

import java.util.List;

/**
 * One entry (an organisation's enrolment notice) with its organisation, the viewer's follow,
 * praise and sign-up flags ("00" = yes) and its comments.
 */
public class EntryDetailBean extends BaseResponseBean {
    public InfoBean info;
    public List<InfoOrEntryCommentsBean.ListBean> comments;

    public static class InfoBean {
        public String nid;
        public String title;
        public String content;
        public String endtime;
        /** "00" once endtime has passed. */
        public String isout;
        public int rbiid;
        public String rbioname;
        public String rbilogosurl;
        public String rbiphone;
        public int fanscnt;
        public String isconcern;
        public int praisecnt;
        public String ispraise;
        public int commentcnt;
        public String issignup;
    }
}
