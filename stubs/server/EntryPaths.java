// Replacement for the app's backend (which can't be had): an organisation's entries (enrolment
// notices): their list, page, praise, comments and sign-ups (OrgEntryFragment, api/EntryDetailApi).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntryPaths {

    private static final int PAGE_SIZE = 10;

    public static class Entry {
        public final String nid;
        public final int rbiid;
        public String title = "";
        /** The page, as HTML. */
        public String content = "";
        public final String createtime = Store.now();
        /** "yyyy-MM-dd HH:mm:ss"; "" = open without end. */
        public String endtime = "";
        public final Set<Integer> praises = new LinkedHashSet<>();
        public final Set<Integer> signups = new LinkedHashSet<>();
        /** {uid, uname, picsurl, content, createtime}, oldest first. */
        public final List<Map<String, Object>> comments = new ArrayList<>();

        Entry(String nid, int rbiid) {
            this.nid = nid;
            this.rbiid = rbiid;
        }

        boolean isOut() {
            return !endtime.isEmpty() && endtime.compareTo(Store.now()) < 0;
        }
    }

    /** Every entry, oldest first. */
    static class Entries {
        final List<Entry> list = new ArrayList<>();
    }

    static void register(BackendServer s) {
        s.on("code/appMapListNewsByOrgid", EntryPaths::list);
        s.on("code/appMapGetEntryDetail", EntryPaths::detail);
        s.on("exempt/appMapPraiseEntry", EntryPaths::praise);
        s.on("exempt/appMapCommentEntry", EntryPaths::comment);
        s.on("exempt/appMapSignUpEntry", EntryPaths::signUp);
    }

    private static List<Entry> entries(Store st) {
        return st.area(Entries.class, Entries::new).list;
    }

    /** A new entry of the organisation (no screen of the app publishes one). */
    public static Entry add(Store st, Org o, String title) {
        synchronized (st) {
            Entry e = new Entry(String.valueOf(st.nextId("entry")), o.rbiid);
            e.title = title;
            entries(st).add(e);
            return e;
        }
    }

    private static Entry entry(Store st, String nid) {
        for (Entry e : entries(st)) {
            if (e.nid.equals(nid)) return e;
        }
        return null;
    }

    /** orgid, rbiid ("0" = by orgid), uid, activityflg, pageNo: the organisation's entries, newest first. */
    static Object list(Req r) {
        Store st = r.store();
        Org o = st.org(r.i("rbiid", 0));
        if (o == null) o = OrgPaths.byOrgid(st, r.p("orgid"));
        if (o == null) return Req.fail("机构不存在");
        List<Entry> all = new ArrayList<>();
        for (Entry e : entries(st)) {
            if (e.rbiid == o.rbiid) all.add(0, e);
        }
        int pageNo = Math.max(1, r.i("pageNo", 1));
        List<Object> list = new ArrayList<>();
        for (Entry e : all.subList(Math.min(all.size(), (pageNo - 1) * PAGE_SIZE), Math.min(all.size(), pageNo * PAGE_SIZE))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("nid", e.nid);
            item.put("title", e.title);
            item.put("createtime", e.createtime);
            list.add(item);
        }
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        return reply;
    }

    /** nid, authId (optional): the page with its organisation and the viewer's flags ("00" = yes). */
    static Object detail(Req r) {
        Store st = r.store();
        Entry e = entry(st, r.p("nid"));
        if (e == null) return Req.fail("该报名已不存在");
        Org o = st.org(e.rbiid);
        User u = r.user();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("nid", e.nid);
        info.put("title", e.title);
        info.put("content", e.content);
        info.put("endtime", e.endtime);
        info.put("isout", e.isOut() ? "00" : "01");
        info.put("rbiid", o.rbiid);
        info.put("rbioname", o.s("rbioname"));
        info.put("rbilogosurl", o.s("rbilogosurl"));
        info.put("rbiphone", o.s("rbiphone"));
        info.put("fanscnt", FansPaths.follows(o).size());
        info.put("isconcern", u != null && FansPaths.follow(o, u) != null ? "00" : "01");
        info.put("praisecnt", e.praises.size());
        info.put("ispraise", u != null && e.praises.contains(u.uid) ? "00" : "01");
        info.put("commentcnt", e.comments.size());
        info.put("issignup", u != null && e.signups.contains(u.uid) ? "00" : "01");
        Map<String, Object> reply = Req.ok();
        reply.put("info", info);
        reply.put("comments", e.comments);
        return reply;
    }

    /** nid, authId */
    static Object praise(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Entry e = entry(r.store(), r.p("nid"));
        if (e == null) return Req.fail("该报名已不存在");
        if (!e.praises.add(u.uid)) return Req.fail("已点赞");
        return Req.ok();
    }

    /** nid, content, authId */
    static Object comment(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Entry e = entry(r.store(), r.p("nid"));
        if (e == null) return Req.fail("该报名已不存在");
        String content = r.p("content");
        if (content == null || content.trim().isEmpty()) return Req.fail("请输入评论内容");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("uid", String.valueOf(u.uid));
        c.put("uname", u.uname.isEmpty() ? u.phone : u.uname);
        c.put("picsurl", u.picsurl);
        c.put("content", content);
        c.put("createtime", Store.now());
        e.comments.add(c);
        return Req.ok();
    }

    /** nid, authId */
    static Object signUp(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Entry e = entry(r.store(), r.p("nid"));
        if (e == null) return Req.fail("该报名已不存在");
        if (e.isOut()) return Req.fail("报名已截止");
        if (!e.signups.add(u.uid)) return Req.fail("您已报名");
        return Req.ok();
    }
}
