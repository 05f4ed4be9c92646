// Replacement for the app's backend (which can't be had): error reports on an organisation (api/CorrectionErrorService).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A report is kept for the staff as sent; it does not change the organisation.
 */
public class CorrectionPaths {

    /** The stored reports: rbiid, type ("00" basic info, "01" position, "02" business state), gps, oname,
     *  address, errormsg, nowstatus, createtime. */
    public static class Reports {
        public final List<Map<String, String>> list = new ArrayList<>();
    }

    static void register(BackendServer s) {
        s.on("code/appMapErrorCorrection", CorrectionPaths::correction);
    }

    public static List<Map<String, String>> reports(Store st) {
        return st.area(Reports.class, Reports::new).list;
    }

    /** rbiid, type, gps, oname, address, errormsg, nowstatus; no authId is sent. */
    static Object correction(Req r) {
        Org o = r.store().org(r.i("rbiid", 0));
        if (o == null) {
            return Req.fail("机构不存在");
        }
        String type = r.p("type");
        if (!"00".equals(type) && !"01".equals(type) && !"02".equals(type)) {
            return Req.fail("纠错类型不正确");
        }
        Map<String, String> report = new LinkedHashMap<>();
        report.put("rbiid", String.valueOf(o.rbiid));
        for (String name : new String[]{"type", "gps", "oname", "address", "errormsg", "nowstatus"}) {
            report.put(name, r.p(name));
        }
        report.put("createtime", Store.now());
        reports(r.store()).add(report);
        return Req.ok();
    }
}
