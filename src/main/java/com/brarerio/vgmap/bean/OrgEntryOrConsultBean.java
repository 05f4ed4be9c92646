/*
 * Reply listing entries or consults, each with its id, title and creation time.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class OrgEntryOrConsultBean extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String nid;
        public String title;
        public String createtime;
    }
}
