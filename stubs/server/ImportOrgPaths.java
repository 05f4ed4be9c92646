// Replacement for the app's backend (which can't be had): importing one organisation's profile over another's.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user may import from the completed (edited) organisations they can edit: those they manage
 * and, for a sales user, those they registered. The import copies the profile (logo, ad wall,
 * introductions and their pictures, tags, contact ids, teachers) and keeps the target's own name,
 * categories, place and phones.
 */
public class ImportOrgPaths {

    private static final String[] PROFILE = {"logourl", "rbilogosurl", "advertisingwall", "advertisingwallsurl",
            "walldescribe", "rbitag", "qqid", "wsid", "rbiintroduction", "rbicourseintroduction", "rbitollintroduction",
            "rbiteaintroduction", "rbiintroductionpicurl", "rbiintroductionpicurldesc", "rbicourseintroductionpicurl",
            "rbicourseintroductionpicurldesc", "rbitollintroductionpicurl", "rbitollintroductionpicurldesc",
            "rbiteaintroductionpicurl", "rbiteaintroductionpicurldesc"};

    static void register(BackendServer s) {
        s.on("exempt/appMapListImportOrg", ImportOrgPaths::list);
        s.on("exempt/appMapImportOrgByRbiid", ImportOrgPaths::importOrg);
    }

    /** The user's completed organisations other than the one numbered except. */
    private static List<Org> sources(Store st, User u, int except) {
        List<Org> found = new ArrayList<>();
        for (Org o : st.orgs.values()) {
            boolean mine = o.managers.contains(u.uid) || u.sales && o.s("saleuid").equals(String.valueOf(u.uid));
            if (mine && o.edited && o.rbiid != except) found.add(o);
        }
        return found;
    }

    /** authId, rbiid (the organisation to import into) -> MarkerListBean {list} on one page. */
    static Object list(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        List<Object> list = new ArrayList<>();
        for (Org o : sources(r.store(), u, r.i("rbiid", -1))) {
            list.add(OrgPaths.listItem(o, null));
        }
        return FansPaths.page(list);
    }

    /** authId, fromrbiid, rbiid, orgid: copies the profile of fromrbiid over rbiid and marks it edited. */
    static Object importOrg(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org to = r.store().org(r.i("rbiid", -1));
        if (to == null || !(to.managers.contains(u.uid) || u.sales) || r.has("orgid") && !to.orgid.equals(r.p("orgid"))) {
            return Req.fail("机构不存在或无权编辑");
        }
        Org from = null;
        for (Org o : sources(r.store(), u, to.rbiid)) {
            if (o.rbiid == r.i("fromrbiid", -1)) from = o;
        }
        if (from == null) return Req.fail("请选择要导入的机构");
        for (String key : PROFILE) {
            if (from.info.containsKey(key)) {
                to.info.put(key, from.info.get(key));
            } else {
                to.info.remove(key);
            }
        }
        List<Map<String, Object>> teachers = OrgInfoPaths.teachers(r.store(), to.rbiid);
        teachers.clear();
        for (Map<String, Object> t : OrgInfoPaths.teachers(r.store(), from.rbiid)) {
            Map<String, Object> copy = new LinkedHashMap<>(t);
            copy.put("rteaid", String.valueOf(r.store().nextId("rteaid")));
            teachers.add(copy);
        }
        to.edited = true;
        return Req.ok();
    }
}
