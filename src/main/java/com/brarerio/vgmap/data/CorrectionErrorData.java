package com.brarerio.vgmap.data;

/**
 * nowstarus: "00".."03", the state the user reports.
 */
public class CorrectionErrorData {
    public String oname;
    public String address;
    public String gps;
    public String errormsg;
    public String nowstarus;
}
