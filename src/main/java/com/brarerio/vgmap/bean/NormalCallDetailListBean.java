/*
 * List reply whose rows carry cid, uid, studentname, a picture url, descrip, cphoto and creatime,
 * all as strings.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class NormalCallDetailListBean extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String cid;
        public String uid;
        public String studentname;
        public String picsurl;
        public String descrip;
        public String cphoto;
        public String creatime;
    }
}
