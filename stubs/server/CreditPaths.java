// Replacement for the app's backend (which can't be had): credit ensures, one organisation vouching for another
// (api/OrgMutuaCreditEnsureService, api/DeleteEnsureMsgService, the ensure lists, UserBean.creditlist).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An ensure is kept by the organisation that receives it (so list rows can count them): orgid is the
 * guarantor, toorgid the organisation it vouches for. Only a manager of the guarantor gives or withdraws it.
 */
public class CreditPaths {

    public static class Ensure {
        public final Org from;
        public final Org to;
        public final String msg;
        public final String createtime = Store.now();
        final long seq = SEQ.incrementAndGet();
        /** Name of the user who gave it (phone when the user has no name). */
        public final String createname;
        /** Whether a UserBean answer has told a manager of the receiver about it (creditlist). */
        public boolean told;

        Ensure(Org from, Org to, String msg, String createname) {
            this.from = from;
            this.to = to;
            this.msg = msg;
            this.createname = createname;
        }
    }

    private static final int PAGE_SIZE = 20;
    private static final Map<Org, List<Ensure>> RECEIVED = Collections.synchronizedMap(new WeakHashMap<>());
    private static final AtomicLong SEQ = new AtomicLong();
    private static boolean partAdded;

    static void register(BackendServer s) {
        s.on("exempt/appMapShowMyOrgCanCreditInsurance", CreditPaths::canEnsure);
        s.on("exempt/appMapAddCreditInsuranceByOrgids", CreditPaths::addEnsures);
        s.on("exempt/appMapDeleteCredit", CreditPaths::deleteEnsure);
        s.on("code/appMapSelectCreditByOrgid", r -> list(r, true));
        s.on("exempt/appMapSelectCreditByOrgid", r -> list(r, false));
        Store st = s.store();
        st.userBeanParts.add((u, bean) -> creditList(st, u, bean));
        synchronized (OrgPaths.listItemParts) {
            if (!partAdded) {
                partAdded = true;
                OrgPaths.listItemParts.add((o, item) -> item.put("creditnum", received(o).size()));
            }
        }
    }

    /** The ensures the organisation has received, oldest first. */
    public static List<Ensure> received(Org o) {
        return RECEIVED.computeIfAbsent(o, k -> new ArrayList<>());
    }

    static Ensure find(Org from, Org to) {
        for (Ensure e : received(to)) {
            if (e.from == from) return e;
        }
        return null;
    }

    /** authId, toorgid → MyOrgCanCreditInsurBean: the user's organisations that do not vouch for toorgid yet. */
    static Object canEnsure(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org to = OrgPaths.byOrgid(r.store(), r.p("toorgid"));
        if (to == null) return Req.fail("机构不存在");
        List<Object> list = new ArrayList<>();
        for (Org o : r.store().orgsOf(u)) {
            if (o == to || find(o, to) != null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("orgid", o.orgid);
            item.put("rbioname", o.s("rbioname"));
            item.put("rbidistrict", o.s("rbidistrict"));
            item.put("rbiaddress", o.s("rbiaddress"));
            item.put("uname", u.uname);
            item.put("rbicontphone", o.s("rbicontphone"));
            list.add(item);
        }
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        return reply;
    }

    /** authId, toorgid, orgids (comma-joined guarantors, all the user's), msg. */
    static Object addEnsures(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org to = OrgPaths.byOrgid(r.store(), r.p("toorgid"));
        if (to == null) return Req.fail("机构不存在");
        List<Org> from = new ArrayList<>();
        for (String orgid : (r.p("orgids") == null ? "" : r.p("orgids")).split(",")) {
            if (orgid.trim().isEmpty()) continue;
            Org o = OrgPaths.byOrgid(r.store(), orgid.trim());
            if (o == null || !o.managers.contains(u.uid)) return Req.fail("只能用您自己的机构担保");
            if (o == to) return Req.fail("机构不能为自己担保");
            from.add(o);
        }
        if (from.isEmpty()) return Req.fail("请选择担保机构");
        for (Org o : from) {
            if (find(o, to) == null) {
                received(to).add(new Ensure(o, to, r.p("msg") == null ? "" : r.p("msg"), u.uname.isEmpty() ? u.phone : u.uname));
            }
        }
        return Req.ok();
    }

    /** authId, orgid (guarantor), toorgid: a manager of the guarantor withdraws its ensure. */
    static Object deleteEnsure(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org from = OrgPaths.byOrgid(r.store(), r.p("orgid"));
        Org to = OrgPaths.byOrgid(r.store(), r.p("toorgid"));
        Ensure e = from == null || to == null ? null : find(from, to);
        if (e == null) return Req.fail("担保不存在");
        if (!from.managers.contains(u.uid)) return Req.fail("只有担保机构可以删除");
        received(to).remove(e);
        return Req.ok();
    }

    /**
     * pageNo, orgid, lng, lat, authId (optional) → CreditEnsureBean, newest first. received: the ensures the
     * organisation got, each row showing its guarantor; otherwise those it gave, each row showing the one it vouches
     * for (logged in only). ismeOrg "01": the viewer manages the guarantor (the ensure rows show delete then);
     * mutualstatus "00": the two vouch for each other.
     */
    static Object list(Req r, boolean received) {
        User u = r.user();
        if (!received && u == null) return Req.fail("请先登录");
        Org org = OrgPaths.byOrgid(r.store(), r.p("orgid"));
        if (org == null) return Req.fail("机构不存在");
        List<Ensure> all = new ArrayList<>();
        if (received) {
            all.addAll(received(org));
        } else {
            for (Org o : r.store().orgs.values()) {
                Ensure e = find(org, o);
                if (e != null) all.add(e);
            }
        }
        all.sort((a, b) -> Long.compare(b.seq, a.seq));
        int pageNo = Math.max(1, r.i("pageNo", 1));
        int totalPages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<Object> list = new ArrayList<>();
        String gps = r.p("lng") + "," + r.p("lat");
        for (Ensure e : all.subList(Math.min(all.size(), (pageNo - 1) * PAGE_SIZE), Math.min(all.size(), pageNo * PAGE_SIZE))) {
            Map<String, Object> item = OrgPaths.listItem(received ? e.from : e.to, gps);
            item.put("orgid", e.from.orgid);
            item.put("toorgid", e.to.orgid);
            item.put("ismeOrg", u != null && e.from.managers.contains(u.uid) ? "01" : "00");
            item.put("mutualstatus", find(e.to, e.from) != null ? "00" : "01");
            item.put("msg", e.msg);
            item.put("createtime", e.createtime);
            item.put("createname", e.createname);
            item.put("uname", e.createname);
            list.add(item);
        }
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("currentPage", pageNo);
        pager.put("totalPages", totalPages);
        pager.put("totalRows", all.size());
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        reply.put("pager", pager);
        return reply;
    }

    /** UserBean.creditlist of an org-identity user: ensures their organisations got since they were last told. */
    static void creditList(Store st, User u, Map<String, Object> bean) {
        if (!"01".equals(u.type)) return;
        List<Object> list = new ArrayList<>();
        for (Org o : st.orgsOf(u)) {
            for (Ensure e : received(o)) {
                if (e.told) continue;
                e.told = true;
                Map<String, Object> item = OrgPaths.listItem(o, u.gps);
                item.put("toorgid", o.orgid);
                item.put("oname", e.from.s("rbioname"));
                list.add(item);
            }
        }
        bean.put("creditlist", list);
    }
}
