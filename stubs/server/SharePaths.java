// Replacement for the app's backend (which can't be had): read and share counts of an organisation's page.
package server;

/** Counts go into the organisation's info as readnum and sharenum (OrgDetailBean.InfoBean). */
public class SharePaths {

    static void register(BackendServer s) {
        s.on("code/appMapAddReadOrShareNum", SharePaths::addReadOrShareNum);
    }

    /** type "00" one read, "01" one share; rbiid. */
    static Object addReadOrShareNum(Req r) {
        Org o = r.store().org(r.i("rbiid", 0));
        if (o == null) {
            return Req.fail("机构不存在");
        }
        String key = "00".equals(r.p("type")) ? "readnum" : "01".equals(r.p("type")) ? "sharenum" : null;
        if (key == null) {
            return Req.fail("类型错误");
        }
        Object n = o.info.get(key);
        o.info.put(key, (n instanceof Number ? ((Number) n).intValue() : 0) + 1);
        return Req.ok();
    }
}
