package com.brarerio.vgmap.bean;

/**
 * urls / suourls: comma-joined full and small image urls, in upload order.
 */
public class UploadImageBean extends BaseResponseBean {
    public String urls;
    public String suourls;
}
