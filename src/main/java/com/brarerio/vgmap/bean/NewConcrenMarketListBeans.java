/*
 * List reply of organisations by rbiid and orgid with a rating and three int counts: concerncnt,
 * hbfanscnt and rviscnt.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class NewConcrenMarketListBeans extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public int rbiid;
        public String orgid;
        public String rbioname;
        public int remarklev;
        public int concerncnt;
        public int hbfanscnt;
        public int rviscnt;
    }
}
