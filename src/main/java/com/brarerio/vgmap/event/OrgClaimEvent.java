/*
 * Event with one public string, rbiid, which stays null until assigned.
 */
package com.brarerio.vgmap.event;

public class OrgClaimEvent {
    public String rbiid;

    public OrgClaimEvent() {
    }
}
