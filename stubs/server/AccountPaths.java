// Replacement for the app's backend (which can't be had): the account around the start screens: profile
// check and completion (api/CheckMessageSevice), the current app version (api/VersionNumberApi), the
// drawer's counts (api/ConcrenumApi), unbinding WeChat and closing the account (api/LoginApi).
package server;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AccountPaths {

    /** The account data this area keeps: the version it offers and whose WeChat is bound. */
    public static class Data {
        /** The app's current version, compared by the app with its own versionName; its note and download page. */
        public String versionnumber = "1.0";
        public String content = "";
        public String url = "";
        /** uids whose account is bound to WeChat. */
        public final Set<Integer> wechat = new HashSet<>();
        /** uids that confirmed the unbinding with the code sent to their phone. */
        final Set<Integer> unbindConfirmed = new HashSet<>();
    }

    static void register(BackendServer s) {
        s.on("exempt/appMapCheckUserCompletion", AccountPaths::checkCompletion);
        s.on("exempt/appMapMakeUserMsg", AccountPaths::makeUserMsg);
        s.on("code/appMapDetectionVersionNumber", AccountPaths::version);
        s.on("exempt/appMapGetConcrenum", AccountPaths::counts);
        s.on("code/appMapSendCodeForUnBindWechat", AccountPaths::sendUnbindCode);
        s.on("exempt/appMapCheckCodeWithUnBind", AccountPaths::checkUnbindCode);
        s.on("exempt/appMapUnBindWechat", AccountPaths::unbindWechat);
        s.on("exempt/appMapLogoff", AccountPaths::logoff);
    }

    public static Data data(Store st) {
        return st.area(Data.class, Data::new);
    }

    /** authId → CheckMessageBean: type "01" while the user's sex or age is missing, else "00". */
    static Object checkCompletion(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Map<String, Object> m = Req.ok();
        m.put("type", u.sex.isEmpty() || u.age.isEmpty() ? "01" : "00");
        return m;
    }

    /** age, sex ("男"/"女" as the dialog shows them, or "01"/"02"), authId. */
    static Object makeUserMsg(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        String sex = "男".equals(r.p("sex")) ? "01" : "女".equals(r.p("sex")) ? "02" : r.p("sex");
        if (!"01".equals(sex) && !"02".equals(sex)) return Req.fail("请选择性别");
        if (r.p("age") == null || r.p("age").trim().isEmpty()) return Req.fail("请选择年龄");
        u.sex = sex;
        u.age = r.p("age").trim();
        return Req.ok();
    }

    /** → VersionNumberBean of the version this backend offers. */
    static Object version(Req r) {
        Data d = data(r.store());
        Map<String, Object> m = Req.ok();
        m.put("versionnumber", d.versionnumber);
        m.put("content", d.content);
        m.put("url", d.url);
        return m;
    }

    /**
     * power ("00" the user manages organisations, "01" other), authId → ConcrenumBean: what is new
     * for the drawer. A manager counts over their organisations the fans (connum), visits (visnum)
     * and calls (callnum) not listed yet, colleagues who joined since the list was shown
     * (wmunlookcount), credit ensures not yet told (crenum) and consultations waiting for an answer
     * or with replies not listed (concrenum); anyone else counts the consultations they sent with
     * replies not listed.
     */
    static Object counts(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        int crenum = 0, concrenum = 0, callnum = 0, wmunlookcount = 0, connum = 0, visnum = 0;
        boolean manager = "00".equals(r.p("power"));
        if (manager) {
            for (Org o : r.store().orgsOf(u)) {
                for (FansPaths.Follow f : FansPaths.follows(o)) {
                    if (!f.looked) connum++;
                }
                for (FansPaths.Visit v : FansPaths.visits(o)) {
                    if (!v.looked) visnum++;
                }
                for (CallPaths.Call c : CallPaths.calls(o)) {
                    if (!c.looked) callnum++;
                }
                for (CreditPaths.Ensure e : CreditPaths.received(o)) {
                    if (!e.told) crenum++;
                }
                wmunlookcount += InvitePaths.unlooked(o).size();
            }
        }
        for (ConsultPaths.Consult c : ConsultPaths.consults(r.store()).list) {
            if (manager ? c.org.managers.contains(u.uid) && ("00".equals(c.rstatus) || c.unreadByOrg > 0)
                    : c.uid == u.uid && c.unreadByUser > 0) {
                concrenum++;
            }
        }
        Map<String, Object> m = Req.ok();
        m.put("crenum", crenum);
        m.put("concrenum", concrenum);
        m.put("callnum", callnum);
        m.put("wmunlookcount", wmunlookcount);
        m.put("connum", connum);
        m.put("visnum", visnum);
        return m;
    }

    /** phone: sends the code that confirms unbinding WeChat. */
    static Object sendUnbindCode(Req r) {
        User u = r.store().userByPhone(r.p("phone"));
        if (u == null) return Req.fail("该手机号未注册");
        if (!data(r.store()).wechat.contains(u.uid)) return Req.fail("您未绑定微信");
        r.store().newSmsCode(u.phone);
        return Req.ok();
    }

    /** authId, phone, code: the code sent to the user's own phone confirms the unbinding. */
    static Object checkUnbindCode(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        if (!u.phone.equals(r.p("phone")) || !r.store().codeMatches(u.phone, r.p("code"))) return Req.fail("验证码错误");
        r.store().useCode(u.phone);
        data(r.store()).unbindConfirmed.add(u.uid);
        return Req.ok();
    }

    /** authId: unbinds the user's WeChat once confirmed by code. */
    static Object unbindWechat(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Data d = data(r.store());
        if (!d.wechat.contains(u.uid)) return Req.fail("您未绑定微信");
        if (!d.unbindConfirmed.remove(u.uid)) return Req.fail("请先验证手机号");
        d.wechat.remove(u.uid);
        return Req.ok();
    }

    /**
     * authId: closes the account. Its phone and logins no longer lead to it (a later login with the
     * phone makes a new account) and it manages no organisation any more; rows it left with others
     * (follows, calls, ...) keep its name.
     */
    static Object logoff(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Store st = r.store();
        st.usersByPhone.remove(u.phone);
        for (Iterator<User> it = st.auth.values().iterator(); it.hasNext(); ) {
            if (it.next() == u) it.remove();
        }
        for (Org o : st.orgs.values()) {
            o.managers.remove(u.uid);
        }
        data(st).wechat.remove(u.uid);
        return Req.ok();
    }
}
