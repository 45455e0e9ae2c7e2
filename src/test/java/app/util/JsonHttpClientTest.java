/*
 * Exercises JsonHttpClient.fetchAsync end to end against real local HTTP servers: BackendStandIn,
 * a port with no listener, and a JDK HttpServer that returns a fixed body. Each test points the
 * client at its server through the slots.http.base system property. The reply Message is delivered
 * to a Handler on the main looper and checked through what and its Bundle. tearDown clears the
 * property and stops any BackendStandIn, so no server or base URL carries over to the next test.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import backend.BackendStandIn;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class JsonHttpClientTest {

    /**
     * Set only by the test that starts a BackendStandIn, so tearDown knows whether there is one to
     * stop.
     */
    private BackendStandIn standIn;

    @After
    public void tearDown() {
        System.clearProperty("slots.http.base");
        if (standIn != null) standIn.stop();
    }

    /** Sends through JsonHttpClient and runs the main looper until the handler got the reply. */
    static Message fetch(String base) throws InterruptedException {
        // Must be set before fetchAsync, because this property is how the client is pointed at the
        // server.
        System.setProperty("slots.http.base", base);
        AtomicReference<Message> got = new AtomicReference<>();
        Handler h = new Handler(Looper.getMainLooper(), msg -> {
            // Message.obtain(msg) takes a copy, because the looper recycles the original once the
            // callback returns.
            got.set(Message.obtain(msg));
            return true;
        });
        JsonHttpClient.fetchAsync("", Collections.singletonMap("", "42"), h);
        // Runs up to 500 rounds of 10 ms, about five seconds. Each round idles the paused main
        // looper, because Robolectric does not dispatch the posted reply on its own.
        for (int i = 0; i < 500 && got.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no reply dispatched", got.get());
        return got.get();
    }

    @Test
    public void fetchAsyncSendsGetToTheBackendAndDispatchesItsReply() throws Exception {
        // Port 0 lets the system choose a free port.
        standIn = BackendStandIn.start(0);
        Message m = fetch(standIn.baseUrl());
        assertEquals(1, standIn.requests().size());
        BackendStandIn.Request r = standIn.requests().get(0);
        assertEquals("GET", r.method);
        // The one-entry parameter map with value 42 arrives as the query =42.
        assertEquals("=42", r.query);
        // the stand-in claims no success
        assertEquals(0, m.what);
        assertEquals("", m.getData().getString(""));
    }

    @Test
    public void networkFailureGivesFailureMessage() throws Exception {
        // Binding port 0 and closing the socket at once yields a port with no listener, so the
        // connection fails.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Message m = fetch("http://127.0.0.1:" + port + "/");
        assertEquals(0, m.what);
        assertEquals("", m.getData().getString(""));
    }

    /** Answers every request with 200 and the given body, and fetches through JsonHttpClient. */
    static Message serve(String reply) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // sendResponseHeaders needs -1 for an empty body, because 0 would mean a chunked body
            // of unknown length.
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            return fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        } finally {
            // Stopping in finally shuts the server down even when fetch fails its assertion.
            server.stop(0);
        }
    }

    @Test
    public void statusTwoHundredIsSuccess() throws Exception {
        // A body holding 200 gives what 1 and puts "200" as text in the Bundle.
        Message m = serve("{\"\":200}");
        assertEquals(1, m.what);
        assertEquals("200", m.getData().getString(""));
    }

    @Test
    public void bodyThatIsNoJsonObjectGivesFailureMessage() throws Exception {
        // HTML and an empty body both fail to parse as a JSON object, so what is 0 even though the
        // HTTP status is 200.
        assertEquals(0, serve("<html>error</html>").what);
        assertEquals(0, serve("").what);
    }
}
