// Replacement for the app's backend (which can't be had): feedback (api/FeedBackApi).
// Answers BaseResponseBean; entries are kept in Store.feedback.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class FeedbackPaths {

    static void register(BackendServer s) {
        s.on("code/appMapProblemBack", FeedbackPaths::problemBack);
    }

    /** description, photos (comma-joined URLs), phone, type; no authId is sent. */
    static Object problemBack(Req r) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("description", r.p("description"));
        entry.put("photos", r.p("photos"));
        entry.put("phone", r.p("phone"));
        entry.put("type", r.p("type"));
        entry.put("createtime", Store.now());
        r.store().feedback.add(entry);
        return Req.ok();
    }
}
