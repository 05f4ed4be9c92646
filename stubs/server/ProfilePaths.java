// Replacement for the app's backend (which can't be had): the user's own profile
// (api/EditPersonalMsgApi). Answers BaseResponseBean.
package server;

public class ProfilePaths {

    static void register(BackendServer s) {
        s.on("exempt/appMapModifyPersonData", ProfilePaths::modify);
    }

    /** uid, picurl, picsurl, uname, sex, age, authId, publicphone; only the sent ones change. */
    static Object modify(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        String uid = r.p("uid");
        if (uid != null && !uid.isEmpty() && !uid.equals(String.valueOf(u.uid))) return Req.fail("用户不匹配");
        if (r.has("picurl")) u.picurl = r.p("picurl");
        if (r.has("picsurl")) u.picsurl = r.p("picsurl");
        if (r.has("uname")) u.uname = r.p("uname");
        if (r.has("sex")) u.sex = r.p("sex");
        if (r.has("age")) u.age = r.p("age");
        if (r.has("publicphone")) u.publicphone = r.p("publicphone");
        return Req.ok();
    }
}
