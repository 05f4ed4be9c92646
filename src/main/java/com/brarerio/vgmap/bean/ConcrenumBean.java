/*
 * Six int counters from one reply; getSum adds them, so 1, 0, 2, 0, 3 and 4 give 10.
 */
package com.brarerio.vgmap.bean;

public class ConcrenumBean extends BaseResponseBean {
    public int crenum;
    public int concrenum;
    public int callnum;
    public int wmunlookcount;
    public int connum;
    public int visnum;

    public int getSum() {
        return crenum + concrenum + callnum + wmunlookcount + connum + visnum;
    }
}
