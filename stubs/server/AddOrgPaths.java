// Replacement for the app's backend (which can't be had): adding organisations (api/AddOrgApi): an
// org person's wizard, a student's or passer-by's report, and a sales user's form.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddOrgPaths {

    static void register(BackendServer s) {
        s.on("code/appMapRegisteredOrg", AddOrgPaths::registeredOrg);
        s.on("code/appMapAddSalesOrganization", AddOrgPaths::normalAdd);
        s.on("exempt/appMapSaleRegisterRBI", AddOrgPaths::saleAdd);
    }

    /**
     * phone, address, ostatus, district, recomfrom, recomname, recomphone, aptitudeurl (picture
     * urls), manager, bigtype, roleid, contphone, oname, gps, otype, chancetype, uname, sourcetype,
     * token. The adder (phone) manages the new organisation and gets org identity. When the
     * referrer (recomphone) manages an organisation, it comes back (minsurance "00") for the adder
     * to vouch for.
     */
    static Object registeredOrg(Req r) {
        Store st = r.store();
        if (!useToken(r)) return Req.fail("令牌无效，请重新提交");
        if (isEmpty(r.p("phone"))) return Req.fail("手机号不能为空");
        User referrer = st.userByPhone(r.p("recomphone"));
        List<Org> referred = referrer == null ? new ArrayList<Org>() : st.orgsOf(referrer);

        User u = st.addUser(r.p("phone"));
        u.org = true;
        Org o = newOrg(st, u, r.p("oname"), r.p("otype"), r.p("gps"), r.p("address"), r.p("district"), r.p("contphone"));
        copy(r, o, "bigtype", "manager", "roleid", "chancetype", "recomfrom", "recomphone", "aptitudeurl");
        o.info.put("managerphone", u.phone);
        o.managers.add(u.uid);

        Map<String, Object> reply = added(o);
        reply.put("authId", st.newAuthId(u));
        reply.put("minsurance", referred.isEmpty() ? "01" : "00");
        if (!referred.isEmpty()) {
            Org ro = referred.get(0);
            Map<String, Object> organization = new LinkedHashMap<>();
            organization.put("orgid", ro.orgid);
            organization.put("oname", ro.s("rbioname"));
            organization.put("address", ro.s("rbiaddress"));
            reply.put("organization", organization);
        }
        return reply;
    }

    /**
     * oname, contphone, address, gps, district, otype, recomphone, rbicreatephone, bigtype,
     * chancetype, contractname, sourcetype, token. A student, parent or passer-by reports an
     * organisation: it gets no manager and the reporter (rbicreatephone) stays a normal user.
     */
    static Object normalAdd(Req r) {
        Store st = r.store();
        if (!useToken(r)) return Req.fail("令牌无效，请重新提交");
        if (isEmpty(r.p("rbicreatephone"))) return Req.fail("手机号不能为空");
        User u = st.addUser(r.p("rbicreatephone"));
        Org o = newOrg(st, u, r.p("oname"), r.p("otype"), r.p("gps"), r.p("address"), r.p("district"), r.p("contphone"));
        copy(r, o, "bigtype", "chancetype", "recomphone", "rbicreatephone", "contractname");
        Map<String, Object> reply = added(o);
        reply.put("authId", st.newAuthId(u));
        return reply;
    }

    /**
     * authId, rbioname, rbidistrict, rbiotype, rbigps, rbiaddress, rbiphone, rbiintroduction,
     * bigtype, testorg, chancetype, token. Only a sales user registers this way; info "saleuid"
     * keeps who did.
     */
    static Object saleAdd(Req r) {
        User u = r.user();
        if (u == null) return Req.fail("请先登录");
        if (!u.sales) return Req.fail("您没有销售身份");
        if (!useToken(r)) return Req.fail("令牌无效，请重新提交");
        Org o = newOrg(r.store(), u, r.p("rbioname"), r.p("rbiotype"), r.p("rbigps"), r.p("rbiaddress"), r.p("rbidistrict"), r.p("rbiphone"));
        copy(r, o, "rbiintroduction", "bigtype", "testorg", "chancetype");
        o.info.put("saleuid", String.valueOf(u.uid));
        return added(o);
    }

    /** A token from code/findToken is good for one add. */
    private static boolean useToken(Req r) {
        return r.p("token") != null && r.store().tokens.remove(r.p("token"));
    }

    private static Org newOrg(Store st, User creator, String name, String otype, String gps, String address, String district, String phone) {
        Org o = st.addOrg();
        o.info.put("rbioname", name);
        o.info.put("rbiotype", otype);
        o.info.put("rbigps", gps);
        o.info.put("rbiaddress", address);
        o.info.put("rbidistrict", district);
        o.info.put("rbiphone", phone);
        o.info.put("rbicontphone", phone);
        o.info.put("createuid", String.valueOf(creator.uid));
        o.info.put("createtime", Store.now());
        return o;
    }

    private static void copy(Req r, Org o, String... names) {
        for (String name : names) {
            if (r.has(name)) o.info.put(name, r.p(name));
        }
    }

    /** AddOrgResponseBean: rbiid, orgid. */
    private static Map<String, Object> added(Org o) {
        Map<String, Object> reply = Req.ok();
        reply.put("rbiid", o.rbiid);
        reply.put("orgid", o.orgid);
        return reply;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
