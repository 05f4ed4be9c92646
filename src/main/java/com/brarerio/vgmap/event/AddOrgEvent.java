package com.brarerio.vgmap.event;

/**
 * Posted when an organization has been added. rbiid 0 means the new id is not known.
 */
public class AddOrgEvent {
    public int rbiid;
    public double lo;
    public double la;

    public AddOrgEvent() {
    }

    public AddOrgEvent(int rbiid, double lo, double la) {
        this.rbiid = rbiid;
        this.lo = lo;
        this.la = la;
    }
}
