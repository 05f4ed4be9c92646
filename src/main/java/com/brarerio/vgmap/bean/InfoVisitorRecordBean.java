package com.brarerio.vgmap.bean;

public class InfoVisitorRecordBean extends BaseResponseBean {
    public static class NewsBean {
        public String nid;
        public String title;
    }
}
