// Replacement for the app's backend (which can't be had): SMS codes, login, auto login, identity
// switch, logout and tokens (api/LoginApi). Answers UserBean / BaseResponseBean / TokenBean shapes.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class LoginPaths {

    static void register(BackendServer s) {
        s.on("code/AppMapsendLogincode.do", LoginPaths::sendCode);
        s.on("code/appMapCheckcodeByPhone", LoginPaths::checkCode);
        s.on("code/appMapLogin", LoginPaths::login);
        s.on("code/appMapLoginagain", LoginPaths::loginAgain);
        s.on("exempt/appMapSwitchIdentity", LoginPaths::switchIdentity);
        s.on("exempt/appMapLogout", LoginPaths::logout);
        s.on("code/findToken", r -> {
            Map<String, Object> m = Req.ok();
            m.put("token", r.store().newToken());
            return m;
        });
    }

    /** phone, type */
    static Object sendCode(Req r) {
        String phone = r.p("phone");
        if (isEmpty(phone)) return Req.fail("手机号不能为空");
        r.store().newSmsCode(phone);
        return Req.ok();
    }

    /** phone, code */
    static Object checkCode(Req r) {
        if (!r.store().codeMatches(r.p("phone"), r.p("code"))) return Req.fail("验证码错误");
        PasswordPaths.codeChecked(r.store(), r.p("phone"), r.p("code"));
        return Req.ok();
    }

    /** phone, code, status, nowgps, district, device, otype, devicename, gexplain */
    static Object login(Req r) {
        Store st = r.store();
        String phone = r.p("phone");
        if (isEmpty(phone)) return Req.fail("手机号不能为空");
        if (!st.codeMatches(phone, r.p("code"))) return Req.fail("验证码错误");
        st.useCode(phone);
        User u = st.addUser(phone);
        noteLogin(u, r);
        return userBean(st, u, st.newAuthId(u));
    }

    /** phone, authId, nowgps, district, device, otype, utype, devicename, gexplain */
    static Object loginAgain(Req r) {
        Store st = r.store();
        User u = r.user();
        if (u == null || !u.phone.equals(r.p("phone"))) return Req.fail("登录已失效，请重新登录");
        String utype = r.p("utype");
        if (!isEmpty(utype) && u.hasIdentity(utype)) u.type = utype;
        noteLogin(u, r);
        return userBean(st, u, st.newAuthId(u));
    }

    /** type (00 sale, 01 org, 02 student), authId, nowgps, district, device, otype, devicename, gexplain */
    static Object switchIdentity(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        String type = r.p("type");
        if (!u.hasIdentity(type)) return Req.fail("您没有该身份");
        u.type = type;
        noteLogin(u, r);
        return userBean(r.store(), u, r.p("authId"));
    }

    /** authId */
    static Object logout(Req r) {
        String authId = r.p("authId");
        if (authId != null) r.store().auth.remove(authId);
        return Req.ok();
    }

    static void noteLogin(User u, Req r) {
        if (r.has("nowgps")) u.gps = r.p("nowgps");
        if (r.has("district")) u.district = r.p("district");
        if (r.has("device")) u.device = r.p("device");
        if (r.has("devicename")) u.devicename = r.p("devicename");
        if (r.has("gexplain")) u.gexplain = r.p("gexplain");
        u.lasttime = Store.now();
    }

    /**
     * The UserBean answer for this user and authId; areas add their parts (e.g. creditlist)
     * through Store.userBeanParts.
     */
    public static Map<String, Object> userBean(Store st, User u, String authId) {
        Map<String, Object> b = Req.ok();
        b.put("authId", authId);
        b.put("type", u.type);

        Map<String, Object> identity = new LinkedHashMap<>();
        identity.put("org", u.org ? "00" : "01");
        identity.put("sales", u.sales ? "00" : "01");
        identity.put("student", u.student ? "00" : "01");
        b.put("identity", identity);

        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", String.valueOf(u.uid));
        user.put("phone", u.phone);
        user.put("uname", u.uname);
        user.put("sex", u.sex);
        user.put("picurl", u.picurl);
        user.put("picsurl", u.picsurl);
        user.put("publicphone", u.publicphone);
        b.put("user", user);
        b.put("age", u.age);
        b.put("phone", u.phone);

        b.put("startpicture", u.startpicture);
        b.put("sprbiid", u.sprbiid);
        b.put("errmessage", u.errmessage);

        // The organisations the user manages; rbiid2 is the one to complete first.
        List<Map<String, Object>> list = new ArrayList<>();
        Org toEdit = null;
        for (Org o : st.orgsOf(u)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rbiid", o.rbiid);
            item.put("startpicture", o.s("startpicture"));
            list.add(item);
            if (toEdit == null || toEdit.edited && !o.edited) toEdit = o;
        }
        b.put("list", list);
        if (toEdit != null) b.put("rbiid2", toEdit.rbiid);
        b.put("isedit", toEdit != null && !toEdit.edited ? "00" : "01");
        b.put("creditlist", new ArrayList<>());

        for (BiConsumer<User, Map<String, Object>> part : st.userBeanParts) {
            part.accept(u, b);
        }
        return b;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
