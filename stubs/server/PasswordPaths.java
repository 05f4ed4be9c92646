// Replacement for the app's backend (which can't be had): passwords (api/LoginApi resetPwd and
// loginByPwd). A password is set by a reset after the phone's SMS code was checked, and kept per
// user as a salted SHA-256 hash.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class PasswordPaths {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** This area's data: per uid {salt, hash}; per phone the code that code/appMapCheckcodeByPhone accepted. */
    static class Passwords {
        final Map<Integer, String[]> byUid = new HashMap<>();
        final Map<String, String> checkedCodes = new HashMap<>();
    }

    static void register(BackendServer s) {
        s.on("code/appMapResetPwd", PasswordPaths::resetPwd);
        s.on("code/appMapLoginByPwd", PasswordPaths::loginByPwd);
    }

    private static Passwords area(Store st) {
        return st.area(Passwords.class, Passwords::new);
    }

    /** The phone proved it holds this code: it may reset its password while the code is its last one. */
    static void codeChecked(Store st, String phone, String code) {
        area(st).checkedCodes.put(phone, code);
    }

    /** phone, password */
    static Object resetPwd(Req r) {
        Store st = r.store();
        Passwords a = area(st);
        String phone = r.p("phone");
        String password = r.p("password");
        if (phone == null || !st.codeMatches(phone, a.checkedCodes.get(phone))) return Req.fail("请先验证手机号");
        User u = st.userByPhone(phone);
        if (u == null) return Req.fail("该手机号未注册");
        if (password == null || password.isEmpty()) return Req.fail("密码不能为空");
        st.useCode(phone);
        a.checkedCodes.remove(phone);
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        String saltHex = hex(salt);
        a.byUid.put(u.uid, new String[]{saltHex, hash(saltHex, password)});
        return Req.ok();
    }

    /** phone, password, nowgps, district, device, otype, devicename, gexplain */
    static Object loginByPwd(Req r) {
        Store st = r.store();
        User u = st.userByPhone(r.p("phone"));
        String[] stored = u == null ? null : area(st).byUid.get(u.uid);
        String password = r.p("password");
        if (stored == null || password == null || !MessageDigest.isEqual(
                hash(stored[0], password).getBytes(StandardCharsets.US_ASCII), stored[1].getBytes(StandardCharsets.US_ASCII))) {
            return Req.fail("手机号或密码错误");
        }
        LoginPaths.noteLogin(u, r);
        return LoginPaths.userBean(st, u, st.newAuthId(u));
    }

    private static String hash(String saltHex, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(saltHex.getBytes(StandardCharsets.US_ASCII));
            return hex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
