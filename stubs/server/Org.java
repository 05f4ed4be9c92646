// Replacement for the app's backend (which can't be had): a stored organisation.
package server;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * rbiid and orgid are fixed; the details (rbioname, rbigps "lng,lat", rbiotype, ...) live in info
 * under the names the areas choose. managers are the uids with org identity over it.
 */
public class Org {
    public final int rbiid;
    public final String orgid;
    public final Map<String, Object> info = new LinkedHashMap<>();
    public final Set<Integer> managers = new LinkedHashSet<>();
    /** Whether its page has been completed (UserBean.isedit). */
    public boolean edited;

    Org(int rbiid, String orgid) {
        this.rbiid = rbiid;
        this.orgid = orgid;
    }

    /** info value as a String, "" when absent. */
    public String s(String key) {
        Object v = info.get(key);
        return v == null ? "" : String.valueOf(v);
    }
}
