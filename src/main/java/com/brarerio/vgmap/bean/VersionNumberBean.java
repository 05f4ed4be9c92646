package com.brarerio.vgmap.bean;

/**
 * versionnumber: latest version name (e.g. "1.2.0"); content: update note; url: download page.
 */
public class VersionNumberBean extends BaseResponseBean {
    public String versionnumber;
    public String content;
    public String url;
}
