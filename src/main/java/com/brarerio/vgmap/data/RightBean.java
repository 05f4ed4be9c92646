/*
 * Holds one row of the category list. name is fixed at construction; the other fields are set
 * afterwards and stay null or false until then.
 */
package com.brarerio.vgmap.data;

/**
 * One row of the category list: a big-category title row or one of its small categories.
 */
public class RightBean {
    private String name;
    private String titleName;
    private String tag;
    private String lid;
    /**
     * True for a big-category title row, false for one of its small categories.
     */
    private boolean isTitle;

    public RightBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Named setTitle, but it sets the isTitle flag, not titleName.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }
}
