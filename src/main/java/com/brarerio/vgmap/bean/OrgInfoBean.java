/*
 * One organisation's profile in info: identity and place, contacts, manager, logo and wall picture
 * urls, introduction sections each paired with picture urls and descriptions, and fields the
 * client fills for chosen pictures.
 */
package com.brarerio.vgmap.bean;

public class OrgInfoBean extends BaseResponseBean {
    public InfoBean info;

    public static class InfoBean {
        public String orgid;
        public String comid;
        public String oname;
        public String otype;
        public String district;
        public String rbiprovince;
        public String rbicity;
        public String gps;
        public String address;
        public String phone;
        public String qqid;
        public String wsid;
        public String identificationtype;
        /**
         * remarklev is the only int in info; every other field is a String.
         */
        public int remarklev;
        public String stustatus;
        public String ishidden;
        public String logo;
        public String logourl;
        public String logosurl;
        public String advertisingwall;
        public String advertisingwallsurl;
        public String walldescribe;
        public String tag;
        public String introduction;
        public String courseintroduction;
        public String tollintroduction;
        public String names;
        /**
         * Section pictures come as url and description pairs for four sections, intro, course,
         * toll and tea, one more than OrgDetailBean.InfoBean carries.
         */
        public String rbiintroductionpicurl;
        public String rbiintroductionpicurldesc;
        public String rbicourseintroductionpicurl;
        public String rbicourseintroductionpicurldesc;
        public String rbitollintroductionpicurl;
        public String rbitollintroductionpicurldesc;
        public String rbiteaintroductionpicurl;
        public String rbiteaintroductionpicurldesc;
        public String manager;
        public String managerphone;
        public String manageruid;
        public String updatename;
        public String updatetime;
        //本地选择的图片路径与待上传的新图片
        public String localLogoPath;
        public String localWallPath;
        public String localOrgPath;
        public String localCoursePath;
        public String localchargePath;
        /**
         * Four new paths pair with the wall, intro, course and charge pictures; the logo and org
         * pictures have local paths but no new counterpart.
         */
        public String newwallpath;
        public String newintropath;
        public String newcoursepath;
        public String newchargepath;
    }
}
