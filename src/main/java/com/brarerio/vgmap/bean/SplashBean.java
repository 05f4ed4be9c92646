/*
 * Reply with startpicture and sprbiid; here sprbiid is an int, whereas UserBean holds it as a
 * String.
 */
package com.brarerio.vgmap.bean;

public class SplashBean extends BaseResponseBean {
    public String startpicture;
    public int sprbiid;
}
