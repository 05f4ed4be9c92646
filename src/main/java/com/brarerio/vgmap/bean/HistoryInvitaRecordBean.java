/*
 * List reply whose rows give toname, tophone, totype, a picture url and createtime.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class HistoryInvitaRecordBean extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String toname;
        public String tophone;
        public String totype;
        public String picsurl;
        public String createtime;
    }
}
