/*
 * List reply of organisations by orgid, name, district, address, uname and contact phone, each
 * with a selectflg boolean that starts false.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

public class MyOrgCanCreditInsurBean extends BaseResponseBean {
    public List<ListBean> list;

    public static class ListBean {
        public String orgid;
        public String rbioname;
        public String rbidistrict;
        public String rbiaddress;
        public String uname;
        public String rbicontphone;
        public boolean selectflg;
    }
}
