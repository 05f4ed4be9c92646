// Replacement for the app's backend (which can't be had): logging in on the web page by scanning its QR code (api/QRCodeApi).
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The web login page asks for a uuid (issueWebLogin) and shows it in its QR code; the app reports
 * the scan (code/phonescan) and then the user's confirmation (code/phoneLogin), which logs the web
 * page in as that user.
 */
public class QrPaths {

    /** One web login: the uuid the page shows, who scanned it and who confirmed it. */
    public static class WebLogin {
        public final String uuid;
        public String scanPhone;
        /** The scanner's identity: "00" sale, "01" org, "05" other. */
        public String flag;
        /** uid of the user the web page is logged in as, null until confirmed. */
        public Integer confirmedUid;
        public String confirmtime;

        WebLogin(String uuid) {
            this.uuid = uuid;
        }
    }

    static class Logins {
        final Map<String, WebLogin> byUuid = new LinkedHashMap<>();
    }

    static void register(BackendServer s) {
        s.on("code/phonescan", QrPaths::phoneScan);
        s.on("code/phoneLogin", QrPaths::phoneLogin);
    }

    /** What the web login page does first: a new uuid to show in its QR code. */
    public static String issueWebLogin(Store store) {
        synchronized (store) {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            logins(store).byUuid.put(uuid, new WebLogin(uuid));
            return uuid;
        }
    }

    /** The web login of this uuid, or null when none was issued. */
    public static WebLogin webLogin(Store store, String uuid) {
        synchronized (store) {
            return logins(store).byUuid.get(uuid);
        }
    }

    private static Logins logins(Store store) {
        return store.area(Logins.class, Logins::new);
    }

    /** uuid, flag, phone: the uuid must be one issued and not yet used. */
    static Object phoneScan(Req r) {
        WebLogin w = logins(r.store()).byUuid.get(r.p("uuid"));
        if (w == null || w.confirmedUid != null) {
            return Req.fail("二维码已失效");
        }
        if (r.store().userByPhone(r.p("phone")) == null) {
            return Req.fail("用户不存在");
        }
        w.scanPhone = r.p("phone");
        w.flag = r.p("flag");
        return Req.ok();
    }

    /** phone, uuid, authId: the logged-in user who scanned this uuid confirms the web login. */
    static Object phoneLogin(Req r) {
        User u = r.user();
        if (u == null || !u.phone.equals(r.p("phone"))) {
            return Req.fail("请先登录");
        }
        WebLogin w = logins(r.store()).byUuid.get(r.p("uuid"));
        if (w == null || w.confirmedUid != null) {
            return Req.fail("二维码已失效");
        }
        if (!u.phone.equals(w.scanPhone)) {
            return Req.fail("请重新扫描二维码");
        }
        w.confirmedUid = u.uid;
        w.confirmtime = Store.now();
        return Req.ok();
    }
}
