// Replacement for the app's backend (which can't be had): the organisations a sales user registered.
package server;

import java.util.ArrayList;
import java.util.List;

/**
 * A sales user registers organisations (info "saleuid" holds their uid); they list them with the
 * distance from where they are.
 */
public class SalesOrgPaths {

    static void register(BackendServer s) {
        s.on("exempt/appMapListRegisterOrganizationBySaleuid", SalesOrgPaths::registered);
    }

    /** authId, lat, lng: the user's registered organisations, on one page (the app sends no page numbers). */
    static Object registered(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        String gps = r.p("lng") + "," + r.p("lat");
        List<Object> list = new ArrayList<>();
        for (Org o : r.store().orgs.values()) {
            if (o.s("saleuid").equals(String.valueOf(u.uid))) {
                list.add(OrgPaths.listItem(o, gps));
            }
        }
        return FansPaths.page(list);
    }
}
