// Replacement for the app's backend (which can't be had): students' calls ("打Call") on an
// organisation: made on its page (api/PersonalCallApi), listed, counted in the org list rows and deleted.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CallPaths {

    /** One call on an organisation. */
    public static class Call {
        public final int cid;
        public final int uid;
        public final String studentname;
        public final String descrip;
        public final String cphoto;
        public final String creatime = Store.now();
        /** Whether a manager of the organisation has seen it in the list. */
        public boolean looked;

        Call(int cid, int uid, String studentname, String descrip, String cphoto) {
            this.cid = cid;
            this.uid = uid;
            this.studentname = studentname;
            this.descrip = descrip;
            this.cphoto = cphoto;
        }
    }

    /** Each organisation's calls, oldest first (kept by the Org itself, so list rows can count them). */
    private static final Map<Org, List<Call>> CALLS = Collections.synchronizedMap(new WeakHashMap<>());
    private static boolean partAdded;

    static void register(BackendServer s) {
        s.on("exempt/appMapOrganizationCall", CallPaths::addCall);
        s.on("code/appMapOrgCallByRbiidList", CallPaths::listCalls);
        s.on("exempt/appMapDelOrganizationCall", CallPaths::deleteCall);
        synchronized (OrgPaths.listItemParts) {
            if (!partAdded) {
                partAdded = true;
                OrgPaths.listItemParts.add((o, item) -> {
                    int unlooked = 0;
                    for (Call c : calls(o)) {
                        if (!c.looked) unlooked++;
                    }
                    item.put("calltotalcount", calls(o).size());
                    item.put("callunlookcount", unlooked);
                });
            }
        }
    }

    /** The organisation's calls, oldest first. */
    public static List<Call> calls(Org o) {
        return CALLS.computeIfAbsent(o, k -> new ArrayList<>());
    }

    /** rbiid, orgid, studentname, description, cphoto (comma-joined urls or absent), authId, phone. */
    static Object addCall(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        if (isEmpty(r.p("studentname"))) return Req.fail("请填写姓名");
        if (isEmpty(r.p("description"))) return Req.fail("请填写说明");
        String cphoto = r.p("cphoto") == null ? "" : r.p("cphoto");
        calls(o).add(new Call(r.store().nextId("call"), u.uid, r.p("studentname"), r.p("description"), cphoto));
        return Req.ok();
    }

    /**
     * type (00 sale, 01 org, 02 other), rbiid, authId (absent when logged out), pageNo. Answers
     * NormalCallDetailListBean, newest first, all on one page; a manager listing as org has seen them.
     */
    static Object listCalls(Req r) {
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        User u = r.user();
        boolean manager = u != null && "01".equals(r.p("type")) && o.managers.contains(u.uid);
        List<Object> list = new ArrayList<>();
        for (Call c : calls(o)) {
            Map<String, Object> item = new LinkedHashMap<>();
            User caller = r.store().userById(c.uid);
            item.put("cid", String.valueOf(c.cid));
            item.put("uid", String.valueOf(c.uid));
            item.put("studentname", c.studentname);
            item.put("picsurl", caller == null ? "" : caller.picsurl);
            item.put("descrip", c.descrip);
            item.put("cphoto", c.cphoto);
            item.put("creatime", c.creatime);
            list.add(0, item);
            if (manager) c.looked = true;
        }
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        reply.put("pager", ConsultPaths.onePage(list.size()));
        return reply;
    }

    /** authId, cid, rbiid, orgid: the caller's own call, or any call on an organisation they manage. */
    static Object deleteCall(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        Call call = null;
        for (Call c : calls(o)) {
            if (String.valueOf(c.cid).equals(r.p("cid"))) call = c;
        }
        if (call == null) return Req.fail("该打Call不存在");
        if (call.uid != u.uid && !o.managers.contains(u.uid)) return Req.fail("无权删除该打Call");
        calls(o).remove(call);
        return Req.ok();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
