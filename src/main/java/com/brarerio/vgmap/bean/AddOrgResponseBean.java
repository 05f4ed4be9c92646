/*
 * Reply to adding an organisation: rbiid, orgid, minsurance and a nested organization with orgid,
 * oname and address.
 */
package com.brarerio.vgmap.bean;

public class AddOrgResponseBean extends BaseResponseBean {
    public int rbiid;
    public String orgid;
    public String minsurance;
    public OrganizationBean organization;

    public static class OrganizationBean {
        public String orgid;
        public String oname;
        public String address;
    }
}
