// Replacement for the app's backend (which can't be had): an organisation's page (api/OrgDetailApi) with the
// viewer's flags and the counts the other areas keep, the quick registration of its sign-up dialog
// (api/AddOderService) and deleting an organisation or asking the staff to delete it.
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Flags of the page ("00" yes, "01" no): isConcern (the viewer follows it), myorg / ismeOrg (the viewer manages it),
 * myselfstauts (the viewer added it), clastatus (nobody manages it yet, so it can be claimed), creditstatus (the viewer
 * manages another organisation that does not vouch for it yet); calltype "00" once the viewer has called it ("01" can
 * call); canceltype "01" while a deletion request waits for the staff. cstatus, chancetype, identificationtype, testorg,
 * comid, ... are kept in Org.info as the areas stored them.
 */
public class OrgDetailPaths {

    public static class Data {
        /** Deletion requests for the staff: rbiid, orgid, oname, uid, type, rubbishtype, msg, cidtype, reasontype, createtime. */
        public final List<Map<String, String>> cancelRequests = new ArrayList<>();
        /** Phones proven by code/appMapRegisterAnAccount whose sign-up has not come yet. */
        final Set<String> registered = new HashSet<>();
    }

    static void register(BackendServer s) {
        s.on("code/appMapgetOrginfoByRbiid", OrgDetailPaths::page);
        s.on("code/appMapRegisterAnAccount", OrgDetailPaths::registerAccount);
        s.on("exempt/appMapCancelOrganizationAudit", OrgDetailPaths::requestDelete);
        s.on("exempt/appMapMakeSureCancelOrganization", OrgDetailPaths::delete);
        s.on("exempt/appMapdelOrganizionsByRbiid", OrgDetailPaths::delete);
    }

    public static Data data(Store st) {
        return st.area(Data.class, Data::new);
    }

    /** Whether the phone was just registered from the sign-up dialog; the sign-up uses that up. */
    static boolean useRegistration(Store st, String phone) {
        return phone != null && data(st).registered.remove(phone);
    }

    /** rbiid, authId (absent when logged out), nowgps, deviceid → OrgDetailBean {info, tealist}; records the visit. */
    static Object page(Req r) {
        Store st = r.store();
        Org o = st.org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        User u = r.user();
        FansPaths.recordVisit(st, o, u, r.p("nowgps"), r.p("deviceid"));
        boolean mine = u != null && o.managers.contains(u.uid);

        Map<String, Object> info = OrgPaths.listItem(o, r.p("nowgps"));
        // the wall's pictures (kept as advertisingwall by the editor) are what its photo browser opens
        info.put("rbipicurl", o.s("advertisingwall"));
        info.put("concerncount", String.valueOf(FansPaths.follows(o).size()));
        info.put("visitornum", FansPaths.visits(o).size());
        info.put("creditnum", String.valueOf(CreditPaths.received(o).size()));
        info.put("callcount", String.valueOf(CallPaths.calls(o).size()));
        int logs = 0;
        for (Map<String, String> record : CommunicatePaths.records(st).list) {
            if (String.valueOf(o.rbiid).equals(record.get("rbiid"))) logs++;
        }
        info.put("lognum", logs);
        String lasttime = "";
        for (int uid : o.managers) {
            String t = st.userById(uid).lasttime;
            if (t.compareTo(lasttime) > 0) lasttime = t;
        }
        info.put("lasttime", lasttime);

        info.put("isConcern", u != null && FansPaths.follow(o, u) != null ? "00" : "01");
        info.put("myorg", mine ? "00" : "01");
        info.put("ismeOrg", mine ? "00" : "01");
        info.put("myselfstauts", u != null && o.s("createuid").equals(String.valueOf(u.uid)) ? "00" : "01");
        info.put("clastatus", o.managers.isEmpty() ? "00" : "01");
        info.put("creditstatus", canVouch(st, u, o) ? "00" : "01");
        boolean called = false;
        for (CallPaths.Call c : CallPaths.calls(o)) {
            if (u != null && c.uid == u.uid) called = true;
        }
        info.put("calltype", called ? "00" : "01");
        info.put("canceltype", pendingRequest(st, o) != null ? "01" : "00");

        List<Object> tealist = new ArrayList<>();
        for (Map<String, Object> t : OrgInfoPaths.teachers(st, o.rbiid)) {
            Map<String, Object> teacher = new LinkedHashMap<>();
            teacher.put("tname", t.get("name"));
            teacher.put("tlabel", t.get("position"));
            teacher.put("logourl", t.get("logourl"));
            teacher.put("rbilogosurl", t.get("logosurl"));
            teacher.put("introduction", t.get("introduction"));
            teacher.put("certificate", t.get("certificate"));
            tealist.add(teacher);
        }
        Map<String, Object> reply = Req.ok();
        reply.put("info", info);
        reply.put("tealist", tealist);
        return reply;
    }

    /** Whether the user manages another organisation that does not vouch for o yet. */
    private static boolean canVouch(Store st, User u, Org o) {
        if (u == null) return false;
        for (Org mine : st.orgsOf(u)) {
            if (mine != o && CreditPaths.find(mine, o) == null) return true;
        }
        return false;
    }

    private static Map<String, String> pendingRequest(Store st, Org o) {
        for (Map<String, String> request : data(st).cancelRequests) {
            if (String.valueOf(o.rbiid).equals(request.get("rbiid"))) return request;
        }
        return null;
    }

    /** phone, code, age, sex ("男"/"女", "0" when not picked): the code sent to phone proves it; the account is made. */
    static Object registerAccount(Req r) {
        Store st = r.store();
        String phone = r.p("phone");
        if (!st.codeMatches(phone, r.p("code"))) return Req.fail("验证码错误");
        st.useCode(phone);
        User u = st.addUser(phone);
        if ("男".equals(r.p("sex"))) u.sex = "01";
        if ("女".equals(r.p("sex"))) u.sex = "02";
        if (r.p("age") != null && !r.p("age").isEmpty()) u.age = r.p("age");
        data(st).registered.add(phone);
        return Req.ok();
    }

    /**
     * authId, type, rbiid, oname, orgid, rubbishtype (reason code), msg, cidtype, reasontype: asks the staff to delete
     * (or stop) the organisation; one request at a time.
     */
    static Object requestDelete(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        if (pendingRequest(r.store(), o) != null) return Req.fail("该机构正在审核中");
        Map<String, String> request = new LinkedHashMap<>();
        request.put("rbiid", String.valueOf(o.rbiid));
        request.put("orgid", o.orgid);
        request.put("uid", String.valueOf(u.uid));
        for (String k : new String[]{"oname", "type", "rubbishtype", "msg", "cidtype", "reasontype"}) {
            request.put(k, r.p(k) == null ? "" : r.p(k));
        }
        request.put("createtime", Store.now());
        data(r.store()).cancelRequests.add(request);
        return Req.ok();
    }

    /** rbiid, authId (and the reason fields): the user who added or manages the organisation deletes it. */
    static Object delete(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        if (!o.managers.contains(u.uid) && !o.s("createuid").equals(String.valueOf(u.uid))) return Req.fail("无权删除该机构");
        r.store().orgs.remove(o.rbiid);
        return Req.ok();
    }
}
