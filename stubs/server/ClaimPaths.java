// Replacement for the app's backend (which can't be had): claiming an organisation.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An organisation that nobody manages yet (e.g. one a sales user registered) can be claimed: the
 * claimant proves their phone with an SMS code and becomes its manager, with the position they
 * chose as colleague role; the claim's name, position and proof pictures are kept with it. The
 * claimant may then name the sales user who looks after the organisation, or skip, which leaves a
 * notice for customer service.
 */
public class ClaimPaths {

    public static class Data {
        /** One entry per claim: rbiid, orgid, uid, name, position, postype, phone, didurl, createtime, ... */
        public final List<Map<String, Object>> claims = new ArrayList<>();
        /** rbiids of claims whose claimant skipped naming a sales user, for customer service. */
        public final List<Integer> customerNotices = new ArrayList<>();
    }

    static void register(BackendServer s) {
        s.on("code/appMapCheckOrgClaim", ClaimPaths::check);
        s.on("code/appMapSaleInstitutionalClaims", ClaimPaths::claim);
        s.on("code/appMapUpdateClaimSaleuid", ClaimPaths::addSale);
        s.on("code/appMapSendMsgToCustomer", ClaimPaths::notifyCustomer);
    }

    public static Data data(Store st) {
        return st.area(Data.class, Data::new);
    }

    /** authId, rbiid: whether the organisation can still be claimed. */
    static Object check(Req r) {
        if (r.user() == null) return Req.fail("请先登录");
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        if (!o.managers.isEmpty()) return Req.fail("该机构已被认领");
        return Req.ok();
    }

    /** rbiid, name, position, phone, verificationcode, didurl, postype, peoplephone, peoplename, knowsource, sourcetype */
    static Object claim(Req r) {
        Store st = r.store();
        Org o = st.org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        String phone = r.p("phone") == null ? "" : r.p("phone").trim();
        String code = r.p("verificationcode") == null ? "" : r.p("verificationcode").trim();
        if (!st.codeMatches(phone, code)) return Req.fail("验证码错误");
        if (isEmpty(r.p("name"))) return Req.fail("请填写真实姓名");
        if (!"09".equals(r.p("postype")) && !"05".equals(r.p("postype"))) return Req.fail("请选择担任职位");
        if (isEmpty(r.p("didurl"))) return Req.fail("请上传相关证明");
        if (!o.managers.isEmpty()) return Req.fail("该机构已被认领");
        st.useCode(phone);
        User u = st.addUser(phone);
        InvitePaths.join(o, u, r.p("postype"));
        Map<String, Object> claim = new LinkedHashMap<>();
        claim.put("rbiid", o.rbiid);
        claim.put("orgid", o.orgid);
        claim.put("uid", u.uid);
        for (String k : new String[]{"name", "position", "postype", "phone", "didurl", "peoplephone", "peoplename", "knowsource", "sourcetype"}) {
            claim.put(k, r.p(k) == null ? "" : r.p(k));
        }
        claim.put("createtime", Store.now());
        data(st).claims.add(claim);
        Map<String, Object> reply = Req.ok();
        reply.put("orgid", o.orgid);
        return reply;
    }

    /** rbiid, orgid, phone: the sales user with this phone looks after the claimed organisation. */
    static Object addSale(Req r) {
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null || !o.orgid.equals(r.p("orgid"))) return Req.fail("机构不存在");
        User sale = r.store().userByPhone(r.p("phone") == null ? null : r.p("phone").trim());
        if (sale == null || !sale.sales) return Req.fail("该手机号不是销售人员");
        o.info.put("saleuid", String.valueOf(sale.uid));
        return Req.ok();
    }

    /** rbiid: the claimant named no sales user; customer service is told. */
    static Object notifyCustomer(Req r) {
        Org o = r.store().org(r.i("rbiid", -1));
        if (o == null) return Req.fail("机构不存在");
        data(r.store()).customerNotices.add(o.rbiid);
        return Req.ok();
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
