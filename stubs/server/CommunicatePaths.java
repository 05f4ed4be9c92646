// Replacement for the app's backend (which can't be had): communication records of an
// organisation (phone calls, visits, remote audits), saved by api/AddCommunicationApi and shown by
// the records web page jsp/webh5/app_mapOrgComRecord.jsp that WebCommunicateListActivity loads.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunicatePaths {

    /** The record fields the app sends, kept as sent. */
    static final String[] FIELDS = {"rbiid", "type", "communicationtype", "contactsname", "contactsphone", "roletype",
            "msg", "description", "spotgps", "spotphotospicsurl", "spotphotos", "wechatid", "videopicurl",
            "videopicsurl", "positionpicurl", "positionpicsurl"};

    /** The store's records, oldest first; each also holds uname (who wrote it) and createtime. */
    public static class Records {
        public final List<Map<String, String>> list = new ArrayList<>();
    }

    static void register(BackendServer s) {
        s.on("exempt/appMapSaveOrglog", CommunicatePaths::save);
        s.context("/jsp/webh5/app_mapOrgComRecord.jsp", ex -> page(s, ex));
    }

    public static Records records(Store st) {
        return st.area(Records.class, Records::new);
    }

    /** authId, rbiid, type, communicationtype ("00" phone, "01" visit, "02" remote) and the record's fields. */
    static Object save(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        if (r.store().org(r.i("rbiid", -1)) == null) return Req.fail("机构不存在");
        if (label(r.p("communicationtype")) == null) return Req.fail("请选择沟通方式");
        if (r.p("msg") == null || r.p("msg").trim().isEmpty()) return Req.fail("请填写沟通内容");
        Map<String, String> record = new LinkedHashMap<>();
        for (String f : FIELDS) {
            record.put(f, r.p(f) == null ? "" : r.p(f));
        }
        record.put("uname", u.uname.isEmpty() ? u.phone : u.uname);
        record.put("createtime", Store.now());
        records(r.store()).list.add(record);
        return Req.ok();
    }

    /**
     * The records page: cookies type, rbiid, communicationtype ("" = all kinds); authId comes only
     * over https (Secure) and is not needed. Lists the organisation's records of that type, newest
     * first, and reports "01" (listed) through alert().
     */
    private static void page(BackendServer s, HttpExchange ex) throws IOException {
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        ex.getRequestBody().readAllBytes();
        Map<String, String> cookies = new LinkedHashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) cookies.putIfAbsent(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>沟通记录</title></head><body>\n");
        synchronized (s.store()) {
            int shown = 0;
            List<Map<String, String>> list = records(s.store()).list;
            for (int i = list.size() - 1; i >= 0; i--) {
                Map<String, String> rec = list.get(i);
                if (!rec.get("rbiid").equals(cookies.get("rbiid"))) continue;
                if (!isEmpty(cookies.get("type")) && !rec.get("type").equals(cookies.get("type"))) continue;
                String kind = cookies.get("communicationtype");
                if (!isEmpty(kind) && !rec.get("communicationtype").equals(kind)) continue;
                appendRecord(html, rec);
                shown++;
            }
            if (shown == 0) html.append("<p>暂无沟通记录</p>\n");
        }
        html.append("<script>alert('01');</script>\n</body></html>\n");
        byte[] body = html.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void appendRecord(StringBuilder html, Map<String, String> rec) {
        html.append("<div class=\"record\">\n<p><b>").append(label(rec.get("communicationtype"))).append("</b> ")
                .append(h(rec.get("createtime"))).append(" ").append(h(rec.get("uname"))).append("</p>\n");
        line(html, "联系人", rec.get("contactsname"));
        line(html, "电话", rec.get("contactsphone"));
        line(html, "微信", rec.get("wechatid"));
        line(html, "沟通内容", rec.get("msg"));
        line(html, "备注", rec.get("description"));
        if (!isEmpty(rec.get("spotgps"))) {
            html.append("<p><a href=\"javascript:android.showOrgGps('").append(js(rec.get("spotgps")))
                    .append("','')\">拜访位置</a></p>\n");
        }
        images(html, rec.get("spotphotos"), rec.get("spotphotospicsurl"));
        images(html, rec.get("videopicurl"), rec.get("videopicsurl"));
        images(html, rec.get("positionpicurl"), rec.get("positionpicsurl"));
        html.append("</div>\n");
    }

    private static void line(StringBuilder html, String name, String value) {
        if (!isEmpty(value)) html.append("<p>").append(name).append("：").append(h(value)).append("</p>\n");
    }

    /** Small pictures; a tap opens the big ones in the app's photo browser. */
    private static void images(StringBuilder html, String urls, String small) {
        if (isEmpty(urls)) return;
        String[] smalls = (isEmpty(small) ? urls : small).split(",");
        html.append("<p>");
        for (int i = 0; i < smalls.length; i++) {
            html.append("<img width=\"80\" src=\"").append(h(smalls[i])).append("\" onclick=\"android.showBigImage(")
                    .append(i).append(",'").append(js(urls)).append("')\">");
        }
        html.append("</p>\n");
    }

    private static String label(String kind) {
        return "00".equals(kind) ? "电话沟通" : "01".equals(kind) ? "上门拜访" : "02".equals(kind) ? "远程审核" : null;
    }

    /** Text for HTML. */
    private static String h(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** Text for a quoted JavaScript string inside an HTML attribute. */
    private static String js(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (Character.isLetterOrDigit(c) || ",.:/_%-".indexOf(c) >= 0) b.append(c);
            else b.append(String.format("\\u%04x", (int) c));
        }
        return b.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
