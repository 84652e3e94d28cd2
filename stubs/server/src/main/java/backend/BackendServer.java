package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * A stand-in for the app's own HTTP backend, which can't be had: an okhttp3 MockWebServer on this machine whose
 * dispatcher routes each request by method and path to an endpoint, and answers in the wrapper that the app parses
 * (com.finance.oneaset.entity.BaseBean: success, errCode, errMsg, sysTime, data). Each answer is computed from the
 * request and this server's in-memory {@link State}. Unknown paths answer HTTP 404.
 *
 * <p>Each part of the app has its endpoints in one class of this package, registered in {@link #BackendServer()}.
 */
public final class BackendServer implements Closeable {

    /** One endpoint: returns the answer's data (wrapped as a success), or a MockResponse to send as it is. */
    public interface Handler {
        Object handle(ApiRequest request) throws Exception;
    }

    /** Kept so that its level (no line per request) stays: the log manager holds loggers weakly. */
    private static final Logger WEB_LOG = Logger.getLogger(MockWebServer.class.getName());

    /** The state of the server since it started or was last {@link #reset()}. */
    public volatile State state;
    /** While true, the server drops each connection without an answer, as a backend out of reach would. */
    public volatile boolean unreachable;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    private BackendServer() {
        reset();
    }

    /** Forgets all that requests and callers did: a fresh state, and every endpoint registered anew on it. */
    public void reset() {
        state = new State();
        unreachable = false;
        routes.clear();
        // The requests that reached the server go too, so that a test that reads them sees only its own.
        try {
            while (web.takeRequest(0, TimeUnit.SECONDS) != null) {
                // dropped
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The endpoints of every part of the app, registered in one place.
        StartEndpoints.register(this);
        SessionEndpoints.register(this);
        InsuranceEndpoints.register(this);
        GoldEndpoints.register(this);
        HomeEndpoints.register(this);
        UserEndpoints.register(this);
        FundEndpoints.register(this);
        OrderEndpoints.register(this);
        CouponEndpoints.register(this);
        TradeEndpoints.register(this);
        HostEndpoints.register(this);
        CommunityEndpoints.register(this);
        P2pEndpoints.register(this);
        TopicEndpoints.register(this);
        PersonalEndpoints.register(this);
    }

    /** Starts a new server with fresh state on a free port of localhost. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    /** Starts a new server with fresh state on the given port of localhost (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        WEB_LOG.setLevel(Level.WARNING); // no line per request
        BackendServer server = new BackendServer();
        server.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return server.answer(request);
            }
        });
        server.web.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }

    /** The URL for ApiHelper.getAppBaseUrl(): the root of this server, ending in "/". */
    public String baseUrl() {
        return forwardBaseUrl() + "/";
    }

    /** The URL for ApiHelper.getForwardBaseUrl(): the root of this server, without the last "/". */
    public String forwardBaseUrl() {
        return "http://127.0.0.1:" + web.getPort();
    }

    /** The URL for ApiHelper.getManagementUrl() (H5 pages), ending in "/". */
    public String managementUrl() {
        return baseUrl() + "management/";
    }

    /** An absolute URL of this server for a path such as "api/app/banner/image?id=1". */
    public String url(String path) {
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Registers an endpoint; {@code path} is relative to the base URL, e.g. "api/app/user/login". */
    public void route(String method, String path, Handler handler) {
        String key = method + " " + (path.startsWith("/") ? path.substring(1) : path);
        if (routes.put(key, handler) != null) {
            throw new IllegalStateException("Two endpoints for " + key);
        }
    }

    public void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    /** A JSON object for an answer, from keys and values in turn: obj("accessToken", token, "gesture", false). */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A PNG image answer. */
    public static MockResponse png(byte[] image) {
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(image));
    }

    private MockResponse answer(RecordedRequest recorded) {
        if (unreachable) {
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        }
        // Repeated slashes count as one, as web servers take them ("management//v2/..." is "management/v2/...").
        String path = recorded.getRequestUrl().encodedPath().substring(1).replaceAll("/{2,}", "/");
        Handler handler = routes.get(recorded.getMethod() + " " + path);
        if (handler == null) {
            return new MockResponse().setResponseCode(404);
        }
        Map<String, Object> wrapper = new LinkedHashMap<>();
        try {
            Object data;
            State current = state;
            synchronized (current) {
                data = handler.handle(new ApiRequest(recorded, path, current));
            }
            if (data instanceof MockResponse) {
                return (MockResponse) data;
            }
            wrapper.put("success", true);
            wrapper.put("data", data);
        } catch (ApiError e) {
            if (e.httpStatus != 200) {
                return new MockResponse().setResponseCode(e.httpStatus);
            }
            wrapper.put("success", false);
            wrapper.put("errCode", e.code);
            wrapper.put("errMsg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        wrapper.put("sysTime", System.currentTimeMillis());
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(wrapper));
    }

    @Override
    public void close() throws IOException {
        web.shutdown();
    }
}
