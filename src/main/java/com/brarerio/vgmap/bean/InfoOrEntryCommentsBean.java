/*
 * Declares the comment row that EntryDetailBean.comments uses: uid, uname, picture, content,
 * createtime, two status strings admsta and stusta, and replys, each with uname, touname, content
 * and createtime.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class InfoOrEntryCommentsBean extends BaseResponseBean {
    public static class ListBean {
        public String uid;
        public String uname;
        public String picsurl;
        public String content;
        public String createtime;
        public String admsta;
        public String stusta;
        public List<ReplysBean> replys;

        public static class ReplysBean {
            public String uname;
            public String touname;
            public String content;
            public String createtime;
        }
    }
}
