/*
 * Reply with two lists: rows holding only a gps string, and news rows with nid and title.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class InfoVisitorRecordBean extends BaseResponseBean {
    public List<ListBean> list;
    public List<NewsBean> news;

    public static class ListBean {
        public String gps;
    }

    public static class NewsBean {
        public String nid;
        public String title;
    }
}
