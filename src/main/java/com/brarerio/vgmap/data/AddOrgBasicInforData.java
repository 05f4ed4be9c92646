package com.brarerio.vgmap.data;

import java.io.File;
import java.io.Serializable;

/**
 * Add-org form filled across the add-org steps and passed between them as a Serializable extra.
 */
public class AddOrgBasicInforData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String oname;
    public String bigtype;
    public String otype;
    public String district;
    public String address;
    public String gps;
    public String contphone;
    public String roleid;
    public String uname;
    public String manager;
    public String phone;
    public String rbicreatephone;
    public String contractname;
    public String chancetype;
    public String recomfrom;
    public String recomphone;
    public String aptitudeurl;
    public File[] files;
}
