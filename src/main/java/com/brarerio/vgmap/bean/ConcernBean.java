/*
 * Declares only a nested row type with a message logo and an int count.
 */
package com.brarerio.vgmap.bean;

public class ConcernBean extends BaseResponseBean {
    public static class ListBean {
        public String newMessageLogo;
        public int newCount;
    }
}
