// Replacement for the app's backend (which can't be had): one parsed request (query, form and
// multipart parameters, uploaded file parts) and the reply helpers ok()/fail().
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {

    /** One file part of a multipart body (may have come without a Content-Type). */
    public static class FilePart {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        FilePart(String field, String filename, String contentType, byte[] data) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final String method;
    public final String path;
    /** Query, form and multipart text parameters; the first value of a name wins. */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<FilePart> files = new ArrayList<>();
    private final BackendServer server;

    private Req(BackendServer server, String method, String path) {
        this.server = server;
        this.method = method;
        this.path = path;
    }

    /** The parameter, or null when it was not sent. */
    public String p(String name) {
        return params.get(name);
    }

    public boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter as an int, or def when absent or not a number. */
    public int i(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The user whose authId was sent, or null. */
    public User user() {
        return store().userByAuth(p("authId"));
    }

    public Store store() {
        return server.store();
    }

    public BackendServer server() {
        return server;
    }

    /** A reply map with status "0" and errmsg "". */
    public static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "0");
        m.put("errmsg", "");
        return m;
    }

    /** A reply map with status "1" and the message. */
    public static Map<String, Object> fail(String errmsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "1");
        m.put("errmsg", errmsg);
        return m;
    }

    static Req parse(BackendServer server, String path, HttpExchange ex) throws IOException {
        Req r = new Req(server, ex.getRequestMethod(), path);
        r.addEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                r.addEncoded(new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/")) {
                r.addMultipart(body, headerParam(type, "boundary"));
            }
        }
        return r;
    }

    private void addEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void addMultipart(byte[] body, String boundary) {
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" after the delimiter ends the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            addPart(body, start, end);
            pos = next;
        }
    }

    private void addPart(byte[] body, int start, int end) {
        int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headEnd < 0 || headEnd > end) return;
        String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
        byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
        String disposition = null;
        String contentType = null;
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String name = line.substring(0, colon).trim().toLowerCase();
            String value = line.substring(colon + 1).trim();
            if (name.equals("content-disposition")) disposition = value;
            if (name.equals("content-type")) contentType = value;
        }
        if (disposition == null) return;
        String field = headerParam(disposition, "name");
        String filename = headerParam(disposition, "filename");
        if (filename != null) {
            files.add(new FilePart(field, filename, contentType, data));
        } else if (field != null) {
            params.putIfAbsent(field, new String(data, StandardCharsets.UTF_8));
        }
    }

    /** The value of a "; key=value" or "; key=\"value\"" parameter of a header. */
    private static String headerParam(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            int eq = t.indexOf('=');
            if (eq > 0 && t.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = t.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1).replace("\\\"", "\"");
                }
                return v;
            }
        }
        return null;
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n') return i + 2;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
