/*
 * Share description built through newInstance, which copies its six arguments into private fields
 * read by getters, with no setters. The class has only the implicit default constructor, so new
 * UmengShareLinkItem() gives an item with null strings, a null list and type 0.
 */
package com.brarerio.vgmap.bean.umeng_share;

import java.util.List;

/**
 * One link to share; type is the platform code ShareDialog passes.
 */
public class UmengShareLinkItem {
    private int type;
    private String logoUrl;
    private String shareUrl;
    private String summary;
    private String title;
    private List<String> picList;

    public static UmengShareLinkItem newInstance(int type, String logoUrl, String shareUrl, String summary, String title, List<String> picList) {
        UmengShareLinkItem item = new UmengShareLinkItem();
        item.type = type;
        item.logoUrl = logoUrl;
        item.shareUrl = shareUrl;
        item.summary = summary;
        item.title = title;
        // The list is stored by reference, so later changes to the caller's list show through
        // getPicList.
        item.picList = picList;
        return item;
    }

    public int getType() {
        return type;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getPicList() {
        return picList;
    }
}
