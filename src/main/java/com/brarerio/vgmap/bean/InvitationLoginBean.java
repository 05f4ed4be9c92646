/*
 * List reply whose rows give rid, uname, a picture url, onames and an int cnt.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class InvitationLoginBean extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String rid;
        public String uname;
        public String picsurl;
        public String onames;
        public int cnt;
    }
}
