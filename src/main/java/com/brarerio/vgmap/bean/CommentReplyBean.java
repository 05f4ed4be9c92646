/*
 * Declares only the nested row type: an organisation name and logo, the comment text, the reply
 * text and time, and two status strings. The outer reply adds no list field of its own beyond
 * BaseResponseBean, and each row is read only through getters.
 */
package com.brarerio.vgmap.bean;

public class CommentReplyBean extends BaseResponseBean {
    public static class ListBean {
        private String rbioname;
        private String rbilogosurl;
        private String commcontent;
        private String replycontent;
        private String replytime;
        private String replystatus;
        private String replydelflg;

        public String getRbioname() {
            return rbioname;
        }

        public String getRbilogosurl() {
            return rbilogosurl;
        }

        public String getCommcontent() {
            return commcontent;
        }

        public String getReplycontent() {
            return replycontent;
        }

        public String getReplytime() {
            return replytime;
        }

        public String getReplystatus() {
            return replystatus;
        }

        public String getReplydelflg() {
            return replydelflg;
        }
    }
}
