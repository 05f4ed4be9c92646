// Replacement for the app's backend (which can't be had): where an organisation's visitors came from.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the positions of the visits FansPaths recorded on an organisation's page within a time
 * range. The replacement keeps no news entries, so the only entry offered is "近期访客" (nid "",
 * every visit); a visit read through a news entry would carry its nid, and none does here.
 */
public class VisitorInfoPaths {

    private static final long DAY = 24L * 60 * 60 * 1000;

    static void register(BackendServer s) {
        s.on("exempt/appMapGetInfoRecord", VisitorInfoPaths::infoRecord);
    }

    /** authId, orgid, nid, time (00 a week, 01 a month, 02 three months, 03 a year) -> InfoVisitorRecordBean. */
    static Object infoRecord(Req r) throws ParseException {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Org org = null;
        for (Org o : r.store().orgsOf(u)) {
            if (o.orgid.equals(r.p("orgid"))) org = o;
        }
        if (org == null) return Req.fail("机构不存在或无权查看");
        int days;
        String time = r.has("time") ? r.p("time") : "00";
        switch (time) {
            case "00": days = 7; break;
            case "01": days = 30; break;
            case "02": days = 90; break;
            case "03": days = 365; break;
            default: return Req.fail("参数错误");
        }
        String nid = r.has("nid") ? r.p("nid") : "";
        long since = System.currentTimeMillis() - days * DAY;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Object> list = new ArrayList<>();
        for (FansPaths.Visit v : FansPaths.visits(org)) {
            if (!nid.isEmpty() || format.parse(v.lasttime).getTime() < since || OrgPaths.lngLat(v.gps) == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("gps", v.gps);
            list.add(row);
        }
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("nid", "");
        all.put("title", "近期访客");
        List<Object> news = new ArrayList<>();
        news.add(all);
        Map<String, Object> reply = Req.ok();
        reply.put("list", list);
        reply.put("news", news);
        return reply;
    }
}
