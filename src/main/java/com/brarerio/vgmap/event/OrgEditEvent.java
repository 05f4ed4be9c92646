/*
 * Event with one public string, rbiid, which is null unless passed in.
 */
package com.brarerio.vgmap.event;

public class OrgEditEvent {
    public String rbiid;

    public OrgEditEvent() {
    }

    public OrgEditEvent(String rbiid) {
        this.rbiid = rbiid;
    }
}
