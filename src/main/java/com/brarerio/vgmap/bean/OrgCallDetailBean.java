/*
 * List reply of organisation rows; here calltotalcount is a String, unlike the int in
 * NearbyListBean, and callunlookcount is a String too, so both need parsing before arithmetic.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class OrgCallDetailBean extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public int rbiid;
        public String orgid;
        public String rbioname;
        public String rbiotype;
        public String rbiaddress;
        public String rbilogosurl;
        public int remarklev;
        public String identificationtype;
        public String testorg;
        public String ismeOrg;
        public String calltotalcount;
        public String callunlookcount;
    }
}
