/*
 * List reply whose rows carry rteaid, name, position, logosurl, introduction and certificate
 * strings.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class EditTeacherListBean extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String rteaid;
        public String name;
        public String position;
        public String logosurl;
        public String introduction;
        public String certificate;
    }
}
