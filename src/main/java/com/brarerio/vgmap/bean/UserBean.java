/*
 * Carries the identity flags org, sales and student as strings, the user's profile, a credit list,
 * an organisation list and the splash fields startpicture and sprbiid in one reply.
 */
package com.brarerio.vgmap.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Login / refresh / identity-switch reply. Cached whole with ACache as a Serializable, so every
 * nested class is Serializable too.
 */
public class UserBean extends BaseResponseBean implements Serializable {
    /**
     * Kept at 1 so compatible changes can still read older cached copies; changing it makes any
     * cached copy fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public String type;
    /**
     * A new field whose type is not Serializable would make writing the cached bean throw
     * NotSerializableException.
     */
    public IdentityBean identity;
    public UserInfoBean user;
    public String age;
    public String phone;
    /**
     * rbiid2 is an int while sprbiid below is a String.
     */
    public int rbiid2;
    public String isedit;
    /**
     * errmessage is separate from the inherited errmsg; isSucceed reads only status.
     */
    public String errmessage;
    public List<CreditListBean> creditlist;
    public List<OrganizationBean> list;
    public String startpicture;
    public String sprbiid;

    public static class IdentityBean implements Serializable {
        private static final long serialVersionUID = 1L;

        public String org;
        public String sales;
        public String student;
    }

    public static class UserInfoBean implements Serializable {
        private static final long serialVersionUID = 1L;

        public String uid;
        public String phone;
        public String uname;
        public String sex;
        public String picurl;
        public String picsurl;
        public String publicphone;
    }

    public static class CreditListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        public String toorgid;
        public String oname;
        public String rbioname;
        public String rbiotype;
        public String rbiaddress;
        public int remarklev;
        public String rbilogosurl;
        public String identificationtype;
        public double distance;
    }

    public static class OrganizationBean implements Serializable {
        private static final long serialVersionUID = 1L;

        public int rbiid;
        public String startpicture;
    }
}
