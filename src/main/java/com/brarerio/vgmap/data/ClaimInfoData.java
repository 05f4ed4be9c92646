package com.brarerio.vgmap.data;

import java.io.File;

/**
 * Claim form, passed from step one to step two as Gson JSON.
 */
public class ClaimInfoData {
    public String rbiid;
    public String name;
    public String position;
    public String postype;
    public String phone;
    public String verificationcode;
    public String didurl;
    public String peoplephone;
    public String peoplename;
    public String knowsource;
    public String sourcetype;
    public File[] files;
}
