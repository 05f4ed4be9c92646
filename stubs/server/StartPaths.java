// Replacement for the app's backend (which can't be had): the visitor's start picture shown by the
// splash screen on its next launch (api/SplashApi). Answers SplashBean.
package server;

import java.util.Map;

public class StartPaths {

    static void register(BackendServer s) {
        s.on("code/appMapGetVistorStartPic", StartPaths::visitorStartPic);
    }

    /**
     * nowgps, district, device, otype, devicename, gexplain. The stored start picture of the
     * organisation nearest to nowgps (an organisation's own, or one a user set for it); an empty
     * startpicture when nobody stored one.
     */
    static Object visitorStartPic(Req r) {
        Store st = r.store();
        String gps = r.p("nowgps");
        String picture = "";
        int rbiid = 0;
        double best = Double.MAX_VALUE;
        for (Org o : st.orgs.values()) {
            String own = o.s("startpicture");
            if (own.isEmpty()) {
                own = userPictureFor(st, o);
            }
            if (own.isEmpty()) continue;
            double d = OrgPaths.distance(gps, o.s("rbigps"));
            if (d < best) {
                best = d;
                picture = own;
                rbiid = o.rbiid;
            }
        }
        Map<String, Object> m = Req.ok();
        m.put("startpicture", picture);
        m.put("sprbiid", rbiid);
        return m;
    }

    private static String userPictureFor(Store st, Org o) {
        for (User u : st.usersById.values()) {
            if (!u.startpicture.isEmpty() && String.valueOf(o.rbiid).equals(u.sprbiid)) {
                return u.startpicture;
            }
        }
        return "";
    }
}
