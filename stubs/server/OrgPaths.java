// Replacement for the app's backend (which can't be had): the organisation list shared by the areas.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Organisations keep their details in Org.info under the names of the app's list and page beans:
 * rbioname, rbiotype (comma-joined category ids), rbigps ("lng,lat"), rbiaddress, rbidistrict
 * (area code), rbiphone, rbicontphone, rbilogosurl, logourl, rbiintroduction, ... Paths that take
 * other names (the org-info editor's oname, gps, ...) translate at their edge.
 */
public class OrgPaths {

    /** Parts other areas add to every list row (counts of calls, fans, ...): (org, row). */
    public static final List<BiConsumer<Org, Map<String, Object>>> listItemParts = new ArrayList<>();

    static void register(BackendServer s) {
        s.on("exempt/appMapSelectOrgsByUid", OrgPaths::myOrgs);
    }

    /** The organisations the logged-in user manages, as list items. */
    static Object myOrgs(Req r) {
        User u = r.user();
        if (u == null) {
            return Req.fail("请先登录");
        }
        List<Object> list = new ArrayList<>();
        for (Org o : r.store().orgsOf(u)) {
            list.add(listItem(o, r.p("nowgps")));
        }
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        return reply;
    }

    /** An organisation as a list row: its details plus rbiid, orgid and the distance from gps. */
    public static Map<String, Object> listItem(Org o, String gps) {
        Map<String, Object> item = new LinkedHashMap<>(o.info);
        item.put("rbiid", o.rbiid);
        item.put("orgid", o.orgid);
        item.put("distance", distance(gps, o.s("rbigps")));
        for (BiConsumer<Org, Map<String, Object>> part : listItemParts) {
            part.accept(o, item);
        }
        return item;
    }

    /** The organisation whose orgid this is, or null. */
    public static Org byOrgid(Store st, String orgid) {
        for (Org o : st.orgs.values()) {
            if (o.orgid.equals(orgid)) return o;
        }
        return null;
    }

    /** Metres between two "lng,lat" points; 0 when either is missing. */
    public static double distance(String from, String to) {
        double[] a = lngLat(from);
        double[] b = lngLat(to);
        if (a == null || b == null) {
            return 0;
        }
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** {lng, lat} of a "lng,lat" string, or null. */
    public static double[] lngLat(String gps) {
        if (gps == null) {
            return null;
        }
        String[] parts = gps.split(",");
        try {
            return parts.length < 2 ? null : new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
