/*
 * Every field is a String, so rbiid travels as text; spotphotos and spotphotospicsurl receive the
 * upload reply's urls and suourls, both comma-joined.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.bean.BaseResponseBean;

/**
 * Communication record (exempt/appMapSaveOrglog): filled by the add-communication screen, also the reply type.
 */
public class AddCommunicationData extends BaseResponseBean {
    public String rbiid;
    public String communicationtype;
    public String contactsname;
    public String contactsphone;
    public String msg;
    public String description;
    public String spotgps;
    public String spotphotos;
    public String spotphotospicsurl;
    public String wechatid;
    public String videopicurl;
    public String videopicsurl;
    public String positionpicurl;
    public String positionpicsurl;
}
