package backend;

// Stand-in for the app's backend server (not available): a plain loopback HTTP server
// (JDK com.sun.net.httpserver) that records each request and answers every one with the
// reply shape app.util.JsonHttpClient reads (status, content, message), under the same
// hidden key names through the same decoder stand-in. Knowing neither the app's paths nor
// its data, it claims no success: with hidden names the body is {"":""}.

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BackendStandIn {

    /** One recorded request. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;

        Request(String method, String path, String query) {
            this.method = method;
            this.path = path;
            this.query = query;
        }

        @Override public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private final HttpServer server;
    private final List<Request> requests = new ArrayList<>();

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Binds 127.0.0.1 on the given port (0 = a free one) and starts serving. */
    public static BackendStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendStandIn standIn = new BackendStandIn(server);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    private void handle(HttpExchange exchange) throws IOException {
        synchronized (requests) {
            requests.add(new Request(exchange.getRequestMethod(),
                    exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery()));
            requests.notifyAll();
        }
        JSONObject reply = new JSONObject(true);
        reply.put(ErrorFactory.StringDecoder.decode("", ""), ErrorFactory.StringDecoder.decode("", ""));
        reply.put(ErrorFactory.StringDecoder.decode("", ""), ErrorFactory.StringDecoder.decode("", ""));
        reply.put(ErrorFactory.StringDecoder.decode("", ""), ErrorFactory.StringDecoder.decode("", ""));
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The base address, "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A copy of the requests recorded so far, in order. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Waits until at least n requests arrived; false on timeout. */
    public boolean awaitRequests(int n, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (requests) {
            while (requests.size() < n) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                requests.wait(left);
            }
            return true;
        }
    }

    public void stop() {
        server.stop(0);
    }
}
