// Replacement for the app's backend (which can't be had): the red-dot counts of what a user has not seen yet.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts over the organisations the user manages: visits and follows that their lists have not
 * shown yet (FansPaths marks them seen when it lists them).
 */
public class RedHintPaths {

    static void register(BackendServer s) {
        s.on("exempt/appMapGetRedHint", RedHintPaths::redHint);
    }

    /** authId -> RedHintBean {map {admviscnt, admmyccnt}}. */
    static Object redHint(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        int visits = 0, fans = 0;
        for (Org o : r.store().orgsOf(u)) {
            for (FansPaths.Visit v : FansPaths.visits(o)) {
                if (!v.looked) visits++;
            }
            for (FansPaths.Follow f : FansPaths.follows(o)) {
                if (!f.looked) fans++;
            }
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("admviscnt", visits);
        map.put("admmyccnt", fans);
        Map<String, Object> reply = Req.ok();
        reply.put("map", map);
        return reply;
    }
}
