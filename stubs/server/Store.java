// Replacement for the app's backend (which can't be had): the in-memory data shared by all areas.
package server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * Handlers run while holding this object's lock (see BackendServer), so they may use the fields
 * directly; Java callers outside a handler use the synchronized methods or lock the store.
 * An area keeps its own collections in its own class, got through area(Class, Supplier).
 */
public class Store {

    /** An uploaded file, served back under /files/{id}/. */
    public static class StoredFile {
        public final int id;
        public final String name;
        public final String savetype;
        public final byte[] data;

        StoredFile(int id, String name, String savetype, byte[] data) {
            this.id = id;
            this.name = name;
            this.savetype = savetype;
            this.data = data;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<Integer, User> usersById = new LinkedHashMap<>();
    /** authId -> user; a user may hold several (one per login). */
    public final Map<String, User> auth = new HashMap<>();
    /** phone -> last code sent. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** rbiid -> organisation. */
    public final Map<Integer, Org> orgs = new LinkedHashMap<>();
    public final Map<Integer, StoredFile> files = new LinkedHashMap<>();
    /** Feedback entries: description, photos, phone, type, createtime. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Tokens issued by code/findToken. */
    public final Set<String> tokens = new HashSet<>();
    /** Parts other areas add to every UserBean answer: (user, bean map). */
    public final List<BiConsumer<User, Map<String, Object>>> userBeanParts = new ArrayList<>();

    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();

    /** Next id of the named counter, starting at 1. */
    public synchronized int nextId(String counter) {
        int id = counters.getOrDefault(counter, 0) + 1;
        counters.put(counter, id);
        return id;
    }

    /** The area's own data holder, made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T area(Class<T> key, Supplier<T> make) {
        return (T) areas.computeIfAbsent(key, k -> make.get());
    }

    /** The user with this phone, made as a normal user (student identity, type "02") if new. */
    public synchronized User addUser(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User(nextId("user"), phone);
            usersByPhone.put(phone, u);
            usersById.put(u.uid, u);
        }
        return u;
    }

    public synchronized User userByPhone(String phone) {
        return phone == null ? null : usersByPhone.get(phone);
    }

    public synchronized User userById(int uid) {
        return usersById.get(uid);
    }

    public synchronized User userByAuth(String authId) {
        return authId == null ? null : auth.get(authId);
    }

    /** Issues a new authId for the user (older ones stay valid until logout). */
    public synchronized String newAuthId(User u) {
        String id = UUID.randomUUID().toString().replace("-", "");
        auth.put(id, u);
        return id;
    }

    /** Sends (logs) a new random 6-digit code for the phone and returns it. */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when code is the last one sent to phone. */
    public synchronized boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    /** Forgets the phone's code once it has been used. */
    public synchronized void useCode(String phone) {
        smsCodes.remove(phone);
    }

    public synchronized String newToken() {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.add(t);
        return t;
    }

    /** A new organisation with the next rbiid, its own orgid (a different number) and no details yet. */
    public synchronized Org addOrg() {
        Org o = new Org(nextId("rbiid"), String.valueOf(10000 + nextId("orgid")));
        orgs.put(o.rbiid, o);
        return o;
    }

    public synchronized Org org(int rbiid) {
        return orgs.get(rbiid);
    }

    /** Organisations the user manages (has org identity over), in creation order. */
    public synchronized List<Org> orgsOf(User u) {
        List<Org> list = new ArrayList<>();
        for (Org o : orgs.values()) {
            if (o.managers.contains(u.uid)) list.add(o);
        }
        return list;
    }

    public synchronized StoredFile addFile(String name, String savetype, byte[] data) {
        StoredFile f = new StoredFile(nextId("file"), name, savetype, data);
        files.put(f.id, f);
        return f;
    }

    public synchronized StoredFile file(int id) {
        return files.get(id);
    }

    /** Current time as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
