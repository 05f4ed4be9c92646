/*
 * Two-level list: each desc entry has its own lname and a list of hobbies, each carrying lid, flid
 * and lname strings.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

/**
 * Category tree (assets cate.txt / CategoryUtil.getBigCateList()).
 */
public class CateV2Bean {
    public List<DescBean> desc;

    public static class DescBean {
        public String lname;
        public List<HobbiesBean> hobbies;

        public static class HobbiesBean {
            public String lid;
            public String flid;
            public String lname;
        }
    }
}
