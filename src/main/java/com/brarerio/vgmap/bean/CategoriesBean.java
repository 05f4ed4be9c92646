/*
 * Category node with private fields read through getters. Each big category has lid, lname and its
 * hobbies, each with its own lid and flid. Only a hobby's lname has a setter, so its display name
 * can change after loading while every id stays fixed.
 */
package com.brarerio.vgmap.bean;

import java.util.List;

/**
 * Category tree read from assets categories.txt: big categories with their small ones.
 */
public class CategoriesBean {
    private String lid;
    private String lname;
    private List<HobbiesBean> hobbies;

    public String getLid() {
        return lid;
    }

    public String getLname() {
        return lname;
    }

    public List<HobbiesBean> getHobbies() {
        return hobbies;
    }

    public static class HobbiesBean {
        private String lid;
        private String flid;
        private String lname;

        public String getLid() {
            return lid;
        }

        public String getFlid() {
            return flid;
        }

        public String getLname() {
            return lname;
        }

        public void setLname(String lname) {
            this.lname = lname;
        }
    }
}
