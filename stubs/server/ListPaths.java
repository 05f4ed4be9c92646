// Replacement for the app's backend (which can't be had): lists of organisations: those a user follows, and the
// entered organisations a sales user looks after (the develop, introduce and rop tabs).
package server;

import java.util.ArrayList;
import java.util.List;

public class ListPaths {

    static void register(BackendServer s) {
        s.on("exempt/appMapFindRbiMyConcernList", ListPaths::followed);
        s.on("exempt/appMapListEnterOrganizationBySaleuid", ListPaths::entered);
    }

    /** authId, nowgps, pageNo (sent empty): the organisations the user follows, on one page. */
    static Object followed(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        List<Object> list = new ArrayList<>();
        for (Org o : r.store().orgs.values()) {
            if (FansPaths.follow(o, u) != null) list.add(OrgPaths.listItem(o, r.p("nowgps")));
        }
        return FansPaths.page(list);
    }

    /**
     * authId, saleuid (the same user; the develop tab does not send it), flag, lat, lng. An organisation has
     * entered when someone manages it (its org person added or claimed it). Among those, flag "00" (develop):
     * the sales user registered it and still looks after it; "01" (introduce): its adder named the sales user's
     * phone as who recommended it (recomphone); "02" (rop): someone else registered it and its claimant named
     * the sales user to look after it (claim step three). One page.
     */
    static Object entered(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        String flag = r.p("flag") == null ? "" : r.p("flag");
        if (!flag.equals("00") && !flag.equals("01") && !flag.equals("02")) return Req.fail("参数错误");
        String uid = String.valueOf(u.uid);
        String gps = r.p("lng") + "," + r.p("lat");
        List<Object> list = new ArrayList<>();
        for (Org o : r.store().orgs.values()) {
            if (o.managers.isEmpty()) continue;
            boolean mine = o.s("saleuid").equals(uid);
            boolean registered = o.s("createuid").equals(uid);
            boolean selected = flag.equals("00") ? mine && registered
                    : flag.equals("01") ? o.s("recomphone").equals(u.phone)
                    : mine && !registered;
            if (selected) list.add(OrgPaths.listItem(o, gps));
        }
        return FansPaths.page(list);
    }
}
