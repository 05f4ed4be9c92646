// Replacement for the app's backend (which can't be had): a small HTTP server on 127.0.0.1 that
// keeps its data in memory and answers the app's code/... and exempt/... paths. Started in the same
// JVM by tests and the start command on a free port.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Paths are registered by area files (one class per area, each with static register(BackendServer)).
 * Every answer is HTTP 200 with a JSON body; handlers run one at a time under the store's lock.
 */
public class BackendServer {

    /** Answers one request; the returned Map/List/bean is written as JSON. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    private BackendServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    /** Binds 127.0.0.1 on a free port, registers every area and starts serving. */
    public static BackendServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            BackendServer s = new BackendServer(http, executor);
            http.setExecutor(executor);
            http.createContext("/", s::dispatch);

            // One line per area of paths.
            LoginPaths.register(s);
            ProfilePaths.register(s);
            UploadPaths.register(s);
            OrgPaths.register(s);
            FeedbackPaths.register(s);
            OrgInfoPaths.register(s);
            AddOrgPaths.register(s);
            FansPaths.register(s);
            ClaimPaths.register(s);
            InvitePaths.register(s);
            SalesOrgPaths.register(s);
            CallPaths.register(s);
            ConsultPaths.register(s);
            CommunicatePaths.register(s);
            CorrectionPaths.register(s);
            CreditPaths.register(s);
            QrPaths.register(s);
            SharePaths.register(s);
            StartPaths.register(s);
            RedHintPaths.register(s);
            VisitorInfoPaths.register(s);
            LabelPaths.register(s);
            ImportOrgPaths.register(s);
            ListPaths.register(s);
            MapPaths.register(s);
            OrgDetailPaths.register(s);
            AccountPaths.register(s);
            PasswordPaths.register(s);
            EntryPaths.register(s);
            CourseCommentPaths.register(s);

            http.start();
            System.out.println("[backend] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** The code last sent to this phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** path without leading slash, e.g. "code/appMapLogin". */
    public void on(String path, Handler h) {
        handlers.put(path, h);
    }

    /** A plain (non-JSON) context, e.g. "/files/" to serve uploaded bytes. */
    void context(String prefix, com.sun.net.httpserver.HttpHandler h) {
        http.createContext(prefix, h);
    }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    /** Requests being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    private void dispatch(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object answer;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path);
        try {
            Req req = Req.parse(this, path, ex);
            Handler h = handlers.get(path);
            if (h == null) {
                answer = Req.fail("unknown path " + path);
            } else {
                synchronized (store) {
                    answer = h.handle(req);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            answer = Req.fail(String.valueOf(t));
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
