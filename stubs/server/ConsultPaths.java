// Replacement for the app's backend (which can't be had): consultations ("在线咨询"), made by the
// trial sign-up on an organisation's page, listed for the organisation and for the user who asked,
// replied to from both sides and ignored by the organisation.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConsultPaths {

    /** One consultation of a user with an organisation. */
    public static class Consult {
        public final int reid;
        public final Org org;
        public final int uid;
        public final String phone;
        public final String sex;
        public final String age;
        public final String content;
        public final String createtime = Store.now();
        /** "00" waiting for the organisation, "01" answered, "02" ignored. */
        public String rstatus = "00";
        /** Replies, newest first: uname, content, createtime. */
        public final List<Map<String, String>> replies = new ArrayList<>();
        /** Replies the other side has not listed yet. */
        public int unreadByOrg;
        public int unreadByUser;

        Consult(int reid, Org org, int uid, String phone, String sex, String age, String content) {
            this.reid = reid;
            this.org = org;
            this.uid = uid;
            this.phone = phone;
            this.sex = sex;
            this.age = age;
            this.content = content;
        }
    }

    /** The store's consultations, oldest first. */
    public static class Consults {
        public final List<Consult> list = new ArrayList<>();
    }

    static void register(BackendServer s) {
        s.on("code/appMapOrganizationReservation", ConsultPaths::reserve);
        s.on("exempt/appMapAdminGetConsultation", r -> list(r, true));
        s.on("exempt/appMapUserGetConsultation", r -> list(r, false));
        s.on("exempt/appMapReplyConsultation", ConsultPaths::reply);
        s.on("exempt/appMapIgnoreConsultation", ConsultPaths::ignore);
    }

    public static Consults consults(Store st) {
        return st.area(Consults.class, Consults::new);
    }

    /**
     * Trial sign-up: orgid (or rbiid), rphone, leavemessage, uid / authId, devicecode, messagetype;
     * sex, age when given. A caller who is not logged in sends the code sent to rphone (or has just
     * proven rphone through code/appMapRegisterAnAccount), is registered and logged in, and gets the authId.
     */
    static Object reserve(Req r) {
        Store st = r.store();
        Org org = OrgPaths.byOrgid(st, r.p("orgid"));
        if (org == null) org = st.org(r.i("rbiid", -1));
        if (org == null) return Req.fail("机构不存在");
        User u = r.user();
        if (u == null && r.i("uid", -1) > 0) u = st.userById(r.i("uid", -1));
        Map<String, Object> reply = Req.ok();
        if (u == null) {
            String phone = r.p("rphone");
            // the app's logged-out sign-up sends no code here: its phone was proven just before by code/appMapRegisterAnAccount
            if (!st.codeMatches(phone, r.p("code")) && !OrgDetailPaths.useRegistration(st, phone)) return Req.fail("验证码错误");
            st.useCode(phone);
            u = st.addUser(phone);
            reply.put("authId", st.newAuthId(u));
        }
        String phone = isEmpty(r.p("rphone")) ? u.phone : r.p("rphone");
        String sex = isEmpty(r.p("sex")) ? u.sex : r.p("sex");
        String age = isEmpty(r.p("age")) ? u.age : r.p("age");
        String content = r.p("leavemessage") == null ? "" : r.p("leavemessage");
        consults(st).list.add(new Consult(st.nextId("consult"), org, u.uid, phone, sex, age, content));
        return reply;
    }

    /**
     * authId. The organisation side gets the consultations to the organisations the user manages,
     * the user side those the user sent; newest first, with the count of replies new to that side.
     */
    static Object list(Req r, boolean orgSide) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        List<Object> list = new ArrayList<>();
        for (Consult c : consults(r.store()).list) {
            if (orgSide ? !c.org.managers.contains(u.uid) : c.uid != u.uid) continue;
            User asker = r.store().userById(c.uid);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("reid", String.valueOf(c.reid));
            item.put("toorgid", c.org.orgid);
            item.put("oname", c.org.s("rbioname"));
            item.put("uname", asker.uname);
            item.put("picurl", asker.picurl);
            item.put("phone", c.phone);
            item.put("sex", c.sex);
            item.put("age", c.age);
            item.put("content", c.content);
            item.put("createtime", c.createtime);
            item.put("rstatus", c.rstatus);
            item.put("noreadcnt", orgSide ? c.unreadByOrg : c.unreadByUser);
            item.put("reply", new ArrayList<>(c.replies));
            list.add(0, item);
            if (orgSide) c.unreadByOrg = 0;
            else c.unreadByUser = 0;
        }
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        reply.put("pager", onePage(list.size()));
        return reply;
    }

    /** toorgid, content, identy ("02" the organisation answers, "01" the user who asked), reid, authId. */
    static Object reply(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Consult c = find(r);
        if (c == null) return Req.fail("该咨询不存在");
        if (isEmpty(r.p("content"))) return Req.fail("请填写回复内容");
        boolean orgSide = "02".equals(r.p("identy"));
        if (orgSide ? !c.org.managers.contains(u.uid) : c.uid != u.uid) return Req.fail("无权回复该咨询");
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("uname", u.uname);
        entry.put("content", r.p("content"));
        entry.put("createtime", Store.now());
        c.replies.add(0, entry);
        if (orgSide) {
            c.rstatus = "01";
            c.unreadByUser++;
        } else {
            c.unreadByOrg++;
        }
        return Req.ok();
    }

    /** reid, authId: a manager of the organisation ignores it. */
    static Object ignore(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Consult c = find(r);
        if (c == null) return Req.fail("该咨询不存在");
        if (!c.org.managers.contains(u.uid)) return Req.fail("无权操作该咨询");
        c.rstatus = "02";
        return Req.ok();
    }

    /** A pager that says the answer holds every row (the lists send no page number). */
    static Map<String, Object> onePage(int rows) {
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("currentPage", 1);
        pager.put("totalPages", 1);
        pager.put("totalRows", rows);
        return pager;
    }

    private static Consult find(Req r) {
        for (Consult c : consults(r.store()).list) {
            if (String.valueOf(c.reid).equals(r.p("reid"))) return c;
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
