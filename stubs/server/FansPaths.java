// Replacement for the app's backend (which can't be had): follows (an organisation's fans) and visits to organisation pages.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A follow is made on an organisation's page and makes the user a fan of it; every opening of the
 * page records a visit (the org page path calls recordVisit). An organisation's managers list its
 * fans and visitors; rows they have not listed yet count as new.
 */
public class FansPaths {

    public static class Follow {
        public final int uid;
        public final int rbiid;
        public final String createtime = Store.now();
        public boolean looked;

        Follow(int uid, int rbiid) {
            this.uid = uid;
            this.rbiid = rbiid;
        }
    }

    public static class Visit {
        public final int rbiid;
        /** 0 when the visitor was not logged in. */
        public final int uid;
        public final String gps;
        public final String device;
        public final String devicename;
        public final String gexplain;
        public final String lasttime = Store.now();
        final long seq = SEQ.incrementAndGet();
        public boolean looked;

        Visit(int rbiid, int uid, String gps, String device, String devicename, String gexplain) {
            this.rbiid = rbiid;
            this.uid = uid;
            this.gps = gps;
            this.device = device;
            this.devicename = devicename;
            this.gexplain = gexplain;
        }
    }

    /** Each organisation's follows and visits, oldest first (kept by the Org itself, so list rows can count them). */
    private static final Map<Org, List<Follow>> FOLLOWS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Org, List<Visit>> VISITS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final AtomicLong SEQ = new AtomicLong();
    private static boolean partsAdded;

    static void register(BackendServer s) {
        s.on("exempt/appMapAddRbiMyConcern", FansPaths::follow);
        s.on("exempt/appMapDelRbiMyConcern", FansPaths::unfollow);
        s.on("exempt/appMapListFansByRbiid", FansPaths::fans);
        s.on("exempt/appMapListVisitorByOrgid", FansPaths::visitors);
        synchronized (OrgPaths.listItemParts) {
            if (!partsAdded) {
                partsAdded = true;
                OrgPaths.listItemParts.add(FansPaths::counts);
            }
        }
    }

    /** The organisation's follows, oldest first. */
    public static List<Follow> follows(Org o) {
        return FOLLOWS.computeIfAbsent(o, k -> new ArrayList<>());
    }

    /** The organisation's visits, oldest first. */
    public static List<Visit> visits(Org o) {
        return VISITS.computeIfAbsent(o, k -> new ArrayList<>());
    }

    /** The user's follow of the organisation, or null. */
    public static Follow follow(Org o, User u) {
        for (Follow f : follows(o)) {
            if (f.uid == u.uid) return f;
        }
        return null;
    }

    /** Records that visitor (null when not logged in) opened the organisation's page. */
    public static void recordVisit(Store st, Org o, User visitor, String gps, String device) {
        if (visitor != null && o.managers.contains(visitor.uid)) {
            return;
        }
        visits(o).add(new Visit(o.rbiid, visitor == null ? 0 : visitor.uid, gps == null ? "" : gps,
                device == null ? "" : device, visitor == null ? "" : visitor.devicename, visitor == null ? "" : visitor.gexplain));
    }

    /** rbiid, authId */
    static Object follow(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        if (follow(o, u) != null) return Req.fail("已关注该机构");
        follows(o).add(new Follow(u.uid, o.rbiid));
        return Req.ok();
    }

    /** rbiid, authId */
    static Object unfollow(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org o = r.store().org(r.i("rbiid", -1));
        Follow f = o == null ? null : follow(o, u);
        if (f == null) return Req.fail("未关注该机构");
        follows(o).remove(f);
        return Req.ok();
    }

    /** authId, rbiid, orgid, pageNo: the organisation's fans, newest first, all on one page. */
    static Object fans(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null || !o.managers.contains(u.uid)) return Req.fail("无权查看该机构的粉丝");
        List<Object> list = new ArrayList<>();
        for (Follow f : follows(o)) {
            User fan = r.store().userById(f.uid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", String.valueOf(fan.uid));
            row.put("uname", fan.uname.isEmpty() ? fan.phone : fan.uname);
            row.put("phone", fan.phone);
            row.put("picsurl", fan.picsurl);
            row.put("sex", fan.sex);
            row.put("age", fan.age);
            row.put("createtime", f.createtime);
            list.add(row);
            f.looked = true;
        }
        Collections.reverse(list);
        return page(list);
    }

    /** authId, orgids (comma-joined orgids), orgid (one of them, optional): visits, newest first. */
    static Object visitors(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        List<String> wanted = Arrays.asList((r.has("orgid") ? r.p("orgid") : String.valueOf(r.p("orgids"))).split(","));
        List<Visit> found = new ArrayList<>();
        Map<Visit, Org> orgOf = new HashMap<>();
        for (Org o : r.store().orgsOf(u)) {
            if (!wanted.contains(o.orgid)) continue;
            for (Visit v : visits(o)) {
                found.add(v);
                orgOf.put(v, o);
            }
        }
        found.sort((a, b) -> Long.compare(b.seq, a.seq));
        List<Object> list = new ArrayList<>();
        for (Visit v : found) {
            User visitor = r.store().userById(v.uid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uname", visitor == null ? "" : visitor.uname);
            row.put("phone", visitor == null ? "" : visitor.phone);
            row.put("picsurl", visitor == null ? "" : visitor.picsurl);
            row.put("rbioname", orgOf.get(v).s("rbioname"));
            row.put("gps", v.gps);
            row.put("gexplain", v.gexplain);
            row.put("devicename", v.devicename);
            row.put("lasttime", v.lasttime);
            row.put("visitorstatus", v.looked ? "00" : "01");
            list.add(row);
            v.looked = true;
        }
        return page(list);
    }

    /** The app sends no page numbers (pageNo ""), so a list is answered as its only page. */
    static Map<String, Object> page(List<Object> list) {
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("currentPage", 1);
        pager.put("totalPages", 1);
        pager.put("totalRows", list.size());
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        reply.put("pager", pager);
        return reply;
    }

    /** Fan and visit counts of a list row; vistype "01" when some visits are not listed yet. */
    static void counts(Org o, Map<String, Object> row) {
        int unlooked = 0, newVisits = 0;
        for (Follow f : follows(o)) {
            if (!f.looked) unlooked++;
        }
        for (Visit v : visits(o)) {
            if (!v.looked) newVisits++;
        }
        row.put("concerncount", follows(o).size());
        row.put("concernunlookcount", unlooked);
        row.put("visitornum", visits(o).size());
        row.put("vistype", newVisits > 0 ? "01" : "00");
    }
}
