// Replacement for the app's backend (which can't be had): colleagues of an organisation and the invitations that bring them in.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * An organisation's colleagues are its managers; each may have a role (ridchildren "09" legal
 * person/boss, "05" general staff). A manager invites a phone into some of their organisations;
 * the invitation waits for that phone's user, who accepts (joins every organisation named) or
 * refuses it. Colleagues who joined since the list was last shown count as new.
 */
public class InvitePaths {

    public static class Invitation {
        public final int rid;
        public final int inviter;
        public final String name;
        public final String phone;
        public final List<Integer> rbiids;
        /** "00" boss, "01" staff. */
        public final String totype;
        public final String createtime = Store.now();
        /** "00" waiting, "01" accepted, "02" refused. */
        public String status = "00";

        Invitation(int rid, int inviter, String name, String phone, List<Integer> rbiids, String totype) {
            this.rid = rid;
            this.inviter = inviter;
            this.name = name;
            this.phone = phone;
            this.rbiids = rbiids;
            this.totype = totype;
        }
    }

    public static class Data {
        public final List<Invitation> invitations = new ArrayList<>();
    }

    /** Each organisation's colleague roles (uid → ridchildren) and the colleagues not yet listed. */
    private static final Map<Org, Map<Integer, String>> ROLES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Org, Set<Integer>> UNLOOKED = Collections.synchronizedMap(new WeakHashMap<>());
    private static boolean partAdded;

    static void register(BackendServer s) {
        s.on("exempt/appMapAddRbiInviterecord", InvitePaths::invite);
        s.on("exempt/appMapFindAllSendRbiInviterecord", InvitePaths::sent);
        s.on("exempt/appMapFindRbiInviterecord", InvitePaths::pending);
        s.on("exempt/appMapAcceptRbiInviterecordByRid", InvitePaths::answer);
        s.on("exempt/appMapListWorkmateByOrgid", InvitePaths::workmates);
        s.on("exempt/appMapDelWorkmateByUid", InvitePaths::deleteWorkmate);
        synchronized (OrgPaths.listItemParts) {
            if (!partAdded) {
                partAdded = true;
                OrgPaths.listItemParts.add((o, item) -> {
                    item.put("workmatecount", o.managers.size());
                    item.put("wmunlookcount", unlooked(o).size());
                });
            }
        }
    }

    public static Data data(Store st) {
        return st.area(Data.class, Data::new);
    }

    static Map<Integer, String> roles(Org o) {
        return ROLES.computeIfAbsent(o, k -> new HashMap<>());
    }

    static Set<Integer> unlooked(Org o) {
        return UNLOOKED.computeIfAbsent(o, k -> new HashSet<>());
    }

    /** Makes the user a manager (colleague) of the organisation with the role, and gives them the org identity. */
    public static void join(Org o, User u, String ridchildren) {
        if (o.managers.add(u.uid)) {
            unlooked(o).add(u.uid);
        }
        roles(o).put(u.uid, ridchildren);
        u.org = true;
    }

    /** name, phone, orgids (comma-joined), totype, authId */
    static Object invite(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        String name = r.p("name") == null ? "" : r.p("name").trim();
        String phone = r.p("phone") == null ? "" : r.p("phone").trim();
        if (name.isEmpty()) return Req.fail("请输入同事姓名");
        if (!phone.matches("1\\d{10}")) return Req.fail("请输入正确的手机号");
        if (!"00".equals(r.p("totype")) && !"01".equals(r.p("totype"))) return Req.fail("请选择同事身份");
        List<Integer> rbiids = new ArrayList<>();
        for (String orgid : String.valueOf(r.p("orgids")).split(",")) {
            Org o = OrgPaths.byOrgid(r.store(), orgid.trim());
            if (o == null || !o.managers.contains(u.uid)) return Req.fail("请选择您的机构");
            rbiids.add(o.rbiid);
        }
        data(r.store()).invitations.add(new Invitation(r.store().nextId("invitation"), u.uid, name, phone, rbiids, r.p("totype")));
        return Req.ok();
    }

    /** authId: the invitations the user sent, newest first. */
    static Object sent(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        List<Object> list = new ArrayList<>();
        for (Invitation inv : data(r.store()).invitations) {
            if (inv.inviter != u.uid) continue;
            User to = r.store().userByPhone(inv.phone);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("toname", inv.name);
            row.put("tophone", inv.phone);
            row.put("totype", inv.totype);
            row.put("picsurl", to == null ? "" : to.picsurl);
            row.put("createtime", inv.createtime);
            list.add(0, row);
        }
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        return reply;
    }

    /** authId: the invitations waiting for the user's phone, oldest first. */
    static Object pending(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        List<Object> list = new ArrayList<>();
        for (Invitation inv : data(r.store()).invitations) {
            if (!inv.phone.equals(u.phone) || !"00".equals(inv.status)) continue;
            User from = r.store().userById(inv.inviter);
            List<String> names = new ArrayList<>();
            for (int rbiid : inv.rbiids) {
                names.add(r.store().org(rbiid).s("rbioname"));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rid", String.valueOf(inv.rid));
            row.put("uname", from.uname.isEmpty() ? from.phone : from.uname);
            row.put("picsurl", from.picsurl);
            row.put("onames", String.join("、", names));
            row.put("cnt", names.size());
            list.add(row);
        }
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        return reply;
    }

    /** authId, rid, invitestatus ("01" accept: join every organisation named; "02" refuse) */
    static Object answer(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Invitation inv = null;
        for (Invitation i : data(r.store()).invitations) {
            if (String.valueOf(i.rid).equals(r.p("rid")) && i.phone.equals(u.phone) && "00".equals(i.status)) inv = i;
        }
        if (inv == null) return Req.fail("邀请不存在或已处理");
        String status = r.p("invitestatus");
        if (!"01".equals(status) && !"02".equals(status)) return Req.fail("请选择接受或拒绝");
        inv.status = status;
        if ("01".equals(status)) {
            for (int rbiid : inv.rbiids) {
                join(r.store().org(rbiid), u, "00".equals(inv.totype) ? "09" : "05");
            }
        }
        return Req.ok();
    }

    /** authId, orgid, pageNo: the organisation's colleagues, on one page (the app sends no page numbers). */
    static Object workmates(Req r) {
        User u = r.user();
        Org o = OrgPaths.byOrgid(r.store(), r.p("orgid"));
        if (u == null) return Req.fail("请先登录");
        if (o == null || !o.managers.contains(u.uid)) return Req.fail("无权查看该机构的同事");
        List<Object> list = new ArrayList<>();
        for (int uid : o.managers) {
            User w = r.store().userById(uid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", String.valueOf(uid));
            row.put("uname", w.uname.isEmpty() ? w.phone : w.uname);
            row.put("phone", w.phone);
            row.put("picsurl", w.picsurl);
            row.put("ridchildren", roles(o).getOrDefault(uid, ""));
            row.put("mystatus", uid == u.uid ? "1" : "0");
            list.add(row);
        }
        unlooked(o).clear();
        return FansPaths.page(list);
    }

    /** authId, uid, orgid: removes a colleague; neither oneself nor the legal person/boss ("09"). */
    static Object deleteWorkmate(Req r) {
        User u = r.user();
        Org o = OrgPaths.byOrgid(r.store(), r.p("orgid"));
        if (u == null) return Req.fail("请先登录");
        if (o == null || !o.managers.contains(u.uid)) return Req.fail("无权管理该机构的同事");
        int uid = r.i("uid", -1);
        if (!o.managers.contains(uid)) return Req.fail("该同事不存在");
        if (uid == u.uid) return Req.fail("不能删除自己");
        if ("09".equals(roles(o).get(uid))) return Req.fail("不能删除机构法人/老板/店长");
        o.managers.remove(uid);
        roles(o).remove(uid);
        unlooked(o).remove(uid);
        return Req.ok();
    }
}
