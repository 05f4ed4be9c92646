// Replacement for the app's backend (which can't be had): the organisation-info editor
// (api/OrgInfoApi, api/HideOrgApi), its teachers (api/EditorAddTeacherApi and the teacher list)
// and the edit history. Answers OrgInfoBean / EditTeacherListBean / CommunicationHistoryBean /
// BaseResponseBean shapes.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrgInfoPaths {

    /** OrgInfoBean.InfoBean names and the Org.info keys they are kept under. */
    private static final String[][] INFO_FIELDS = {
            {"comid", "comid"}, {"oname", "rbioname"}, {"otype", "rbiotype"}, {"district", "rbidistrict"},
            {"rbiprovince", "rbiprovince"}, {"rbicity", "rbicity"}, {"gps", "rbigps"}, {"address", "rbiaddress"},
            {"phone", "rbiphone"}, {"qqid", "qqid"}, {"wsid", "wsid"}, {"identificationtype", "identificationtype"},
            {"remarklev", "remarklev"}, {"stustatus", "stustatus"}, {"ishidden", "ishidden"}, {"logo", "logourl"},
            {"logourl", "logourl"}, {"logosurl", "rbilogosurl"}, {"advertisingwall", "advertisingwall"},
            {"advertisingwallsurl", "advertisingwallsurl"}, {"walldescribe", "walldescribe"}, {"tag", "rbitag"},
            {"introduction", "rbiintroduction"}, {"courseintroduction", "rbicourseintroduction"},
            {"tollintroduction", "rbitollintroduction"},
            {"rbiintroductionpicurl", "rbiintroductionpicurl"}, {"rbiintroductionpicurldesc", "rbiintroductionpicurldesc"},
            {"rbicourseintroductionpicurl", "rbicourseintroductionpicurl"},
            {"rbicourseintroductionpicurldesc", "rbicourseintroductionpicurldesc"},
            {"rbitollintroductionpicurl", "rbitollintroductionpicurl"},
            {"rbitollintroductionpicurldesc", "rbitollintroductionpicurldesc"},
            {"rbiteaintroductionpicurl", "rbiteaintroductionpicurl"},
            {"rbiteaintroductionpicurldesc", "rbiteaintroductionpicurldesc"},
            {"manager", "manager"}, {"managerphone", "managerphone"}};

    /** Parameters of the edit call and the Org.info keys they change (only the sent ones change). */
    private static final String[][] EDIT_FIELDS = {
            {"comid", "comid"}, {"rbilogo", "logourl"}, {"rbilogosurl", "rbilogosurl"}, {"rbioname", "rbioname"},
            {"rbiprovince", "rbiprovince"}, {"rbicity", "rbicity"}, {"rbidistrict", "rbidistrict"}, {"rbigps", "rbigps"},
            {"rbiotype", "rbiotype"}, {"rbiphone", "rbiphone"}, {"rbiphone", "rbicontphone"}, {"rbiaddress", "rbiaddress"},
            {"rbipicurl", "advertisingwall"}, {"rbipicsurl", "advertisingwallsurl"}, {"rbiwalldescribe", "walldescribe"},
            {"rbiintroduction", "rbiintroduction"}, {"rbicourseintroduction", "rbicourseintroduction"},
            {"rbitollintroduction", "rbitollintroduction"}, {"rbiteaintroduction", "rbiteaintroduction"},
            {"rbitag", "rbitag"}, {"qqid", "qqid"}, {"wsid", "wsid"},
            {"rbiintroductionpicurl", "rbiintroductionpicurl"}, {"rbiintroductionpicurldesc", "rbiintroductionpicurldesc"},
            {"rbicourseintroductionpicurl", "rbicourseintroductionpicurl"},
            {"rbicourseintroductionpicurldesc", "rbicourseintroductionpicurldesc"},
            {"rbitollintroductionpicurl", "rbitollintroductionpicurl"},
            {"rbitollintroductionpicurldesc", "rbitollintroductionpicurldesc"},
            {"rbiteaintroductionpicurl", "rbiteaintroductionpicurl"},
            {"rbiteaintroductionpicurldesc", "rbiteaintroductionpicurldesc"},
            {"manager", "manager"}, {"managerphone", "managerphone"}};

    /** Teachers and edit records per rbiid. */
    static class Data {
        final Map<Integer, List<Map<String, Object>>> teachers = new HashMap<>();
        final Map<Integer, List<Map<String, Object>>> records = new HashMap<>();
    }

    static void register(BackendServer s) {
        s.on("exempt/appMapSaleBackOrgMsg", OrgInfoPaths::orgInfo);
        s.on("exempt/appMapupdateSalesOrganization", OrgInfoPaths::edit);
        s.on("exempt/appMapSetOrgHidden", OrgInfoPaths::hide);
        s.on("exempt/AppSalesGetTeacherByRbiId", OrgInfoPaths::teacherList);
        s.on("exempt/appMapAddOrEditTeacher", OrgInfoPaths::addOrEditTeacher);
        s.on("exempt/appMapDelTeacher", OrgInfoPaths::deleteTeacher);
        s.on("exempt/AppSaleQueryEditRbiLogByRbiId", OrgInfoPaths::records);
    }

    private static Data data(Req r) {
        return r.store().area(Data.class, Data::new);
    }

    /** The org named by rbiid when the sender may edit it (a manager of it or a sales user), else null. */
    private static Org editable(Req r) {
        User u = r.user();
        Org o = r.store().org(r.i("rbiid", -1));
        return u != null && o != null && (o.managers.contains(u.uid) || u.sales) ? o : null;
    }

    private static Object refused(Req r) {
        return Req.fail(r.user() == null ? "请先登录" : "机构不存在或无权编辑");
    }

    /** The organisation's teachers in adding order: rteaid, name, position, logourl, logosurl, introduction, certificate. */
    public static List<Map<String, Object>> teachers(Store st, int rbiid) {
        return st.area(Data.class, Data::new).teachers.computeIfAbsent(rbiid, k -> new ArrayList<>());
    }

    /** rbiid, authId -> OrgInfoBean {info}. */
    static Object orgInfo(Req r) {
        Org o = editable(r);
        if (o == null) return refused(r);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orgid", o.orgid);
        for (String[] f : INFO_FIELDS) {
            if (o.info.containsKey(f[1])) info.put(f[0], o.info.get(f[1]));
        }
        List<String> names = new ArrayList<>();
        for (Map<String, Object> t : teachers(r.store(), o.rbiid)) names.add((String) t.get("name"));
        info.put("names", String.join(",", names));
        if (!o.managers.isEmpty()) {
            // the manager stored by add-org or an edit, else the first managing user
            User m = r.store().userById(o.managers.iterator().next());
            info.putIfAbsent("manager", m.uname);
            info.putIfAbsent("managerphone", m.phone);
            info.put("manageruid", String.valueOf(m.uid));
        }
        List<Map<String, Object>> records = data(r).records.get(o.rbiid);
        if (records != null && !records.isEmpty()) {
            info.put("updatename", records.get(0).get("uname"));
            info.put("updatetime", records.get(0).get("updatetime"));
        }
        Map<String, Object> reply = Req.ok();
        reply.put("info", info);
        return reply;
    }

    /** The edit call's fields (see EDIT_FIELDS), rbiid, authId: saves, marks the org edited, records the edit. */
    static Object edit(Req r) {
        Org o = editable(r);
        if (o == null) return refused(r);
        if (r.has("rbioname") && r.p("rbioname").trim().isEmpty()) return Req.fail("机构名称不能为空");
        for (String[] f : EDIT_FIELDS) {
            if (r.has(f[0])) o.info.put(f[1], r.p(f[0]));
        }
        o.edited = true;
        User u = r.user();
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("uname", u.uname.isEmpty() ? u.phone : u.uname);
        record.put("terminal", "01");
        record.put("updatetime", Store.now());
        data(r).records.computeIfAbsent(o.rbiid, k -> new ArrayList<>()).add(0, record);
        return Req.ok();
    }

    /** authId, rbiid, ishidden ("01" hide, "00" show). */
    static Object hide(Req r) {
        Org o = editable(r);
        if (o == null) return refused(r);
        String hidden = r.p("ishidden");
        if (!"00".equals(hidden) && !"01".equals(hidden)) return Req.fail("参数错误");
        o.info.put("ishidden", hidden);
        return Req.ok();
    }

    /** rbiid, authId, pageNo -> EditTeacherListBean {list} (one page). */
    static Object teacherList(Req r) {
        Org o = editable(r);
        if (o == null) return refused(r);
        List<Map<String, Object>> list = teachers(r.store(), o.rbiid);
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        reply.put("pager", pager(list.size()));
        return reply;
    }

    /** rbiid, rteaid, tname, logourl, rbilogosurl, introduction, position, certificate, type ("00" add, "01" edit), authId. */
    static Object addOrEditTeacher(Req r) {
        Org o = editable(r);
        if (o == null) return refused(r);
        List<Map<String, Object>> list = teachers(r.store(), o.rbiid);
        Map<String, Object> t;
        if ("01".equals(r.p("type"))) {
            t = teacher(list, r.p("rteaid"));
            if (t == null) return Req.fail("教师不存在");
        } else {
            t = new LinkedHashMap<>();
            t.put("rteaid", String.valueOf(r.store().nextId("rteaid")));
            list.add(t);
        }
        if (r.has("tname")) t.put("name", r.p("tname"));
        if (r.has("position")) t.put("position", r.p("position"));
        if (r.has("logourl")) t.put("logourl", r.p("logourl"));
        if (r.has("rbilogosurl")) t.put("logosurl", r.p("rbilogosurl"));
        if (r.has("introduction")) t.put("introduction", r.p("introduction"));
        if (r.has("certificate")) t.put("certificate", r.p("certificate"));
        return Req.ok();
    }

    /** rteaid, rbiid, authId. */
    static Object deleteTeacher(Req r) {
        Org o = editable(r);
        if (o == null) return refused(r);
        Map<String, Object> t = teacher(teachers(r.store(), o.rbiid), r.p("rteaid"));
        if (t == null) return Req.fail("教师不存在");
        teachers(r.store(), o.rbiid).remove(t);
        return Req.ok();
    }

    /** authId, rbiid -> CommunicationHistoryBean {list of uname, terminal, updatetime; newest first}. */
    static Object records(Req r) {
        Org o = editable(r);
        if (o == null) return refused(r);
        List<Map<String, Object>> list = data(r).records.getOrDefault(o.rbiid, new ArrayList<>());
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        reply.put("pager", pager(list.size()));
        return reply;
    }

    private static Map<String, Object> teacher(List<Map<String, Object>> list, String rteaid) {
        for (Map<String, Object> t : list) {
            if (t.get("rteaid").equals(rteaid)) return t;
        }
        return null;
    }

    /** Everything on one page. */
    private static Map<String, Object> pager(int rows) {
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("currentPage", 1);
        pager.put("totalPages", 1);
        pager.put("totalRows", rows);
        return pager;
    }
}
