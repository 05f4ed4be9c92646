/*
 * List reply: each row names an organisation by toorgid and oname, a person by uname, picurl,
 * phone, sex and age, a content text with createtime and rstatus, an int noreadcnt, and reply rows
 * of uname, content and createtime.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class OrgAuditionListBean extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String reid;
        public String toorgid;
        public String oname;
        public String uname;
        public String picurl;
        public String phone;
        public String sex;
        public String age;
        public String content;
        public String createtime;
        public String rstatus;
        public int noreadcnt;
        public List<ReplyBean> reply;

        public static class ReplyBean {
            public String uname;
            public String content;
            public String createtime;
        }
    }
}
