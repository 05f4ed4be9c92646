/*
 * Paged reply whose rows give uname, terminal and updatetime, with pager reporting the
 * currentPage.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class CommunicationHistoryBean extends BaseResponseBean {
    public List<ListBean> list;
    public PagerBean pager;

    public static class PagerBean {
        public int currentPage;
    }

    public static class ListBean {
        public String uname;
        public String terminal;
        public String updatetime;
    }
}
