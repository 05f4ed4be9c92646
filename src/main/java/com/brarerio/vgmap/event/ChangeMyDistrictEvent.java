/*
 * Event carrying three public strings, rbistid, distName and rbistname, all of which its only
 * constructor requires.
 */
package com.brarerio.vgmap.event;

public class ChangeMyDistrictEvent {
    public String rbistid;
    public String distName;
    public String rbistname;

    public ChangeMyDistrictEvent(String rbistid, String distName, String rbistname) {
        this.rbistid = rbistid;
        this.distName = distName;
        this.rbistname = rbistname;
    }
}
