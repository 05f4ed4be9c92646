// Replacement for the app's backend (which can't be had): a stored user account.
package server;

/**
 * Identities: org / sales / student (answered as "00" = has, "01" = has not). type is the current
 * identity: "00" sale, "01" org, "02" student (normal user).
 */
public class User {
    public final int uid;
    public final String phone;

    public String uname = "";
    public String picurl = "";
    public String picsurl = "";
    public String sex = "";
    public String age = "";
    public String publicphone = "";

    public boolean org;
    public boolean sales;
    public boolean student = true;
    public String type = "02";

    /** Start picture shown by the splash screen, and the organisation it opens ("" = none). */
    public String startpicture = "";
    public String sprbiid = "";
    /** Message shown to org users after login ("" = none). */
    public String errmessage = "";

    /** Where and on what the user last logged in. */
    public String gps = "";
    public String district = "";
    public String device = "";
    public String devicename = "";
    public String gexplain = "";
    public String lasttime = "";

    User(int uid, String phone) {
        this.uid = uid;
        this.phone = phone;
    }

    /** Whether the user has the identity of this type code ("00" sale, "01" org, "02" student). */
    public boolean hasIdentity(String type) {
        return "00".equals(type) ? sales : "01".equals(type) ? org : "02".equals(type) && student;
    }
}
