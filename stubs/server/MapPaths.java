// Replacement for the app's backend (which can't be had): the map's markers, the rows of tapped markers, nearby
// organisations and the searches in a city, all over the stored organisations.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hidden organisations (info ishidden "01") and those without a valid rbigps are never listed. A city (area code of
 * a city, e.g. "110100") keeps the organisations whose rbidistrict lies in it. A category filter
 * (rbiotype) matches an organisation holding that category or, for a big category "Cnn", one of its small ones
 * (the small ids of "C01" are 101, 102, ...). A name filter (rbioname) matches a part of the name.
 */
public class MapPaths {

    static final int PAGE_SIZE = 10;

    static void register(BackendServer s) {
        s.on("code/appMapgetOrgMarkerForNewAndAppMapByGpsRange", MapPaths::markersInRange);
        s.on("code/appMapgetOrgInfoForNewAndAppMapByRbiid", MapPaths::rowsByRbiids);
        s.on("code/appMapSelectNearByGps", MapPaths::nearestThree);
        s.on("code/appMapSelectNearByForGpsByPage", MapPaths::nearbyPage);
        s.on("code/appMapGetAllOrgMarkerByCity", MapPaths::markersInCity);
        s.on("code/appMapgetOrgMarkerForNewAndAppMapByCity", MapPaths::searchInCity);
    }

    /** living, flg, lng, lat, minLng, maxLng, minLat, maxLat, rbiotype, rbioname, authId → MarkerListBean. */
    static Object markersInRange(Req r) {
        return listReply(rows(shown(r, true), point(r)));
    }

    /** rbiids (comma list), authId, nowgps → MarkerListBean with a row per known organisation. */
    static Object rowsByRbiids(Req r) {
        List<Org> found = new ArrayList<>();
        for (String id : String.valueOf(r.p("rbiids")).split(",")) {
            try {
                Org o = r.store().org(Integer.parseInt(id.trim()));
                if (o != null) found.add(o);
            } catch (NumberFormatException ignored) {
            }
        }
        if (found.isEmpty()) return Req.fail("机构不存在");
        return listReply(rows(found, r.p("nowgps")));
    }

    /** lat, lng, city, nowgps → NearbyListBean: the three organisations nearest to lng,lat. */
    static Object nearestThree(Req r) {
        List<Org> near = byDistance(shown(r, false), point(r));
        return listReply(rows(near.subList(0, Math.min(3, near.size())), from(r)));
    }

    /** pageNo, lat, lng, rbiotype, city, nowgps → NearbyListBean page (nearest first) with pager. */
    static Object nearbyPage(Req r) {
        return page(r, byDistance(shown(r, false), point(r)), from(r));
    }

    /** living, flg, lng, lat, minLng..maxLat, city, rbiotype, rbioname, authId → MarkerListBean of the city's matches in view. */
    static Object markersInCity(Req r) {
        return listReply(rows(shown(r, true), point(r)));
    }

    /** living, flg, lng, lat, city, district, rbiotype, rbioname, pageNo, nowgps, ... → MarkerListBean page of the city's matches, nearest first. */
    static Object searchInCity(Req r) {
        return page(r, byDistance(shown(r, false), point(r)), from(r));
    }

    /** The listed organisations that match the request's filters: category, name and city when sent, the bounds when asked and sent. */
    private static List<Org> shown(Req r, boolean inBounds) {
        String type = r.p("rbiotype");
        String name = r.p("rbioname");
        String city = r.p("city");
        double minLng = num(r, "minLng"), maxLng = num(r, "maxLng"), minLat = num(r, "minLat"), maxLat = num(r, "maxLat");
        List<Org> list = new ArrayList<>();
        for (Org o : r.store().orgs.values()) {
            double[] at = OrgPaths.lngLat(o.s("rbigps"));
            if (at == null || "01".equals(o.s("ishidden"))) continue;
            if (!isEmpty(type) && !hasCategory(o.s("rbiotype"), type)) continue;
            if (!isEmpty(name) && !o.s("rbioname").toLowerCase().contains(name.trim().toLowerCase())) continue;
            if (!isEmpty(city) && !sameCity(o.s("rbidistrict"), city)) continue;
            if (inBounds && minLng < maxLng && minLat < maxLat
                    && (at[0] < minLng || at[0] > maxLng || at[1] < minLat || at[1] > maxLat)) continue;
            list.add(o);
        }
        return list;
    }

    private static boolean hasCategory(String otypes, String wanted) {
        for (String t : wanted.split(",")) {
            t = t.trim();
            for (String have : otypes.split(",")) {
                have = have.trim();
                if (have.isEmpty()) continue;
                if (have.equals(t) || (t.startsWith("C") && have.length() > 2 && bigOf(have).equals(t))) return true;
            }
        }
        return false;
    }

    /** "101" → "C01", "1203" → "C12". */
    private static String bigOf(String small) {
        String n = small.substring(0, small.length() - 2);
        return "C" + (n.length() < 2 ? "0" + n : n);
    }

    /** Area codes of one city share their first four digits ("110102" is in "110100"). */
    private static boolean sameCity(String district, String city) {
        return district.length() >= 4 && city.length() >= 4 && district.substring(0, 4).equals(city.substring(0, 4));
    }

    private static List<Org> byDistance(List<Org> orgs, String gps) {
        orgs.sort(Comparator.comparingDouble(o -> OrgPaths.distance(gps, o.s("rbigps"))));
        return orgs;
    }

    private static Object page(Req r, List<Org> all, String gps) {
        int pageNo = Math.max(1, r.i("pageNo", 1));
        int totalPages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        if (pageNo > Math.max(1, totalPages)) return Req.fail("输入页码超出范围");
        List<Org> part = all.subList((pageNo - 1) * PAGE_SIZE, Math.min(all.size(), pageNo * PAGE_SIZE));
        Map<String, Object> reply = listReply(rows(part, gps));
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("currentPage", pageNo);
        pager.put("totalPages", totalPages);
        pager.put("totalRows", all.size());
        reply.put("pager", pager);
        return reply;
    }

    private static List<Object> rows(List<Org> orgs, String gps) {
        List<Object> list = new ArrayList<>();
        for (Org o : orgs) list.add(OrgPaths.listItem(o, gps));
        return list;
    }

    private static Map<String, Object> listReply(List<Object> list) {
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        return reply;
    }

    /** The request's point as "lng,lat". */
    private static String point(Req r) {
        return r.p("lng") + "," + r.p("lat");
    }

    /** Where distances shown in rows are measured from: the user's nowgps, else the request's point. */
    private static String from(Req r) {
        return isEmpty(r.p("nowgps")) ? point(r) : r.p("nowgps");
    }

    private static double num(Req r, String name) {
        try {
            return Double.parseDouble(r.p(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
