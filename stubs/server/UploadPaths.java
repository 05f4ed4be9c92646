// Replacement for the app's backend (which can't be had): file upload (api/UploadApi, whose
// absolute host the app points here) and serving the uploaded bytes back under /files/.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadPaths {

    static void register(BackendServer s) {
        s.on("exempt/AppSaleuploadFiles", UploadPaths::upload);
        s.context("/files/", ex -> serve(s, ex));
    }

    /**
     * savetype (query), multipart parts named "files". Answers UploadImageBean: urls and suourls,
     * comma-joined in upload order (the small URL serves the same bytes).
     */
    static Object upload(Req r) {
        List<String> urls = new ArrayList<>();
        List<String> small = new ArrayList<>();
        String base = r.server().baseUrl();
        for (Req.FilePart part : r.files) {
            if (!"files".equals(part.field)) continue;
            Store.StoredFile f = r.store().addFile(part.filename, r.p("savetype"), part.data);
            String name = URLEncoder.encode(f.name, StandardCharsets.UTF_8).replace("+", "%20");
            urls.add(base + "files/" + f.id + "/" + name);
            small.add(base + "files/" + f.id + "/s/" + name);
        }
        Map<String, Object> m = Req.ok();
        m.put("urls", String.join(",", urls));
        m.put("suourls", String.join(",", small));
        return m;
    }

    /** GET /files/{id}/{name} or /files/{id}/s/{name}: the stored bytes. */
    private static void serve(BackendServer s, HttpExchange ex) throws IOException {
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        ex.getRequestBody().readAllBytes();
        String[] seg = ex.getRequestURI().getPath().split("/");
        Store.StoredFile f = null;
        try {
            f = s.store().file(Integer.parseInt(seg[2]));
        } catch (RuntimeException ignored) {
        }
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(f.name);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(200, f.data.length == 0 ? -1 : f.data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(f.data);
        }
    }
}
