/*
 * Event holding one public int, rbiid, which its only constructor requires.
 */
package com.brarerio.vgmap.event;

public class DeleteOrgEvent {
    public int rbiid;

    public DeleteOrgEvent(int rbiid) {
        this.rbiid = rbiid;
    }
}
