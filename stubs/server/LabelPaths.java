// Replacement for the app's backend (which can't be had): a user's organisation and hobby labels.
package server;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each user's labels (comma-joined category ids) as AddPreferenceBean names them: toplid for
 * the organisation labels, hobbylid for the hobby labels.
 */
public class LabelPaths {

    static class Data {
        final Map<Integer, Map<String, String>> labels = new HashMap<>();
    }

    static void register(BackendServer s) {
        s.on("exempt/appMapSaveTopAndHobbyLabel", LabelPaths::save);
    }

    /** The user's labels {toplid, hobbylid}; empty until saved. */
    public static Map<String, String> labels(Store st, User u) {
        return st.area(Data.class, Data::new).labels.computeIfAbsent(u.uid, k -> new HashMap<>());
    }

    /** authId, toplid, hobbylid: replaces both lists. */
    static Object save(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        Map<String, String> labels = labels(r.store(), u);
        labels.put("toplid", r.has("toplid") ? r.p("toplid") : "");
        labels.put("hobbylid", r.has("hobbylid") ? r.p("hobbylid") : "");
        return Req.ok();
    }
}
